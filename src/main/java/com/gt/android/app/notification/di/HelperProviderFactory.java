/*
 * Dagger factory that supplies a NotificationPresenter from
 * NotificationFragmentModule.NotificationModule. create wraps the module, get asks the module for
 * a presenter, and b returns the same result as get.
 */
package com.gt.android.app.notification.di;

import com.gt.android.app.notification.NotificationPresenter;

public final class HelperProviderFactory implements dagger.internal.Factory {
  private final NotificationFragmentModule.NotificationModule module;

  public HelperProviderFactory(NotificationFragmentModule.NotificationModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<NotificationPresenter> create(NotificationFragmentModule.NotificationModule module) {
    return new HelperProviderFactory(module);
  }

  /**
   * A new presenter on every call; the result passes through Preconditions.checkNotNull with a null-refusal
   * message.
   */
  public NotificationPresenter get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideNotificationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Untyped entry point that returns get()'s presenter as an Object.
   */
  public Object b() {
    return get();
  }
}
