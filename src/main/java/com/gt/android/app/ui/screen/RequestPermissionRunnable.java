/*
 * Runnable that carries out a PermissionPromise's actual system permission request with the
 * promise's own request code. PageActivity posts it to its handler after registering the promise's
 * result listener, so the request is made from the handler's thread once the listener is already
 * in place.
 */
package com.gt.android.app.ui.screen;

import java.util.List;

final class RequestPermissionRunnable implements Runnable {
    private final PageActivity.PermissionPromise<?> listener;
    private final List permissions;
    private final int requestCode;

    private RequestPermissionRunnable(PageActivity.PermissionPromise<?> listener, List permissions, int requestCode) {
        this.listener = listener;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public static Runnable create(PageActivity.PermissionPromise<?> listener, List permissions, int requestCode) {
        return new RequestPermissionRunnable(listener, permissions, requestCode);
    }

    @Override
    public void run() {
        listener.requestPermissionsNow(permissions, requestCode);
    }
}
