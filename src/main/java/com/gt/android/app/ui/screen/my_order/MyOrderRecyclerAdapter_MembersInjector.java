/*
 * Sets the resources field of a MyOrderRecyclerAdapter from a LanguageStrings provider and refuses
 * a null adapter with NullPointerException.
 */
package com.gt.android.app.ui.screen.my_order;

import com.gt.android.app.data.LanguageStrings;

public final class MyOrderRecyclerAdapter_MembersInjector implements dagger.MembersInjector<MyOrderRecyclerAdapter> {
  private final javax.inject.Provider<LanguageStrings> resourcesProvider;

  public MyOrderRecyclerAdapter_MembersInjector(javax.inject.Provider<LanguageStrings> resourcesProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static dagger.MembersInjector<MyOrderRecyclerAdapter> create(javax.inject.Provider<LanguageStrings> resourcesProvider) {  
    return new MyOrderRecyclerAdapter_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(MyOrderRecyclerAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so each adapter receives whatever the provider returns at
    // that moment; bindOrder reads this field.
    instance.resources = resourcesProvider.get();
  }
}
