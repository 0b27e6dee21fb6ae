/*
 * The side-menu entry for notifications. It adjusts the inherited toolbar settings with a
 * localized title and makes the toolbar visible.
 */
package com.gt.android.app.ui.screen.notification;

import android.os.Bundle;

import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.notification.NotificationPresenterFactory;
import com.gt.android.app.ui.screen.ToolbarScreen;

public class NotificationSideMenu extends ToolbarScreen<NotificationPresenterFactory> {

    @Override
    public ToolbarConfig getToolbarConfig(Bundle args) {
        return super.getToolbarConfig(args)
            .setTitle(localize("sidemenu_notification"))
            .setRightButton1(0)
            .setRightButton2(0)
            .setVisible(true);
    }
}
