/*
 * Wraps DetailModule.provideDetail() as a Dagger factory. get() calls the module on every call,
 * building a new MyOrderDetailPresenter from the enclosing screen factory's MenuBanner, and turns
 * a null result into a NullPointerException. b() returns the same value as get().
 */
package com.gt.android.app.myorder.di;

import com.gt.android.app.myorder.presenter.MyOrderDetailPresenter;

public final class DetailProviderFactory
    implements dagger.internal.Factory {
  private final MyOrderDetailScreenFactory.DetailModule module;

  public DetailProviderFactory(MyOrderDetailScreenFactory.DetailModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<MyOrderDetailPresenter> create(MyOrderDetailScreenFactory.DetailModule dataModule) {
    return new DetailProviderFactory(dataModule);
  }

  public MyOrderDetailPresenter get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public Object b() {
    return get();
  }
}
