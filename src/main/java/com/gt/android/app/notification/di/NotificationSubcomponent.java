/*
 * Empty interface with no members of its own.
 */
package com.gt.android.app.notification.di;

public interface NotificationSubcomponent {
}
