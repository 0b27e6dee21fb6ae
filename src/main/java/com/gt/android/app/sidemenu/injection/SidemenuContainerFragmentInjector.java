/*
 * Maps the side menu container screen to SidemenuContainerFragment and builds its
 * DaggerSidemenuContainerComponent from the given ActivityComponent. Each createComponent call
 * creates a new module and component, so each component memoizes its own
 * SidemenuContainerInjector. SidemenuContainerModule is an inner class, so every module instance
 * keeps a reference to this injector.
 */
package com.gt.android.app.sidemenu.injection;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.sidemenu.SidemenuContainerInjector;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.sidemenu.SidemenuContainerFragment;

public class SidemenuContainerFragmentInjector extends ScreenClassProvider<ActivityComponent> {
  @Override
  public Class getScreenClass() {
    return SidemenuContainerFragment.class;
  }

  @Override
  public Object createComponent(ActivityComponent activityComponent) {
    return DaggerSidemenuContainerComponent.builder().setAppComponent(activityComponent).setModule(new SidemenuContainerFragmentInjector.SidemenuContainerModule()).build();
  }

  public class SidemenuContainerModule {
    public SidemenuContainerInjector provideContainer() {
      return new SidemenuContainerInjector();
    }
  }
}
