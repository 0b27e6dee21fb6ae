/*
 * Maps a rejection to whatever MapLocationHelper.onNewLocationError returns, leaving the recovered
 * result to that helper; an error that is not a Throwable fails the cast.
 */
package com.gt.android.app.location;

import com.gt.android.promise.ResultFunction;

final class ErrorFunction implements ResultFunction {
    private final MapLocationHelper locationHelper;

    private ErrorFunction(MapLocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    public static ResultFunction of(MapLocationHelper locationHelper) {
        return new ErrorFunction(locationHelper);
    }

    @Override
    public Object apply(Object error) {
        return locationHelper.onNewLocationError((Throwable) error);
    }
}
