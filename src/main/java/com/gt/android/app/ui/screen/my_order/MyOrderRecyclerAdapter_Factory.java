package com.gt.android.app.ui.screen.my_order;

public final class MyOrderRecyclerAdapter_Factory implements a.a.a_2 {
  private final a.a_2<MyOrderRecyclerAdapter> membersInjector;

  public MyOrderRecyclerAdapter_Factory(a.a_2<MyOrderRecyclerAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static a.a.a_2<MyOrderRecyclerAdapter> create(a.a_2<MyOrderRecyclerAdapter> membersInjector) {  
    return new MyOrderRecyclerAdapter_Factory(membersInjector);
  }

  /**
   * Every call builds a new MyOrderRecyclerAdapter and hands it, with membersInjector, to
   * a.a.c_2.a.
   */
  public MyOrderRecyclerAdapter createAdapter() {  
    return a.a.c_2.a(membersInjector, new MyOrderRecyclerAdapter());
  }

  @Override
  public Object b() {  
    return createAdapter();
  }
}
