package com.gt.android.app.sidemenu.injection;

import com.gt.android.app.sidemenu.SidemenuPresenter;

/**
 * Asks the module for a presenter each time a() runs. The module's method creates a new instance
 * per call.
 */
public final class SidemenuFragmentModuleFactory implements a.a.a_2 {
  private final SidemenuFragmentInjector.SidemenuFragmentModule module;

  public SidemenuFragmentModuleFactory(SidemenuFragmentInjector.SidemenuFragmentModule module) {
    // Checked only when assertions are enabled. create passes its argument on unchanged.
    assert module != null;
    this.module = module;
  }

  public SidemenuPresenter a() {
    return a.a.d_2.a(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return a();
  }

  public static a.a.a_2<SidemenuPresenter> create(SidemenuFragmentInjector.SidemenuFragmentModule module) {
    return new SidemenuFragmentModuleFactory(module);
  }
}
