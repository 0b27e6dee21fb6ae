package com.gt.android.app.ui.screen.orderingchannel;

/**
 * Builds a new TakeawayAddressRecyclerAdapter on every call.
 */
public final class TakeawayAddressRecyclerAdapter_Factory implements a.a.a_2 {
  private final a.a_2<TakeawayAddressRecyclerAdapter> adapterProvider;

  public TakeawayAddressRecyclerAdapter_Factory(a.a_2<TakeawayAddressRecyclerAdapter> adapterProvider) { 
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static a.a.a_2<TakeawayAddressRecyclerAdapter> create(a.a_2<TakeawayAddressRecyclerAdapter> adapterProvider) { 
    return new TakeawayAddressRecyclerAdapter_Factory(adapterProvider);
  }

  public TakeawayAddressRecyclerAdapter createAdapter() { 
      // A fresh instance is created each time. It goes with adapterProvider to a.a.c_2.a, whose
      // result is returned.
      return a.a.c_2.a(adapterProvider, new TakeawayAddressRecyclerAdapter());
  }

  @Override
  public Object b() {
      return createAdapter();
  }
}
