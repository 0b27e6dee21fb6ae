/*
 * Adapts a ScreenComponentProvider to Dagger's Factory interface so component code can request
 * AddressSearchPresenter instances. get forwards to buildComponent on every call and caches
 * nothing itself. DaggerAddressSearchComponent wraps the result of create in DoubleCheck, so only
 * the first get there reaches this factory.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.addresssearch.AddressSearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressSearchPresenterFactory implements Factory<AddressSearchPresenter> {
  private final AddressSearchFragmentFactory.ScreenComponentProvider screenComponentProvider;

  public AddressSearchPresenterFactory(
      AddressSearchFragmentFactory.ScreenComponentProvider screenComponentProvider) {
    assert screenComponentProvider != null;
    this.screenComponentProvider = screenComponentProvider;
  }

  @Override
  public AddressSearchPresenter get() {
    // A null from buildComponent becomes a NullPointerException carrying this message, never a
    // null presenter.
    return Preconditions.checkNotNull(
        screenComponentProvider.buildComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressSearchPresenter> create(
      AddressSearchFragmentFactory.ScreenComponentProvider screenComponentProvider) {
    return new AddressSearchPresenterFactory(screenComponentProvider);
  }
}
