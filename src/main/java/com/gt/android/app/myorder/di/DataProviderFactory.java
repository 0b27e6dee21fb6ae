/*
 * Adapts DataModule.provideData() to a Dagger factory. Each get() calls the module again, so each
 * call yields a new MyOrderEntryScreen built from the screen factory's orderId. A null result is
 * rejected with a NullPointerException, and b() returns the same as get().
 */
package com.gt.android.app.myorder.di;

import com.gt.android.app.myorder.presenter.MyOrderEntryScreen;

public final class DataProviderFactory implements dagger.internal.Factory {
  private final MyOrderScreenFactory.DataModule module;

  public DataProviderFactory(MyOrderScreenFactory.DataModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<MyOrderEntryScreen> create(MyOrderScreenFactory.DataModule dataModule) {
    return new DataProviderFactory(dataModule);
  }

  public MyOrderEntryScreen get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public Object b() {
    return get();
  }
}
