/*
 * Owns one GoogleApiClient for the location services API. connect builds the client on first use,
 * passes it to every ClientLifecycle listener, then runs blockingConnect inside a promise and
 * calls join on it; the outcome comes back through ConnectedCallback and ConnectFailedCallback to
 * onConnectFinished and onConnectFailed. onConnected hands the connection bundle to each
 * SaveStateListener. disconnect sends onStop to the client listeners and clears the client, screen
 * and subscription, so the next connect builds a fresh client. Both listener lists are concurrent
 * deques, so adding or removing a listener during a notification loop does not throw.
 */
package com.gt.android.app.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.gt.android.app.callback.ClientLifecycle;
import com.gt.android.app.exception.ValueException;
import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.listener.SaveStateListener;
import com.gt.android.util.Logger;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.Promises;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

public class ConnectionManager implements GoogleApiClient.ConnectionCallbacks {
    private static final String TAG = ConnectionManager.class.getSimpleName();

    private PageActivity screen;

    private GoogleApiClient googleApiClient;

    private Promise connectSubscription;

    private Deque<SaveStateListener> connectedListeners = new ConcurrentLinkedDeque<>();

    private Deque<ClientLifecycle<GoogleApiClient>> clientListeners = new ConcurrentLinkedDeque<>();

    private GoogleApiClient buildClient(Context context) {
        return new GoogleApiClient.Builder(context).addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
    }

    private Promise buildConnectPromise() {
        return Promises.fromProducer(new AbstractPromise<ConnectionResult>() {
            @Override
            public void execute(PromiseCallback<ConnectionResult> callback) {
                // blockingConnect blocks whichever thread runs this producer until the attempt
                // ends; on failure the ConnectionResult becomes the ValueException's value,
                // readable through getValue.
                ConnectionResult result = googleApiClient.blockingConnect();
                if (result.isSuccess()) {
                    callback.onResolve(result);
                } else {
                    callback.onReject(new ValueException("Fail to connect GoogleApiClient.",
                                    result));
                }
            }
        })
                .onFinally(ConnectedCallback.of(this))
                .onError(ConnectFailedCallback.of(this));
    }

    public void disconnect() {
        googleApiClient.disconnect();

        Logger.debug(TAG, "disconnecting " + googleApiClient);

        // The field still holds the client here, so each listener gets in onStop the same instance
        // it got in onStart.
        for (ClientLifecycle<GoogleApiClient> onStop : clientListeners) {
            onStop.onStop(googleApiClient);
        }

        // Clearing the client is what makes the next connect build a new one and announce it to
        // the listeners.
        googleApiClient = null;
        screen = null;
        connectSubscription = null;
    }

    @Override
    public void onConnectionSuspended(int cause) {}

    @Override
    public void onConnected(Bundle bundle) {
        if (connectedListeners != null) {
            for (SaveStateListener onStart : connectedListeners) {
                onStart.saveState(bundle);
            }
        }
    }

    public void addConnectedListener(SaveStateListener saveStateListener) {
        connectedListeners.add(saveStateListener);
    }

    public void addClientListener(ClientLifecycle<GoogleApiClient> onStart) {
        clientListeners.add(onStart);

        // A listener added after the client exists is started at once, because the loop in connect
        // only runs when a client is built.
        if (googleApiClient != null) {
            onStart.onStart(googleApiClient);
        }
    }

    public void connect(PageActivity screen) {
        this.screen = screen;

        // A repeated connect before disconnect reuses the client and skips onStart, but still
        // creates and joins a new connect promise below.
        if (googleApiClient == null) {
            googleApiClient = buildClient(screen);

            Logger.debug(TAG, "built " + googleApiClient);

            for (ClientLifecycle<GoogleApiClient> onStart : clientListeners) {
                onStart.onStart(googleApiClient);
            }
        }

        connectSubscription = buildConnectPromise();

        Logger.debug(TAG, "connect " + googleApiClient);

        connectSubscription.join();
    }

    void onConnectFailed(Throwable error) {
        Logger.debug(TAG, "connect failed " + googleApiClient);

        error.printStackTrace();
    }

    void onConnectFinished() {
        Logger.debug(TAG, "connected " + googleApiClient);
    }

    public void removeConnectedListener(SaveStateListener saveStateListener) {
        connectedListeners.remove(saveStateListener);
    }
}
