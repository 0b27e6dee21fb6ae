/*
 * Action that ConnectionManager attaches as the finally step of its connect promise; it calls the
 * manager's package-private onConnectFinished.
 */
package com.gt.android.app.api;

import com.gt.android.promise.VoidAction;

final class ConnectedCallback implements VoidAction {
    private final ConnectionManager connectionManager;

    private ConnectedCallback(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public static VoidAction of(ConnectionManager connectionManager) {
        return new ConnectedCallback(connectionManager);
    }

    @Override
    public void run() {
        connectionManager.onConnectFinished();
    }
}
