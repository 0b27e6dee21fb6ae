/*
 * Adapts SettingFragmentModule's provider method to Dagger's Factory interface, turning a null
 * SettingPresenter into a NullPointerException.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.setting.channel.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingFragmentProvider implements Factory<SettingPresenter> {
  private final SettingFragmentInjector.SettingFragmentModule module;

  public SettingFragmentProvider(SettingFragmentInjector.SettingFragmentModule module) {
    // Runs only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingPresenter get() {
    return provideSettingFragment();
  }

  public static Factory<SettingPresenter> create(SettingFragmentInjector.SettingFragmentModule module) {
    return new SettingFragmentProvider(module);
  }

  public SettingPresenter provideSettingFragment() {
    // Nothing is cached here: each call asks the module again, which creates a new
    // SettingPresenter.
    return Preconditions.checkNotNull(module.provideSettingFragmentModule(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
