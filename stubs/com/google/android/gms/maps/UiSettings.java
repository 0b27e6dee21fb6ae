package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services' UiSettings: the stand-in map shows no controls, so the
 * flags change nothing.
 */
public final class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }
}
