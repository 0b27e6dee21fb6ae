/*
 * Runnable that hands a value to a PermissionPromise's listener, which resolves the promise with
 * it. PageActivity posts it to its handler only after every requested permission came back
 * granted.
 */
package com.gt.android.app.ui.screen;

final class DeliverValueRunnable implements Runnable {
    private final PageActivity.PermissionPromise<?>.PermissionListener listener;
    private final Object value;

    private DeliverValueRunnable(PageActivity.PermissionPromise<?>.PermissionListener listener, Object value) {
        this.listener = listener;
        this.value = value;
    }

    public static Runnable create(PageActivity.PermissionPromise<?>.PermissionListener listener, Object value) {
        return new DeliverValueRunnable(listener, value);
    }

    @Override
    public void run() {
        listener.deliver(value);
    }

}
