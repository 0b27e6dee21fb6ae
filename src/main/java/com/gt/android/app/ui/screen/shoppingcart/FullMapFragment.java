/*
 * Full-screen map that pins one pair of coordinates given through setCoordinates. onContentReady
 * hands the map view and this fragment to MapLocationHelper. When the map is ready, the pin is
 * added once and the camera moves to it. The locate button asks the helper for the last known
 * location, and the right toolbar button opens navigation to the pin in Google Maps.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.location.MapLocationHelper;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.cart2.FullMapPresenter;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Optional;
import com.pizzahut.ordering.R;

import java.util.Locale;

@ScreenLayout(R.layout.full_map)
public class FullMapFragment extends ScreenFragment<FullMapPresenter> implements MapLocationHelper.LocationCallback {
    /**
     * Both coordinates stay at 0 until setCoordinates runs.
     */
    double latitude;
    double longitude;
    com.google.android.gms.maps.GoogleMap googleMap;
    @Bind(R.id.map)
    com.google.android.gms.maps.MapView map;
    @Bind(R.id.btnLocate)
    View btnLocate;

    MapLocationHelper locationHelper;
    LanguageStrings languageStrings;

    /**
     * Must be called before the map is ready, because onMapReady reads these values to place the
     * marker and the camera.
     */
    public void setCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onLocation(Location location) {
        locationHelper.setRequesting(true);
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // Callbacks that arrive once the screen is no longer active are ignored.
        if (isActive()) {
            // A repeat callback with the same map instance returns early, so the marker is not
            // added twice.
            if (this.googleMap == googleMap) return;

            this.googleMap = googleMap;

            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(latitude, longitude));
            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.shoppingcart_img_pin));

            this.googleMap.addMarker(options);
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);

            locationHelper.moveCamera(latitude, longitude, false);
        }
    }

    @Override
    public void onReady() {
        showAlert(localize("shopping_cart_shop_locator_directory_alert")).join();
    }

    @OnClick(R.id.btnLocate)
    void onClickLocate() {
        locationHelper.fetchLastKnownLocation();
    }

    void configureToolbar(ToolbarUIManager manager) {
        manager.setTitle(languageStrings.getString("shopping_cart_shop_locator_header"));
        manager.setLeftButton1Enabled(true);
        manager.setLeftButton1Image(R.drawable.general_btn_top_back);
    }

    @Override
    public void onContentReady(boolean viewCreated, View container, ViewGroup root, Bundle bundle) {
        super.onContentReady(viewCreated, container, root, bundle);
        // The restore flag is true only when the view was not newly created. It is passed along with
        // the saved bundle.
        locationHelper.initialize(this, map, this, !viewCreated, bundle);
    }

    @Override
    public boolean canSwipe(ToolbarSlot slot) {
        super.canSwipe(slot);
        switch (slot) {
            case Right1: {
                // Locale.US fixes the decimal point, so 22.3 and 114.2 become
                // "google.navigation:q=22.300000,114.200000" whatever the device locale; a comma
                // decimal would split the query wrongly.
                String uri = String.format(Locale.US, "google.navigation:q=%f,%f", latitude, longitude);
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                // Restricting the intent to the Maps package makes startActivity throw
                // ActivityNotFoundException when that app is missing, and the catch turns this
                // into a toast.
                intent.setPackage("com.google.android.apps.maps");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivityContext(), "Please install google maps application", Toast.LENGTH_LONG).show();
                }
                // Right1 returns true whether or not the app opened; every other slot returns
                // false.
                return true;
            }
        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.onReset();
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle bundle) {
        // When a toolbar is present, its title and back button are set directly. The returned
        // config carries the title key and the route button for Right1, which canSwipe handles.
        Optional.of(getToolbar()).ifPresent(manager -> configureToolbar(manager));

        return super.getToolbarConfig(bundle)
                .setTitleKey("shopping_cart_shop_locator_header")
                .setRightButton1(R.drawable.general_btn_top_route);
    }
}
