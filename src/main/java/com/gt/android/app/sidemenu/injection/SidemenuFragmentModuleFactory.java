/*
 * Adapts a SidemenuFragmentModule to Dagger's Factory. get() delegates to a(), which calls
 * provideFragment for a new SidemenuPresenter and throws NullPointerException on null.
 * DaggerSidemenuComponent wraps what create returns in DoubleCheck, so the module is asked at most
 * once per component.
 */
package com.gt.android.app.sidemenu.injection;

import com.gt.android.app.sidemenu.SidemenuPresenter;

public final class SidemenuFragmentModuleFactory implements dagger.internal.Factory {
  private final SidemenuFragmentInjector.SidemenuFragmentModule module;

  public SidemenuFragmentModuleFactory(SidemenuFragmentInjector.SidemenuFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public SidemenuPresenter a() {
    return dagger.internal.Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return a();
  }

  public static dagger.internal.Factory<SidemenuPresenter> create(SidemenuFragmentInjector.SidemenuFragmentModule module) {
    return new SidemenuFragmentModuleFactory(module);
  }
}
