/*
 * Adapts SettingActivityModule's provider method to Dagger's Factory interface, turning a null
 * result into a NullPointerException with a fixed message.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.setting.channel.SettingScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingActivityProvider implements Factory<SettingScreenFactory> {
  private final SettingActivityInjector.SettingActivityModule module;

  public SettingActivityProvider(SettingActivityInjector.SettingActivityModule module) {
    // Runs only when assertions are enabled; otherwise a null module fails later, at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingScreenFactory get() {
    return provideSettingActivity();
  }

  public static Factory<SettingScreenFactory> create(SettingActivityInjector.SettingActivityModule module) {
    return new SettingActivityProvider(module);
  }

  public SettingScreenFactory provideSettingActivity() {
    // Nothing is cached here: each get() runs the module method again, which creates a new
    // SettingScreenFactory each time.
    return Preconditions.checkNotNull(module.provideSettingActivityModule(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
