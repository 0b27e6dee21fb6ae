/*
 * Same shape as ErrorFunction, but it sends the Throwable to onLastKnownError and returns that
 * result, so that path has its own recovery.
 */
package com.gt.android.app.location;

import com.gt.android.promise.ResultFunction;

final class ErrorHandler implements ResultFunction {
    private final MapLocationHelper locationHelper;

    private ErrorHandler(MapLocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    public static ResultFunction of(MapLocationHelper locationHelper) {
        return new ErrorHandler(locationHelper);
    }

    @Override
    public Object apply(Object error) {
        return locationHelper.onLastKnownError((Throwable) error);
    }
}
