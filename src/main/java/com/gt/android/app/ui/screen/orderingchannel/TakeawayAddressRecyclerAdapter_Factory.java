/*
 * Supplies TakeawayAddressRecyclerAdapter instances and builds a new one on every get() call, so
 * no instance is shared between callers; the stored members injector fills the adapter's fields
 * before it is handed out.
 */
package com.gt.android.app.ui.screen.orderingchannel;

public final class TakeawayAddressRecyclerAdapter_Factory implements dagger.internal.Factory {
  private final dagger.MembersInjector<TakeawayAddressRecyclerAdapter> adapterProvider;

  public TakeawayAddressRecyclerAdapter_Factory(dagger.MembersInjector<TakeawayAddressRecyclerAdapter> adapterProvider) { 
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.internal.Factory<TakeawayAddressRecyclerAdapter> create(dagger.MembersInjector<TakeawayAddressRecyclerAdapter> adapterProvider) { 
    return new TakeawayAddressRecyclerAdapter_Factory(adapterProvider);
  }

  public TakeawayAddressRecyclerAdapter createAdapter() { 
      // A fresh instance is created each time. It goes with adapterProvider to MembersInjectors.injectMembers, whose
      // result is returned.
      return dagger.internal.MembersInjectors.injectMembers(adapterProvider, new TakeawayAddressRecyclerAdapter());
  }

  /**
   * The class implements Factory without a type argument, so get() is declared to return Object,
   * and typed callers rely on create's Factory<TakeawayAddressRecyclerAdapter> return type.
   */
  @Override
  public Object get() {
      return createAdapter();
  }
}
