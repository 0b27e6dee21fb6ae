/*
 * Side-menu-aware screen for NotificationSideMenu whose createScreen returns a new
 * NotificationFragmentModule on every call.
 */
package com.gt.android.app.notification;

import com.gt.android.app.notification.di.NotificationFragmentModule;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.SideMenuAwareScreen;
import com.gt.android.app.ui.screen.notification.NotificationSideMenu;

public class NotificationPresenterFactory extends SideMenuAwareScreen<NotificationSideMenu> {
    @Override
    public ScreenClassProvider createScreen() {
        return new NotificationFragmentModule();
    }
}
