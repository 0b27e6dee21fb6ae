/*
 * Presenter for FullMapFragment that holds the coordinates given at construction. On first attach
 * it records the analytics screen and pushes those coordinates to the view.
 */
package com.gt.android.app.cart2;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.shoppingcart.FullMapFragment;

public class FullMapPresenter extends ChannelPresenter<FullMapFragment> {
    double latitude;

    double longitude;

    public FullMapPresenter(double lat, double lng) {
        latitude = lat;
        longitude = lng;
    }

    @Override protected void onFirstAttach(Bundle bundle) {
        super.onFirstAttach(bundle);
        Analytics.setScreen("store_full_page_map");
        // ShowMapAction calls showMap on this presenter with whatever view runOnView passes to it.
        runOnView(ShowMapAction.create(this));
    }

    void showMap(FullMapFragment view) {
        view.setCoordinates(latitude, longitude);
    }
}
