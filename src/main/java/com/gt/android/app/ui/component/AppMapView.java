/*
 * A Google Maps MapView whose touch listener receives every touch event at dispatch time, before
 * the map handles it, and cannot stop the map from also receiving the event.
 */
package com.gt.android.app.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class AppMapView extends MapView {

    private View.OnTouchListener touchListener;

    public AppMapView(Context context) {
        super(context);
    }

    public AppMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AppMapView(Context context, GoogleMapOptions api) {
        super(context, api);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The listener runs first. Its result is OR'ed with the map's own dispatch result, so the
        // map still gets the event even when the listener returns true.
        boolean result = touchListener != null ? touchListener.onTouch(this, ev) : false;
        result |= super.dispatchTouchEvent(ev);
        return result;
    }

    /**
     * The listener is kept here and not passed to super, so View's own onTouch path never calls
     * it; passing null removes it.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        touchListener = listener;
    }
}
