package com.gt.android.app.notification.di;

import com.gt.android.app.notification.NotificationPresenterFactory;

/**
 * Provider for NotificationPresenterFactory that asks the module on every get() and caches
 * nothing.
 */
public final class SettingsProviderFactory implements a.a.a_2 {
  private final NotificationScreenFactory.PresenterModule module;

  public SettingsProviderFactory(NotificationScreenFactory.PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  public static a.a.a_2<NotificationPresenterFactory> create(NotificationScreenFactory.PresenterModule module) {
    return new SettingsProviderFactory(module);
  }

  /**
   * The module's result goes through a.a.d_2.a with a null-refusal message before it is returned.
   */
  public NotificationPresenterFactory get() {
    return a.a.d_2.a(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }
}
