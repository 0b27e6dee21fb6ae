/*
 * Adapts SettingDetailModule's provider method to Dagger's Factory interface, rejecting a null
 * SettingScreen with a NullPointerException.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.setting.channel.SettingScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingDetailProvider implements Factory<SettingScreen> {
  private final SettingDetailInjector.SettingDetailModule module;

  public SettingDetailProvider(SettingDetailInjector.SettingDetailModule module) {
    // Runs only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingScreen get() {
    return provideSettingDetailValue();
  }

  public static Factory<SettingScreen> create(SettingDetailInjector.SettingDetailModule module) {
    return new SettingDetailProvider(module);
  }

  public SettingScreen provideSettingDetailValue() {
    // Nothing is cached here: each call asks the module again, which creates a new SettingScreen.
    return Preconditions.checkNotNull(module.provideSettingDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
