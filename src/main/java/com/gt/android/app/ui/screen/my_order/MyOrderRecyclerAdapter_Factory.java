/*
 * Builds MyOrderRecyclerAdapter instances. createAdapter constructs an adapter and runs the stored
 * injector on it, and get exposes this through the untyped Factory interface.
 */
package com.gt.android.app.ui.screen.my_order;

public final class MyOrderRecyclerAdapter_Factory implements dagger.internal.Factory {
  private final dagger.MembersInjector<MyOrderRecyclerAdapter> membersInjector;

  public MyOrderRecyclerAdapter_Factory(dagger.MembersInjector<MyOrderRecyclerAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<MyOrderRecyclerAdapter> create(dagger.MembersInjector<MyOrderRecyclerAdapter> membersInjector) {  
    return new MyOrderRecyclerAdapter_Factory(membersInjector);
  }

  /**
   * Every call builds a new MyOrderRecyclerAdapter and hands it, with membersInjector, to
   * MembersInjectors.injectMembers.
   */
  public MyOrderRecyclerAdapter createAdapter() {  
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new MyOrderRecyclerAdapter());
  }

  /**
   * Returns Object because the class implements the raw Factory type, so callers must cast the
   * result.
   */
  @Override
  public Object get() {  
    return createAdapter();
  }
}
