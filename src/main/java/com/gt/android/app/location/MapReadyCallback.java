/*
 * Forwards the GoogleMap delivered to the Maps ready callback straight to
 * MapLocationHelper.onMapReady, doing nothing else.
 */
package com.gt.android.app.location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

final class MapReadyCallback implements OnMapReadyCallback {
    private final MapLocationHelper locationHelper;

    private MapReadyCallback(MapLocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    public static OnMapReadyCallback of(MapLocationHelper locationHelper) {
        return new MapReadyCallback(locationHelper);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        locationHelper.onMapReady(map);
    }
}
