/*
 * Adapts SettingWebViewModule's provider method to Dagger's Factory interface, turning a null
 * SettingWebViewController into a NullPointerException with a fixed message.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.setting.channel.SettingWebViewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingWebViewProvider implements Factory<SettingWebViewController> {
  private final SettingWebViewInjector.SettingWebViewModule module;

  public SettingWebViewProvider(SettingWebViewInjector.SettingWebViewModule module) {
    // Runs only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingWebViewController get() {
    return provideSettingWebViewValue();
  }

  public static Factory<SettingWebViewController> create(SettingWebViewInjector.SettingWebViewModule module) {
    return new SettingWebViewProvider(module);
  }

  public SettingWebViewController provideSettingWebViewValue() {
    // A new controller is created on each call here; sharing one comes only from the DoubleCheck
    // wrapper in SettingComponent.
    return Preconditions.checkNotNull(module.provideSettingWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
