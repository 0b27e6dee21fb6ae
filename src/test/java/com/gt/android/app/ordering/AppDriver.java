package com.gt.android.app.ordering;

import static com.gt.android.app.cart.CartScreens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.gt.android.app.App;
import com.gt.android.app.AppTest;
import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.response.OrderRequestData;
import com.gt.android.app.response.ValueHolder;
import com.gt.android.app.ui.screen.foodmenu.MenuFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.pizzahut.ordering.R;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app against the stand-in server and walks it the way a user does: log in or go on
 * as a guest, open Settings as the side menu does, and wait for screens and answers.
 */
class AppDriver {
    final MainActivity activity;

    /** Logs in with the seeded member, or goes on as a guest when email is null. */
    AppDriver(String email) {
        activity = AppTest.start();
        waitFor(() -> activity.findViewById(R.id.btnGuest) != null);
        if (email == null) {
            click(R.id.btnGuest);
        } else {
            ((TextView) view(R.id.txtEmail)).setText(email);
            ((TextView) view(R.id.txtPw)).setText("pass1234");
            click(R.id.btnLoginRegister);
            // The session is stored on a worker thread: the server calls below need its token.
            waitFor(() -> new MenuRepository().getOrCreate().isLoggedIn());
        }
        waitFor(() -> fragment(MenuFragment.class) != null);
    }

    /** Once the menu's pop-up promotion shows, opens Settings from the side menu. */
    AppDriver openSettings() {
        waitFor(() -> fragment(PromotionFragment.class) != null);
        return settingsFromTheMenu();
    }

    /** Opens Settings from the side menu of the menu once settled (its pop-up closed, if any). */
    AppDriver settingsFromTheMenu() {
        CartScreens.menu(activity);
        click(R.id.imgToolBarLeft1).click(R.id.btnSetting);
        waitFor(() -> view(R.id.btnResetOrder) != null);
        return this;
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    AppDriver click(int id) {
        waitFor(() -> view(id) != null && view(id).isShown());
        CartScreens.click(view(id));
        return this;
    }

    void clickRow(int recyclerId, int position) {
        RecyclerView list = (RecyclerView) view(recyclerId);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        CartScreens.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A saved address of the logged-in member, added through the app's ordering API. */
    static void saveAddress(String englishAddress) throws Exception {
        OrderRequestData.AddressData address = new OrderRequestData.AddressData();
        OrderRequestData.AddressData.AddressLocaleItem en = new OrderRequestData.AddressData.AddressLocaleItem();
        en.address = englishAddress;
        address.addressLocaleItems.put("en", en);
        address.addressLocaleItems.put("zh", new OrderRequestData.AddressData.AddressLocaleItem());
        App.getComponent().getServiceApi().addAddress(new ValueHolder<>(address)).get();
    }

    String rowText(int recyclerId, int position, int textId) {
        RecyclerView list = (RecyclerView) view(recyclerId);
        RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(textId)).getText().toString();
    }

    /** The map of the address search, as the map view hands it out. */
    GoogleMap map() {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) view(R.id.map)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    /** Location permission granted and a GPS fix at that point, or location off when null. */
    static void locatedAt(double... latLng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(latLng != null);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, latLng != null);
        if (latLng == null) {
            return;
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latLng[0]);
        fix.setLongitude(latLng[1]);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    int rows(int recyclerId) {
        RecyclerView list = (RecyclerView) view(recyclerId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The resumed screen of that class, searched through the nested screens. */
    <F extends Fragment> F fragment(Class<F> type) {
        return CartScreens.screen(activity, type);
    }
}
