/*
 * Bridges a connected signal from the connection manager to a waiting location request. When
 * saveState fires, it blocks until the shared API client reports a connection, then hands the
 * stored promise callback to the task so the location request can start.
 */
package com.gt.android.app.location;

import android.os.Bundle;

import com.gt.android.listener.SaveStateListener;
import com.gt.android.util.Logger;
import com.gt.android.promise.PromiseCallback;

class ApiConnectedCallback implements SaveStateListener
{
	final LocationRequestTask task;
	final PromiseCallback promiseCallback;

	ApiConnectedCallback(LocationRequestTask task, PromiseCallback promiseCallback) {
		this.task = task;
		this.promiseCallback = promiseCallback;
	}

	@Override
	public void saveState(Bundle out) {
		Logger.debug(MapLocationHelper.TAG,
				"promiseRequestNewLocation run 2B-onConnected");
		if (!task.locationHelper.apiClient.isConnected()) {
			Logger.warn(MapLocationHelper.TAG,
					"mGoogleApiClient is not connected in callback. "
							+ task.locationHelper.apiClient);
		}
		// Poll until the client reports a connection.
		while (!task.locationHelper.apiClient.isConnected()) {
			// An interruption is only logged and the loop keeps polling in 250 ms steps, so the
			// method returns only once isConnected is true.
			try {
				Thread.sleep(250);
			} catch (InterruptedException e) {
				Logger.warnWithThrowable(MapLocationHelper.TAG,
						"interrupted", e);
			}
		}
		task.onApiClientReady(promiseCallback);
	}

}
