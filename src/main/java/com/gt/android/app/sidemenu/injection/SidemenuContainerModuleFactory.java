/*
 * Adapts a SidemenuContainerModule to Dagger's Factory. get() calls a(), which asks the module for
 * a new SidemenuContainerInjector and throws NullPointerException if none comes back.
 * DaggerSidemenuContainerComponent wraps the factory from create in DoubleCheck, so
 * provideContainer runs at most once per component.
 */
package com.gt.android.app.sidemenu.injection;

import com.gt.android.app.sidemenu.SidemenuContainerInjector;

public final class SidemenuContainerModuleFactory implements dagger.internal.Factory {
  private final SidemenuContainerFragmentInjector.SidemenuContainerModule module;

  public SidemenuContainerModuleFactory(SidemenuContainerFragmentInjector.SidemenuContainerModule module) {
    assert module != null;
    this.module = module;
  }

  public SidemenuContainerInjector a() {
    return dagger.internal.Preconditions.checkNotNull(module.provideContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return a();
  }

  public static dagger.internal.Factory<SidemenuContainerInjector> create(SidemenuContainerFragmentInjector.SidemenuContainerModule module) {
    return new SidemenuContainerModuleFactory(module);
  }
}
