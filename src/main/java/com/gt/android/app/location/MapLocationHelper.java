/*
 * Ties a MapView on one PageActivity to the fused location client supplied by a ConnectionManager,
 * and exposes location lookups as promises. The manager hands the client over through onStart and
 * clears it through onStop. initialize wires the map view, its saved state and app-wide lifecycle
 * callbacks, and the destroy callback tears them down again. newLocationPromise and
 * lastKnownLocationPromise both request fine and coarse location permission first; the first
 * resolves through LocationRequestTask, while the second reads the last known location on the UI
 * thread as the calling thread waits. Results are kept in lastLocation for the camera helpers.
 */
package com.gt.android.app.location;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.gt.android.app.App;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.exception.SetResultException;
import com.gt.android.app.callback.ClientLifecycle;
import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.ThreadUtil;
import com.gt.android.listener.SaveStateListener;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ValuePromise;

public class MapLocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
		ClientLifecycle<GoogleApiClient> {
	static final String TAG = MapLocationHelper.class.getSimpleName();

	/**
	 * Pending ApiConnectedCallback registered on lifecycleHost while a new-location request waits
	 * for the client; LocationRequestTask clears it once the client is ready.
	 */
	SaveStateListener connectionListener;
	Location lastLocation;
	private LocationCallback callback;
	ConnectionManager lifecycleHost;
	GoogleApiClient apiClient;
	ScreenFragment screenHolder;
	/**
	 * Listener of the running fused request; set in onApiClientReady and set to null after its
	 * first fix.
	 */
	LocationListener locationApi;
	private GoogleMap googleMap;
	private MapView mapView;
	private PageActivity mapScreen;
	/**
	 * Set by either error handler and passed to every later permission request; nothing in this
	 * class resets it.
	 */
	private boolean locationFailed = false;
	/**
	 * True from the start of a permission request until it is granted or fails. While it is true,
	 * both promise methods return a null-valued promise instead of starting another lookup.
	 */
	private boolean requesting = false;
	private final ComponentCallbacks componentCallbacks = new ComponentCallbacks() {
		@Override
		public void onConfigurationChanged(Configuration newConfig) {
		}

		@Override
		public void onLowMemory() {
			mapView.onLowMemory();
		}
	};
	/**
	 * Forwards resume, pause and destroy of the map's own activity to the MapView; events from
	 * other activities are ignored.
	 */
	private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

		}

		@Override
		public void onActivityStarted(Activity activity) {

		}

		@Override
		public void onActivityResumed(Activity activity) {
			if (activity.equals(mapScreen)) {
				Logger.debug(TAG, "resume");
				mapView.onResume();
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			if (activity.equals(mapScreen)) {
				Logger.debug(TAG, "pause");
				if(mapView != null) {
					mapView.onPause();
				}
			}
		}

		@Override
		public void onActivityStopped(Activity activity) {

		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			if (activity.equals(mapScreen)) {

			}
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			// Drops every reference to the activity, view, map and client and undoes both app-wide
			// registrations, so initialize must run again before the map or camera methods are
			// used.
			if (activity.equals(mapScreen)) {
				Logger.debug(TAG, "destroy");
				mapScreen.removeSaveInterceptor(saveStateCallback);
				if(mapView != null) {
					mapView.onDestroy();
				}
				App.getInstance().unregisterActivityLifecycleCallbacks(
						this);
				App.getInstance().unregisterComponentCallbacks(
						componentCallbacks);
				mapScreen = null;
				mapView = null;
				googleMap = null;
				apiClient = null;
			}
		}
	};
	/**
	 * Stores the MapView's state in the activity's save bundle under mapViewSaveState, the key
	 * initialize reads back, then passes the bundle on to next.
	 */
	private final ChainedTransformer<Bundle, Void> saveStateCallback = new ChainedTransformer<Bundle, Void>() {
		@Override
		public Void apply(Transformer<Bundle, Void> next,
						  Bundle out) {
			Logger.debug(TAG, "save");
			if (mapView != null) {
				Bundle mapViewSaveState = new Bundle();
				mapView.onSaveInstanceState(mapViewSaveState);
				out.putBundle("mapViewSaveState", mapViewSaveState);
			}
			next.apply(out);
			return null;
		}
	};

	/**
	 * Registering as a client listener is how onStart and onStop later set and clear apiClient.
	 */
	public MapLocationHelper(ConnectionManager lifecycleHost) {
		this.lifecycleHost = lifecycleHost;
		this.lifecycleHost.addClientListener(this);
	}

	private void disableMyLocation() {
		googleMap.getUiSettings().setMyLocationButtonEnabled(false);
	}

	/**
	 * Used as the first producer in newLocationPromise; it marks a lookup as in progress and
	 * yields null.
	 */
	Object startNewLocation() {
		requesting = true;
		Logger.debug(TAG, "promiseRequestNewLocation start");
		return null;
	}

	/**
	 * Clears the flag once permission is granted and returns the LocationRequestTask promise built
	 * earlier as the chain's next value.
	 */
	Promise onPermissionGranted(Promise promise, Object ignore) {
		requesting = false;
		Logger.debug(TAG, "promiseRequestNewLocation permission granted");
		return promise;
	}

	/**
	 * A SetResultException, which carries the refused permission items, is only logged and yields
	 * null. Any other error is shown as an alert when a fragment is set, and the alert's promise
	 * becomes the result.
	 */
	Promise onNewLocationError(Throwable exception) {
		Logger.debug(TAG, "promiseRequestNewLocation fail");
		locationFailed = true;
		requesting = false;

		if (exception instanceof SetResultException) {
			String message = "Missing permission for "
					+ ((SetResultException) exception).getItems().toString();

			Logger.warn(TAG, message);

			return null;
		} else {
			String message = exception.getLocalizedMessage();

			return Optional.of(screenHolder)
					.map(fragment -> fragment.showAlert(message))
					.orElse(null);
		}
	}

	public void setRequesting(boolean requesting) {
		this.requesting = requesting;
	}

	public void onReset() {

	}

	/**
	 * Both camera methods use zoom level 16.
	 */
	public void moveCamera(double latitude, double longitude, boolean animate) {
		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
				new LatLng(latitude, longitude), 16);
		if (animate) {
			googleMap.animateCamera(cameraUpdate);
		} else {
			googleMap.moveCamera(cameraUpdate);
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Logger.debug(TAG, "GPS onConnectionSuspended " + cause);
	}

	@Override
	public void onConnected(Bundle bundle) {

	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Logger.debug(TAG, "GPS onConnectionFailed " + connectionResult);
	}

	@Override
	public void onStart(GoogleApiClient apiClient) {
		this.apiClient = apiClient;
	}

	/**
	 * Reached through getMapAsync in initialize; the map's own my-location button is hidden before
	 * the caller's callback, if any, receives the map.
	 */
	void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;
		disableMyLocation();

		if (callback != null) {
			callback.onMapReady(this.googleMap);
		}
	}

	/**
	 * With restore set, the app-wide callbacks are not registered here; otherwise they are
	 * registered and later undone when the map's activity is destroyed.
	 */
	public void initialize(ScreenFragment fragment, MapView mapView,
						   LocationCallback callback, boolean restore, Bundle savedState) {
		screenHolder = fragment;
		mapScreen = (PageActivity) screenHolder.getActivity();
		this.mapView = mapView;
		this.callback = callback;

		mapScreen.addSaveInterceptor(saveStateCallback);

		// Reads back the nested bundle that saveStateCallback stored under the same key.
		this.mapView.onCreate(Optional
				.of(savedState)
				.map(state -> state.getBundle("mapViewSaveState"))
				.orElse(null));
		this.mapView.onResume();

		this.mapView.getMapAsync(this::onMapReady);

		if (!restore) {
			App.getInstance().registerComponentCallbacks(componentCallbacks);
			App.getInstance().registerActivityLifecycleCallbacks(
					lifecycleCallbacks);
		}
	}

	public void moveCameraToLastLocation(boolean animate) {
		if (lastLocation != null) {
			CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(
					lastLocation.getLatitude(), lastLocation.getLongitude()),
					16);
			if (animate) {
				googleMap.animateCamera(cameraUpdate);
			} else {
				googleMap.moveCamera(cameraUpdate);
			}
		}
	}

	/**
	 * Runs on the UI thread for getLocationBlocking, with ignore as the monitor the waiting thread
	 * sleeps on. keepGoing is true only when nothing was cached before the lookup; then the
	 * my-location layer is turned on, and the callback receives either the fresh location or
	 * onReady.
	 */
	void requestLocation(boolean keepGoing, Object ignore) {
		Logger.debug(TAG, "request location");
		try {
			lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
			if (keepGoing) {
				googleMap.setMyLocationEnabled(true);
				if (lastLocation != null) {
					callback.onLocation(this.lastLocation);
				} else {
					callback.onReady();
				}
			}
		} catch (SecurityException e) {
			Optional
					.of(screenHolder)
					.ifPresent(fragment -> fragment.showAlert(e.getMessage()).join());
		}

		// This notify comes before done is set, so the waiter loops back to wait; the finally
		// block in getLocationBlocking sets done and wakes it for good.
		synchronized (ignore) {
			ignore.notify();
		}
	}

	Object startLastKnownLocation() {
		requesting = true;
		Logger.debug(TAG, "promiseRequestUpdateLastKnownLocation start");
		return null;
	}

	Promise onLastKnownError(Throwable exception) {
		Logger.debug(TAG, "promiseRequestUpdateLastKnownLocation fail");
		locationFailed = true;
		requesting = false;

		if (exception instanceof SetResultException) {
			String message = "Missing permission for "
					+ ((SetResultException) exception).getItems().toString();

			return null;
		} else {
			String message = exception.getLocalizedMessage();

			return Optional.of(screenHolder)
					.map(fragment -> fragment.showAlert(message))
					.orElse(null);
		}
	}

	public void fetchLastKnownLocation() {
		lastKnownLocationPromise().join();
	}

	/**
	 * apiClient stays null until onStart supplies a new client.
	 */
	@Override
	public void onStop(GoogleApiClient apiClient) {
		this.apiClient = null;
	}

	public Promise<Location> newLocationPromise() {
		Logger.debug(TAG, "promiseRequestNewLocation init");
		// Built before the permission stage and handed on by onPermissionGranted as the chain's
		// result.
		Promise promise = Promises.fromProducer(new LocationRequestTask(this));

		// Example: with requesting true or no activity attached, the caller gets a promise
		// resolved with null, and no permission request is made.
		return !requesting && mapScreen != null
				? Promises
				.fromProducer(this::startNewLocation)
				.thenCompose(mapScreen.requestPermissionsPromise(
						new String[]{
								Manifest.permission.ACCESS_FINE_LOCATION,
								Manifest.permission.ACCESS_COARSE_LOCATION},
						null, locationFailed))
				.thenTransform(result -> onPermissionGranted(promise, result))
				.recover(ErrorFunction.of(this))
				: new ValuePromise<>(null);
	}

	public Promise<Location> lastKnownLocationPromise() {
		Logger.debug(TAG, "promiseRequestUpdateLastKnownLocation init");
		return !requesting && mapScreen != null
				? Promises
				.fromProducer(this::startLastKnownLocation)
				.thenCompose(mapScreen.requestPermissionsPromise(new String[]{
								Manifest.permission.ACCESS_FINE_LOCATION,
								Manifest.permission.ACCESS_COARSE_LOCATION},
						null, locationFailed))
				.thenSupply(this::getLocationBlocking)
				.recover(this::onLastKnownError)
				: new ValuePromise<>((Location) null);
	}

	public Location getLocation() {
		return lastLocation;
	}

	/**
	 * Posts requestLocation to the UI thread and blocks the calling thread until it ends, using
	 * ignore as the monitor and done[0] as the condition. The loop absorbs the early notify from
	 * requestLocation and any spurious wakeup. If the thread is interrupted, the wait ends early
	 * and lastLocation is returned as it stands.
	 */
	Location getLocationBlocking() {
		requesting = false;
		// Read before the UI work runs, so the callback fires only when no location had been
		// cached yet.
		boolean callCallback = lastLocation == null;
		final Object ignore = new Object();
		// A one-element array, because the lambda can only capture effectively final locals but
		// must still flip this flag.
		final boolean[] done = new boolean[1];

		ThreadUtil.runOnUiThread(() -> {
			try {
				requestLocation(callCallback, ignore);
			} finally {
				synchronized (ignore) {
					done[0] = true;
					ignore.notify();
				}
			}
		});
		try {
			synchronized (ignore) {
				Logger.debug(TAG, "wait UI thread to complete");
				while (!done[0]) {
					ignore.wait();
				}
			}
		} catch (InterruptedException e) {
			// ignore
		}

		return lastLocation;
	}

	/**
	 * onMapReady comes from the map load in initialize; onLocation and onReady come only from
	 * requestLocation on a first lookup.
	 */
	public interface LocationCallback {
		void onLocation(Location lastLocation);

		void onReady();

		void onMapReady(GoogleMap googleMap);
	}
}
