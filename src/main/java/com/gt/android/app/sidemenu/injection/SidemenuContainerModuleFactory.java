package com.gt.android.app.sidemenu.injection;

import com.gt.android.app.sidemenu.SidemenuContainerInjector;

/**
 * Asks the module for its container each time a() runs. The module's method creates a new instance
 * per call.
 */
public final class SidemenuContainerModuleFactory implements a.a.a_2 {
  private final SidemenuContainerFragmentInjector.SidemenuContainerModule module;

  public SidemenuContainerModuleFactory(SidemenuContainerFragmentInjector.SidemenuContainerModule module) {
    // Checked only when assertions are enabled. create passes its argument on unchanged.
    assert module != null;
    this.module = module;
  }

  public SidemenuContainerInjector a() {
    return a.a.d_2.a(module.provideContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return a();
  }

  public static a.a.a_2<SidemenuContainerInjector> create(SidemenuContainerFragmentInjector.SidemenuContainerModule module) {
    return new SidemenuContainerModuleFactory(module);
  }
}
