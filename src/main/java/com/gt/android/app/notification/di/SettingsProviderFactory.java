/*
 * Dagger factory that supplies a NotificationPresenterFactory from
 * NotificationScreenFactory.PresenterModule. create wraps the module, get returns the module's
 * result, and b returns the same as get.
 */
package com.gt.android.app.notification.di;

import com.gt.android.app.notification.NotificationPresenterFactory;

public final class SettingsProviderFactory implements dagger.internal.Factory {
  private final NotificationScreenFactory.PresenterModule module;

  public SettingsProviderFactory(NotificationScreenFactory.PresenterModule module) {
    // Asserted only when assertions are enabled; otherwise a null module fails on the first get.
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<NotificationPresenterFactory> create(NotificationScreenFactory.PresenterModule module) {
    return new SettingsProviderFactory(module);
  }

  /**
   * The module's result goes through Preconditions.checkNotNull with a null-refusal message before it is returned.
   */
  public NotificationPresenterFactory get() {
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public Object b() {
    return get();
  }
}
