/*
 * Error consumer that ConnectionManager attaches with onError to its connect promise; it forwards
 * the rejection to the manager's package-private onConnectFailed.
 */
package com.gt.android.app.api;

import com.gt.android.promise.ResultConsumer;

final class ConnectFailedCallback implements ResultConsumer {
    private final ConnectionManager connectionManager;

    private ConnectFailedCallback(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public static ResultConsumer of(ConnectionManager connectionManager) {
        return new ConnectFailedCallback(connectionManager);
    }

    @Override
    public void accept(Object error) {
        // A rejection that is not a Throwable fails this cast.
        connectionManager.onConnectFailed((Throwable) error);
    }
}
