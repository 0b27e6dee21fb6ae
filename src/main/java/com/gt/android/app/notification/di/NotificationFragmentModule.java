/*
 * Links the notification screen to NotificationFragment and builds its component. The Object
 * overload casts its argument to ActivityComponent and delegates to the typed overload, which
 * builds an AppComponentImpl from that component and a fresh NotificationModule.
 */
package com.gt.android.app.notification.di;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.notification.NotificationPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.notification.NotificationFragment;

public class NotificationFragmentModule extends ScreenClassProvider {
  @Override
  public Class getScreenClass() {
    return NotificationFragment.class;
  }

  @Override
  public Object createComponent(Object activityComponent) {
    // An argument that is not an ActivityComponent fails here with a ClassCastException.
    return createComponent((ActivityComponent) activityComponent);
  }

  public Object createComponent(ActivityComponent customerComponent) {
    return AppComponentImpl.builder()
            .setAppModule(customerComponent)
        .setModule(new NotificationModule())
    .build();
  }

  /**
   * As a non-static inner class, each NotificationModule needs an enclosing
   * NotificationFragmentModule instance. Its provider method returns a new presenter on every
   * call.
   */
  public class NotificationModule {
    public NotificationPresenter provideNotificationPresenter() {
      return new NotificationPresenter();
    }
  }
}
