package com.gt.android.app.notification.di;

import com.gt.android.app.notification.NotificationPresenter;

public final class HelperProviderFactory implements a.a.a_2 {
  private final NotificationFragmentModule.NotificationModule module;

  public HelperProviderFactory(NotificationFragmentModule.NotificationModule module) {
    assert module != null;
    this.module = module;
  }

  public static a.a.a_2<NotificationPresenter> create(NotificationFragmentModule.NotificationModule module) {
    return new HelperProviderFactory(module);
  }

  /**
   * A new presenter on every call; the result passes through a.a.d_2.a with a null-refusal
   * message.
   */
  public NotificationPresenter get() {
    return a.a.d_2.a(module.provideNotificationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }
}
