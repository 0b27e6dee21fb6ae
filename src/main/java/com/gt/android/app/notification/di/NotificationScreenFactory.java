/*
 * Screen provider for NotificationSideMenu: getScreenClass names the screen's class, and
 * createComponent builds a new NotificationComponentImpl on every call from the given UiComponent
 * and a new PresenterModule.
 */
package com.gt.android.app.notification.di;

import com.gt.android.app.di.UiComponent;
import com.gt.android.app.notification.NotificationPresenterFactory;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.notification.NotificationSideMenu;

public class NotificationScreenFactory extends ScreenClassProvider<UiComponent> {
    @Override
    public Class getScreenClass() {
        return NotificationSideMenu.class;
    }

    @Override
    public Object createComponent(UiComponent component) {
        return NotificationComponentImpl.builder()
                                        .setAppModule(component)
                                        .setNotificationModule(new PresenterModule())
                                        .build();
    }

    /** Supplies the presenter factory to the notification component. */
    public class PresenterModule {
        public NotificationPresenterFactory providePresenter() {
            return new NotificationPresenterFactory();
        }
    }
}
