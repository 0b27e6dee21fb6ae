/*
 * Stateless singleton mapper that takes a Bundle and returns the nested bundle stored under
 * "mapViewSaveState", or null when that key is absent.
 */
package com.gt.android.app.location;

import android.os.Bundle;

import com.gt.android.util.function.Mapper;

final class BundleResultFunction implements Mapper {
    private static final BundleResultFunction INSTANCE = new BundleResultFunction();

    private BundleResultFunction() {
    }

    public static Mapper instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object bundle) {
        return ((Bundle) bundle).getBundle("mapViewSaveState");
    }
}
