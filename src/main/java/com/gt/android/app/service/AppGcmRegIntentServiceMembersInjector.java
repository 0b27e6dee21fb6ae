/*
 * A Dagger members injector that fills AppGcmRegIntentService's registrationRepository field from
 * a LoginManager provider. create is the static factory for it, and each injectMembers call asks
 * the provider for a fresh value.
 */
package com.gt.android.app.service;

import com.gt.android.app.cart.LoginManager;

public final class AppGcmRegIntentServiceMembersInjector
    implements dagger.MembersInjector<AppGcmRegIntentService> {
  private final javax.inject.Provider<LoginManager> registrationRepositoryProvider;

  public AppGcmRegIntentServiceMembersInjector(
      javax.inject.Provider<LoginManager> registrationRepositoryProvider) {
    // assert only runs when assertions are enabled, so otherwise a null provider shows up later as
    // a NullPointerException inside injectMembers.
    assert registrationRepositoryProvider != null;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  public static dagger.MembersInjector<AppGcmRegIntentService> create(
      javax.inject.Provider<LoginManager> registrationRepositoryProvider) {
    return new AppGcmRegIntentServiceMembersInjector(registrationRepositoryProvider);
  }

  @Override
  public void injectMembers(AppGcmRegIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private in the service, so this class in the same package can assign it
    // directly.
    instance.registrationRepository = registrationRepositoryProvider.get();
  }

}
