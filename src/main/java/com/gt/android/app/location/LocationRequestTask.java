/*
 * Produces one fresh high-accuracy location as a promise. execute goes straight to
 * onApiClientReady when the helper's client is connected; otherwise it parks an
 * ApiConnectedCallback on the connection manager, and that callback calls onApiClientReady later.
 * onApiClientReady installs a listener in the helper's locationApi field and starts fused updates
 * on the UI thread. The first fix delivered removes the updates, is stored as the helper's
 * lastLocation and resolves the promise.
 */
package com.gt.android.app.location;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.gt.android.app.util.ThreadUtil;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.PromiseCallback;

class LocationRequestTask extends AbstractPromise<Location> {
	final MapLocationHelper locationHelper;

	LocationRequestTask(MapLocationHelper locationHelper) {
		this.locationHelper = locationHelper;
	}

	void requestLocationUpdates(LocationRequest locationRequest) {
		Logger.debug(
				MapLocationHelper.TAG,
				"promiseRequestNewLocation run 3-2 requestLocation "
						+ locationHelper.apiClient);
		LocationServices.FusedLocationApi.requestLocationUpdates(locationHelper.apiClient, locationRequest,
						locationHelper.locationApi);
	}


	@Override
	public void execute(PromiseCallback<Location> promiseCallback) {
		if (locationHelper.apiClient.isConnected()) {
			Logger.debug(MapLocationHelper.TAG,
					"promiseRequestNewLocation run 2A");
			onApiClientReady(promiseCallback);
		} else {
			Logger.debug(MapLocationHelper.TAG,
					"promiseRequestNewLocation run 2B");
			// Kept on the helper so onApiClientReady can unregister it once the client is ready.
			locationHelper.connectionListener =
					new ApiConnectedCallback(this, promiseCallback);
			locationHelper.lifecycleHost.addConnectedListener(
					locationHelper.connectionListener);
		}
	}

	/**
	 * Updates are removed before locationApi is cleared, because the removal names the same
	 * listener instance that was registered.
	 */
	void onLocationCallback(PromiseCallback promiseCallback, Location location) {
		Logger.debug(
				MapLocationHelper.TAG,
				"promiseRequestNewLocation run 3-3 callback location "
						+ location);
		LocationServices.FusedLocationApi.removeLocationUpdates(locationHelper.apiClient,
				locationHelper.locationApi);
		locationHelper.lastLocation = location;
		promiseCallback.onResolve(location);
		locationHelper.locationApi = null;
	}

	/**
	 * The listener is stored on the helper before the request is posted, because
	 * requestLocationUpdates reads it from there when it runs on the UI thread.
	 */
	void onApiClientReady(PromiseCallback<Location> promiseCallback) {
		Logger.debug(MapLocationHelper.TAG,
				"promiseRequestNewLocation run 3 onGoogleApiClientReady");
		LocationRequest locationRequest = LocationRequest.create();
		locationRequest
				.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		try {
			locationHelper.locationApi =
					location -> onLocationCallback(promiseCallback, location);
			ThreadUtil.runOnUiThread(
					() -> requestLocationUpdates(locationRequest));
		} catch (SecurityException e) {
						Optional
							.of(locationHelper.screenHolder)
							.map(fragment -> fragment.showAlert(e.getMessage()));
		}

		// Runs on both paths; after a direct call from execute the field is null unless an earlier
		// request left a listener behind.
		if (locationHelper.connectionListener != null) {
			locationHelper.lifecycleHost.removeConnectedListener(
					locationHelper.connectionListener);
			locationHelper.connectionListener = null;
		}
	}
}
