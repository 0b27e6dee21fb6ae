package com.gt.android.app.service;

import com.gt.android.app.cart.LoginManager;

public final class AppGcmRegIntentServiceMembersInjector
    implements a.a_2<AppGcmRegIntentService> {
  private final b.a.a_2<LoginManager> registrationRepositoryProvider;

  public AppGcmRegIntentServiceMembersInjector(
      b.a.a_2<LoginManager> registrationRepositoryProvider) {
    assert registrationRepositoryProvider != null;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  public static a.a_2<AppGcmRegIntentService> create(
      b.a.a_2<LoginManager> registrationRepositoryProvider) {
    return new AppGcmRegIntentServiceMembersInjector(registrationRepositoryProvider);
  }

  @Override
  public void a(AppGcmRegIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registrationRepository = registrationRepositoryProvider.b();
  }

}
