package com.gt.android.app.ui.screen.my_order;

import com.gt.android.app.data.LanguageStrings;

public final class MyOrderRecyclerAdapter_MembersInjector implements a.a_2<MyOrderRecyclerAdapter> {
  private final b.a.a_2<LanguageStrings> resourcesProvider;

  public MyOrderRecyclerAdapter_MembersInjector(b.a.a_2<LanguageStrings> resourcesProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static a.a_2<MyOrderRecyclerAdapter> create(b.a.a_2<LanguageStrings> resourcesProvider) {  
    return new MyOrderRecyclerAdapter_MembersInjector(resourcesProvider);
  }

  @Override
  public void a(MyOrderRecyclerAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.b();
  }
}
