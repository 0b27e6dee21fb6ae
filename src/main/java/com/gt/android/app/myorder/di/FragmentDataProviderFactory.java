/*
 * Supplies a MyOrderPresenter from FragmentModule.provideFragmentData(), building a new one on
 * each get(). DaggerMyOrderComponent wraps this factory in DoubleCheck so that one component keeps
 * only the first presenter. A null return throws a NullPointerException with the message shown.
 */
package com.gt.android.app.myorder.di;

import com.gt.android.app.myorder.presenter.MyOrderPresenter;

public final class FragmentDataProviderFactory implements dagger.internal.Factory {
  private final MyOrderFragmentScreenFactory.FragmentModule module;

  public FragmentDataProviderFactory(MyOrderFragmentScreenFactory.FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<MyOrderPresenter> create(MyOrderFragmentScreenFactory.FragmentModule dataModule) {
    return new FragmentDataProviderFactory(dataModule);
  }

  public MyOrderPresenter get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideFragmentData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public Object b() {
    return get();
  }
}
