/*
 * Marker interface for the notification screen's injector; it adds nothing to UiComponent.
 */
package com.gt.android.app.notification.di;

import com.gt.android.app.di.UiComponent;

public interface NotificationInjector extends UiComponent {
}
