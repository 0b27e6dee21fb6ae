/*
 * Maps the side menu screen to SidemenuFragment and builds a DaggerSidemenuComponent from the
 * given ActivityComponent. Every createComponent call makes a new module and component, so each
 * component holds its own memoized SidemenuPresenter. The inner module keeps a reference to this
 * injector instance.
 */
package com.gt.android.app.sidemenu.injection;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.sidemenu.SidemenuPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.sidemenu.SidemenuFragment;

public class SidemenuFragmentInjector extends ScreenClassProvider<ActivityComponent> {
  @Override
  public Class getScreenClass() {
    return SidemenuFragment.class;
  }

  @Override
  public Object createComponent(ActivityComponent activityComponent) {
    return DaggerSidemenuComponent.builder().setAppComponent(activityComponent).setModule(new SidemenuFragmentInjector.SidemenuFragmentModule()).build();
  }

  public class SidemenuFragmentModule {
    public SidemenuPresenter provideFragment() {
      return new SidemenuPresenter();
    }
  }
}
