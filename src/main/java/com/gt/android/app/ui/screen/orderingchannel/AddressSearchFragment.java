/*
 * Drives an address-picking screen with four modes: saved delivery addresses, nearby delivery
 * addresses around a map pin, takeaway stores near the current location, and takeaway stores found
 * by keyword. setMode switches the mode and reconfigures the visible views, adapter and map
 * widgets. On a real change it also clears the list and asks the presenter for fresh results; the
 * show*Addresses methods then apply results only while their mode is still current. The map is
 * reached through runWhenMapReady, which holds one pending action until onMapReady supplies the
 * GoogleMap. Releasing a map drag or tapping locate sets cameraPending, so the next camera change
 * searches without a keyword at the new center.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.gt.android.app.Analytics;
import com.gt.android.app.callback.SwipeCallback;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.location.MapLocationHelper;
import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.addresssearch.AddressSearchPresenter;
import com.gt.android.app.di.addresssearch.DeliveryAddressDetailSubcomponentFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.AppEditText;
import com.gt.android.app.ui.component.LoadingView;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Logger;
import com.gt.android.util.ViewUtil;
import com.pizzahut.ordering.R;

import java.util.Collections;
import java.util.List;

@ScreenLayout(layout = R.layout.address_search)
public class AddressSearchFragment extends ScreenFragment<AddressSearchPresenter>
        implements GoogleMap.OnCameraChangeListener, MapLocationHelper.LocationCallback, DeliveryAddressRecyclerAdapter.OnItemClickListener,
        SavedAddressRecyclerAdapter.OnSavedAddressListener, TakeawayAddressRecyclerAdapter.OnItemClickListener {
    /**
     * Current screen mode; it must be set through setMode before getToolbarConfig or a click
     * handler runs, because those switch on it and a null mode throws.
     */
    private Mode mode;

    private SavedAddressRecyclerAdapter savedAdapter;
    private DeliveryAddressRecyclerAdapter deliveryAdapter;
    /**
     * Unlike the other two adapters this one is never created here, so it must be assigned before
     * a takeaway mode is shown.
     */
    TakeawayAddressRecyclerAdapter takeawayAdapter;
    /**
     * Supplies the container height from which listHeight is computed.
     */
    ToolbarContainer screenMetrics;

    ConnectionManager analytics;
    /**
     * Must be assigned before onContentReady, which initializes it with the map and this fragment
     * as callbacks.
     */
    MapLocationHelper locationHelper;

    /**
     * Built once with savedAdapter and attached to rcvResult; nothing here detaches it when the
     * list switches to another adapter.
     */
    private ItemTouchHelper swipeTouchHelper;
    /**
     * Height available to the result list below the search box and header bar, with 0 meaning not
     * yet measured; in DeliveryNearby the list is this minus the lower container's width, e.g.
     * 1400 - 720 = 680.
     */
    private int listHeight;
    @Bind(R.id.txtSearch)
    AppEditText txtSearch;
    @Bind(R.id.rcvResult)
    RecyclerView rcvResult;


    @Bind(R.id.lblHeaderTitle)
    TextView lblHeaderTitle;
    @Bind(R.id.btnHeaderAction)
    TextView btnHeaderAction;

    @Bind(R.id.map)
    MapView map;
    @Bind(R.id.btnLocate)
    View btnLocate;
    @Bind(R.id.btnToggleMap)
    ImageView btnToggleMap;
    @Bind(R.id.lLowerContentContainer)
    ViewGroup lLowerContentContainer;
    @Bind(R.id.lResultContainer)
    RelativeLayout lResultContainer;
    /**
     * Set when a map drag is released or locate is tapped; onCameraChange consumes it to run one
     * search at the new camera center.
     */
    private boolean cameraPending = false;
    @Bind(R.id.lLocationPin)
    ViewGroup lLocationPin;

    @Bind(R.id.lNoAddress)
    ViewGroup lNoAddress;
    @Bind(R.id.lblNoAddress)
    TextView lblNoAddress;
    @Bind(R.id.lblNoAddress2)
    TextView lblNoAddress2;
    @Bind(R.id.lNoSavedAddress)
    ViewGroup lNoSavedAddress;

    @Bind(R.id.lHaveGPS)
    ViewGroup lHaveGPS;
    @Bind(R.id.lNoGPS)
    ViewGroup lNoGPS;
    @Bind(R.id.lHeaderBar)
    ViewGroup lHeaderBar;

    private GoogleMap googleMap;
    /**
     * Holds at most one action; a second runWhenMapReady call before the map arrives replaces the
     * first.
     */
    private Runnable pendingMapAction;
    /**
     * True after onLocation delivers a fix and reset by onReady; onNearbyReady reads it to decide
     * on the no-GPS panel.
     */
    private boolean locationReady = false;

    @Bind(R.id.btnEnableLocation)
    View btnEnableLocation;
    @OnClick(R.id.btnEnableLocation)
    void onClickEnableLocation() {
        // Opens the system app-details settings page for this package.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getApplicationContext().getPackageName()));
        startActivity(intent);
    }
    @OnClick(R.id.btnHeaderAction)
    void onClickHeaderAction() {
        // Only the saved-address mode has a header action, since the button is hidden in the
        // others. A tap enters edit mode, alerts when there is nothing to edit, or, while editing,
        // hands the adapter's current items to the presenter.
        switch (mode) {
            case DeliverySavedAddress:
                if (savedAdapter.isEditable()) {
                    getPresenter().showAddresses(savedAdapter.getItems());
                } else if (savedAdapter.getItemCount() == 0){
                    showAlert(localize("order_channel_edit_empty_address_list_alert")).join();
                } else {
                    setSavedEditMode(true);
                }
                break;
        }
    }
    @OnClick(R.id.btnLocate)
    void onClickLocate() {
        // With no known location there is nothing to center on, so an alert is shown instead.
        if (locationHelper.getLocation() != null) {
            // Marks the coming camera move as one that should search once the camera reaches the
            // last location.
            cameraPending = true;
            locationHelper.moveCameraToLastLocation(true);
        } else {
            showAlert(localize("shopping_cart_shop_locator_directory_alert")).join();
        }
    }
    @OnClick(R.id.btnToggleMap)
    void onClickToggleMap() {
        // The selected state records whether the list is expanded over the map.
        btnToggleMap.setSelected(!btnToggleMap.isSelected());
        if (btnToggleMap.isSelected()) {
            btnToggleMap.setImageResource(R.drawable.general_btn_collapse);
            // Expanding sets full height before sliding up to 0, so the list has no gap during the
            // 600 ms slide.
            lResultContainer.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
            lResultContainer.animate().translationY(0).setDuration(600).setListener(null);
            lLowerContentContainer.requestLayout();
        } else {
            btnToggleMap.setImageResource(R.drawable.general_btn_expend);
            // Collapsing slides first and shrinks only at the end, to listHeight minus the lower
            // container's width, so the list does not visibly shrink before it moves.
            lResultContainer.animate().translationY(lLowerContentContainer.getMeasuredWidth()).setDuration(600).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    lResultContainer.getLayoutParams().height = listHeight - lLowerContentContainer.getMeasuredWidth();
                    lLowerContentContainer.requestLayout();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled collapse still applies the final height, so the list never stays
                    // full height while shifted down.
                    onAnimationEnd(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
        }
    }

    @OnFocusChange(R.id.txtSearch)
    void onFocusSearch(boolean hasFocus) {
        // Focus moves a browse mode to its search mode; the two search modes stay as they are.
        if (hasFocus) {
            switch (mode) {
                case DeliverySavedAddress:
                    setMode(Mode.DeliveryNearby);
                    break;
                case TakeawayNearby:
                    setMode(Mode.TakeawayKeyword);
                    break;
            }
        }
    }
    @OnEditorAction(R.id.txtSearch)
    boolean onSearchAction(int actionId, KeyEvent event) {
        // Accepts the keyboard's search or done action, or an Enter key press; anything else
        // returns false so the editor handles it itself.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            Logger.debug(tag, "onSearchAction " + actionId + " " + event);
            showProgress();
            // DeliveryNearby searches the typed text around the map's current center, and
            // TakeawayKeyword searches the text alone.
            switch (mode) {
                case DeliveryNearby:
                    getPresenter().searchByKeyword(txtSearch.getText().toString(), googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
                    break;
                case TakeawayKeyword:
                    getPresenter().searchText(txtSearch.getText().toString());
                    break;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle initialState) {
        // The title follows delivery or takeaway; the two search modes get a back image, while the
        // browse modes pass 0.
        switch (mode) {
            case DeliverySavedAddress:
                return super.getToolbarConfig(initialState).setTitleKey("ordering_channel_mode_setting_delivery_header").setLeftButton1(0);
            case DeliveryNearby:
                return super.getToolbarConfig(initialState).setTitleKey("ordering_channel_mode_setting_delivery_header").setLeftButton1(R.drawable.general_btn_top_back);
            case TakeawayNearby:
                return super.getToolbarConfig(initialState).setTitleKey("ordering_channel_mode_setting_takeaway_header").setLeftButton1(0);
            case TakeawayKeyword:
                return super.getToolbarConfig(initialState).setTitleKey("ordering_channel_mode_setting_takeaway_header").setLeftButton1(R.drawable.general_btn_top_back);
        }
        // Reached only for a value outside the four cases; a null mode throws at the switch before
        // getting here.
        throw new IllegalArgumentException("Unknown layout type " + mode);
    }

    /**
     * The editable flag changes how every row draws, so the whole range is rebound and the header
     * label switches between done and edit.
     */
    public void setSavedEditMode(boolean editMode) {
        savedAdapter.setEditable(editMode);
        btnHeaderAction.setText(localize(editMode
                ? "ordering_channel_mode_setting_delivery_done_button"
                : "ordering_channel_mode_setting_delivery_edit_button"));
        savedAdapter.notifyItemRangeChanged(0, savedAdapter.getItemCount());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.onReset();
    }

    void onBackClick(View view) {
        onSearchIconClick(AppEditText.DrawablePosition.Left);
    }
    void onRightIconClick(View view) {
        onSearchIconClick(AppEditText.DrawablePosition.Right);
    }
    /**
     * Only the left icon acts, and only in a search mode, where it returns to the matching browse
     * mode; shouldInterceptBack reuses this for the back key.
     */
    void onSearchIconClick(AppEditText.DrawablePosition pos) {
        switch (mode) {
            case DeliverySavedAddress:
            case TakeawayNearby:
                //nothing to do here
                break;
            case DeliveryNearby:
                if (pos == AppEditText.DrawablePosition.Left) {
                    setMode(Mode.DeliverySavedAddress);
                }
                break;
            case TakeawayKeyword:
                if (pos == AppEditText.DrawablePosition.Left) {
                    setMode(Mode.TakeawayNearby);
                }
                break;
        }
    }
    /**
     * Does nothing when the mode is unchanged; refreshMode forces the view setup to run again.
     */
    public void setMode(Mode mode) {
        setMode(mode, false);
    }
    private void setMode(Mode mode, boolean force) {
        // A real switch clears the list and fetches again, while a forced refresh only reapplies
        // the layout. On the first call this.mode is null, so equals is false and full setup runs.
        boolean shouldSetup = !mode.equals(this.mode);

        if (shouldSetup || force) {
            this.mode = mode;
            switch (mode) {
                case DeliverySavedAddress:
                    showSavedAddressMode();
                    if (shouldSetup) {
                        txtSearch.setText("");
                        // An empty list brings up the no-saved-address panel until
                        // showSavedAddresses is called again with items.
                        showSavedAddresses(Collections.<AddressFormatter>emptyList());
                        getPresenter().refreshNearby();

                    }
                    break;
                case DeliveryNearby:
                    showDeliveryNearbyMode();
                    if (shouldSetup) {
                        txtSearch.setText("");
                        // Clears the nearby list, then centers the map and searches without a
                        // keyword around the location the presenter resolves.
                        showDeliveryNearbyAddresses(Collections.<AddressFormatter>emptyList());
                        refreshMapCamera();
                        Pair<Double, Double> center = getPresenter().resolveLocation(true);
                        getPresenter().searchByKeyword(null, center.first, center.second);
                    }
                    break;
                case TakeawayNearby:
                    showTakeawayNearbyMode();
                    if (shouldSetup) {
                        txtSearch.setText("");
                        showTakeawayNearbyAddresses(Collections.<DetailedAddress>emptyList());
                        getPresenter().searchAtCurrentLocation();
                    }
                    break;
                case TakeawayKeyword:
                    showTakeawayKeywordMode();
                    if (shouldSetup) {
                        // Keyword mode keeps the typed text, unlike the other modes, so entering
                        // it by focusing the box does not wipe input.
                        showTakeawayKeywordAddresses(Collections.<DetailedAddress>emptyList());
                    }
                    break;
            }
        }
    }
    private void showSavedAddressMode() {
        Analytics.setScreen("delivery_default_address");
        // The saved adapter and its swipe helper are built on the first visit and reused
        // afterwards.
        if (savedAdapter == null) {
            savedAdapter = new SavedAddressRecyclerAdapter(null);
            savedAdapter.setOnSavedAddressListener(this);
            swipeTouchHelper = new ItemTouchHelper(new SwipeCallback(savedAdapter));
            swipeTouchHelper.attachToRecyclerView(rcvResult);
        }
        txtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_btn_search, 0, 0, 0);
        lblHeaderTitle.setText(localize("ordering_channel_mode_setting_delivery_save"));
        // Every entry into this mode, forced or not, leaves edit mode.
        setSavedEditMode(false);
        btnHeaderAction.setVisibility(View.VISIBLE);
        // Undoes the DeliveryNearby offset and reduced height, so the list fills its container.
        lResultContainer.setTranslationY(0);
        lResultContainer.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        rcvResult.setAdapter(savedAdapter);
        rcvResult.setBackgroundColor(getResources().getColor(R.color.rvcBg));
        savedAdapter.setItemTouchHelper(swipeTouchHelper);

        map.setVisibility(View.GONE);
        lLocationPin.setVisibility(View.INVISIBLE);
        btnLocate.setVisibility(View.GONE);
        btnToggleMap.setVisibility(View.GONE);

        lNoGPS.setVisibility(View.GONE);
        lHaveGPS.setVisibility(View.VISIBLE);

        txtSearch.clearFocus();
        showProgress();
        getToolbar().setLeftButton1Image(0);
    }
    private void showDeliveryNearbyMode() {
        Analytics.setScreen("delivery_address_search");
        txtSearch.clearFocus();
        showProgress();

        if (deliveryAdapter == null) {
            deliveryAdapter = new DeliveryAddressRecyclerAdapter(null);
            deliveryAdapter.setItemClickListener(this);
        }

        // listHeight is computed at most once. It is taken now if the layout is measured;
        // otherwise it is taken after the next layout pass, where recalculateListHeight also
        // reapplies the mode so the offsets below get the real value. For example, container 1600,
        // search box 120 and header 80 give 1400.
        if (listHeight == 0) {
            if (lLowerContentContainer.getMeasuredHeight() != 0) {
                listHeight = screenMetrics.getContainerHeight() - txtSearch.getMeasuredHeight() - lHeaderBar.getMeasuredHeight();
            } else {
                ViewUtil.runOnLayout(lLowerContentContainer, this::recalculateListHeight);
            }
        }

        // An unmeasured pin or button would add zero heights to the offsets below, so each is
        // measured at its natural size.
        if (lLocationPin.getMeasuredHeight() == 0) {
            lLocationPin.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        if (btnLocate.getMeasuredHeight() == 0) {
            btnLocate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        btnToggleMap.setImageResource(R.drawable.general_btn_expend);
        txtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dark_top_back_button, 0, 0, 0);
        txtSearch.setHint(localize("ordering_channel_mode_setting_delivery_search_your_address_place_holder"));
        lblHeaderTitle.setText(localize("ordering_channel_mode_setting_delivery_address_search_nearby"));
        btnHeaderAction.setVisibility(View.GONE);

        // Raises the pin so its bottom sits at half the lower container's width; width 720 and pin
        // height 100 give 260.
        lLocationPin.setTranslationY(lLowerContentContainer.getMeasuredWidth() / 2 - lLocationPin.getMeasuredHeight());
        map.setVisibility(View.VISIBLE);
        lLocationPin.setVisibility(View.VISIBLE);
        btnLocate.setVisibility(View.VISIBLE);
        btnToggleMap.setVisibility(View.VISIBLE);
        btnToggleMap.setSelected(false);

        // The list starts collapsed, shifted down by the container's width and shortened by the
        // same amount: listHeight 1400 and width 720 give a list 680 tall that starts at 720.
        lResultContainer.getLayoutParams().height = listHeight - lLowerContentContainer.getMeasuredWidth();
        lResultContainer.setTranslationY(lLowerContentContainer.getMeasuredWidth());
        // Keeps the locate button just above the list's top edge.
        btnLocate.setTranslationY(locateButtonOffset(lResultContainer.getTranslationY()));

        lLowerContentContainer.requestLayout();
        getToolbar().setLeftButton1Image(R.drawable.general_btn_top_back);
        rcvResult.setBackgroundColor(Color.BLACK);
        rcvResult.setAdapter(deliveryAdapter);

        // setupMap needs the GoogleMap, so it is deferred until onMapReady when the map is not yet
        // there.
        runWhenMapReady(this::setupMap);
    }
    private void showTakeawayNearbyMode() {
        Analytics.setScreen("takeaway_nearby_address");
        txtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_btn_search, 0, 0, 0);
        txtSearch.setHint(localize("ordering_channel_mode_setting_takeaway_search_your_address_place_holder"));
        lblHeaderTitle.setText(localize("ordering_channel_mode_setting_takeaway_address_search_nearby"));
        btnHeaderAction.setVisibility(View.GONE);

        lResultContainer.setTranslationY(0);
        lResultContainer.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The nearby listing shows distances, and keyword results hide them.
        takeawayAdapter.setShowDistance(true);
        takeawayAdapter.setListener(this);
        rcvResult.setAdapter(takeawayAdapter);

        map.setVisibility(View.GONE);
        lLocationPin.setVisibility(View.INVISIBLE);
        btnLocate.setVisibility(View.GONE);
        btnToggleMap.setVisibility(View.GONE);

        lNoGPS.setVisibility(View.GONE);
        lHaveGPS.setVisibility(View.VISIBLE);

        txtSearch.clearFocus();
        showProgress();
        getToolbar().setLeftButton1Image(0);
    }
    /**
     * Unlike the other modes, this one neither clears focus nor shows progress, because it is
     * entered by focusing the box and waits for typed input.
     */
    private void showTakeawayKeywordMode() {
        Analytics.setScreen("takeaway_address_search");
        txtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dark_top_back_button, 0, 0, 0);
        txtSearch.setHint(localize("ordering_channel_mode_setting_takeaway_search_your_address_place_holder"));
        lblHeaderTitle.setText(localize("ordering_channel_mode_setting_takeaway_address_search_nearby"));
        btnHeaderAction.setVisibility(View.GONE);

        lResultContainer.setTranslationY(0);
        lResultContainer.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        takeawayAdapter.setShowDistance(false);
        takeawayAdapter.setListener(this);
        rcvResult.setAdapter(takeawayAdapter);

        map.setVisibility(View.GONE);
        lLocationPin.setVisibility(View.INVISIBLE);
        btnLocate.setVisibility(View.GONE);
        btnToggleMap.setVisibility(View.GONE);

        lNoGPS.setVisibility(View.GONE);
        lHaveGPS.setVisibility(View.VISIBLE);

        getToolbar().setLeftButton1Image(R.drawable.general_btn_top_back);
    }

    private void runWhenMapReady(Runnable uiRunnable) {
        if (googleMap != null) {
            uiRunnable.run();
        } else {
            pendingMapAction = uiRunnable;
        }
    }
    @Override
    public void onMapReady(GoogleMap map) {
        // A map delivered while the fragment is inactive is dropped, so googleMap stays null and
        // the pending action keeps waiting.
        if (isActive()) {
            googleMap = map;
            if (pendingMapAction!= null) {
                // The slot is cleared before running, so an action that calls runWhenMapReady
                // again runs at once, since googleMap is now set.
                Runnable runnable = pendingMapAction;
                pendingMapAction = null;
                runnable.run();
            }
        }
    }
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        Logger.debug(tag, "onCameraChange " + cameraPosition);
        // Only the first camera change after a drag or a locate tap searches; the flag is cleared
        // even when inactive, so the search is not replayed later.
        if (cameraPending) {
            cameraPending = false;
            if (isActive()) {
                txtSearch.setText("");
                showProgress();
                getPresenter().searchByKeyword(null, cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }
    }
    @Override
    public void onReady() {
        // Resetting the flag makes the onNearbyReady call below show the no-GPS panel until
        // onLocation sets it again.
        locationReady = false;
        if (isActive()) {
            switch (mode) {
                case DeliveryNearby:
                    refreshMapCamera();
                    Pair<Double, Double> center = getPresenter().resolveLocation(true);
                    getPresenter().searchByKeyword(null, center.first, center.second);
                    break;
                case TakeawayNearby:
                    getPresenter().searchAtCurrentLocation();
                    onNearbyReady();
                    break;
            }
        }
    }
    @Override
    public void onLocation(Location location) {
        // The flag is set before the mode switch, so the onNearbyReady call below leaves the
        // no-GPS panel hidden.
        locationReady = true;
        txtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_btn_search, 0, 0, 0);
        Logger.debug(tag, "onCurrentLocationReady " + location);
        if (isActive()) {
            switch (mode) {
                case DeliveryNearby:
                    refreshMapCamera();
                    Pair<Double, Double> center = getPresenter().resolveLocation(true);
                    getPresenter().searchByKeyword(null, center.first, center.second);
                    break;
                case TakeawayNearby:
                    getPresenter().searchAtCurrentLocation();
                    onNearbyReady();
                    break;
            }
        }
    }

    public void showLoading() {
        showOverlay(lResultContainer, LoadingView.SizeType.Small);
    }
    public void hideLoading() {
        showOverlay(lResultContainer);
    }
    public void showSavedAddresses(List<AddressFormatter> list) {
        // Results apply only while the screen is still in this mode; a late reply for another mode
        // is dropped.
        if (mode == Mode.DeliverySavedAddress) {
            lblNoAddress2.setVisibility(View.GONE);
            // On an empty list the adapter's items are left untouched, and only the panels change.
            if (list.size() == 0) {
                lNoSavedAddress.setVisibility(View.VISIBLE);
                lNoAddress.setVisibility(View.GONE);
                lHaveGPS.setVisibility(View.GONE);
            } else {
                lNoSavedAddress.setVisibility(View.GONE);
                lNoAddress.setVisibility(View.GONE);
                lHaveGPS.setVisibility(View.VISIBLE);

                savedAdapter.setItems(list);
                savedAdapter.notifyDataSetChanged();
            }
        }
    }
    public void showDeliveryNearbyAddresses(List<AddressFormatter> list) {
        if (mode == Mode.DeliveryNearby) {
            lNoAddress.setVisibility(View.GONE);
            lNoSavedAddress.setVisibility(View.GONE);
            lHaveGPS.setVisibility(View.VISIBLE);
            // Here the list area stays visible on empty, and only the secondary no-address label
            // appears; the adapter is updated even with an empty list.
            if (list.size() == 0) {
                lblNoAddress2.setVisibility(View.VISIBLE);
            } else {
                lblNoAddress2.setVisibility(View.GONE);
            }

            deliveryAdapter.setItems(list);
            deliveryAdapter.notifyDataSetChanged();
        }
    }
    public void showTakeawayNearbyAddresses(List<DetailedAddress> list) {
        if (mode == Mode.TakeawayNearby) {
            lblNoAddress2.setVisibility(View.GONE);
            // On an empty list the no-address panel takes over, and the adapter keeps its previous
            // items.
            if (list.size() == 0) {
                lNoAddress.setVisibility(View.VISIBLE);
                lNoSavedAddress.setVisibility(View.GONE);
                lHaveGPS.setVisibility(View.GONE);
                lblNoAddress.setText(localize("ordering_channel_delivery_empty_address_list"));
            } else {
                lNoAddress.setVisibility(View.GONE);
                lNoSavedAddress.setVisibility(View.GONE);
                lHaveGPS.setVisibility(View.VISIBLE);

                takeawayAdapter.setItems(list);
                takeawayAdapter.notifyDataSetChanged();
            }
        }
    }
    public void showTakeawayKeywordAddresses(List<DetailedAddress> list) {
        // Same handling as the nearby variant, but it applies only in keyword mode.
        if (mode == Mode.TakeawayKeyword) {
            lblNoAddress2.setVisibility(View.GONE);
            if (list.size() == 0) {
                lNoAddress.setVisibility(View.VISIBLE);
                lNoSavedAddress.setVisibility(View.GONE);
                lHaveGPS.setVisibility(View.GONE);
                lblNoAddress.setText(localize("ordering_channel_delivery_empty_address_list"));
            } else {
                lNoAddress.setVisibility(View.GONE);
                lNoSavedAddress.setVisibility(View.GONE);
                lHaveGPS.setVisibility(View.VISIBLE);

                takeawayAdapter.setItems(list);
                takeawayAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(AddressFormatter item, int position) {
        // A saved address is chosen only outside edit mode, while a nearby tap posts a detail
        // request with the current order setting to the event bus.
        switch (mode) {
            case DeliverySavedAddress:
                if (!savedAdapter.isEditable()) {
                    getPresenter().changeDeliverySetting(item, false);
                }
                break;
            case DeliveryNearby:
                EventBus.from(this).post(new DeliveryAddressDetailSubcomponentFactory(getPresenter().getOrderSetting(), item));
                break;
        }
    }
    @Override
    public void onItemClick(DetailedAddress item, int position) {
        getPresenter().submitOrderSetting(item);
    }
    @Override
    public void onDeleteClick(int position) {
        // The row is removed from the list that getItems returns; nothing reaches the presenter
        // here, because onClickHeaderAction hands the edited list over later.
        savedAdapter.getItems().remove(position);
        savedAdapter.notifyItemRemoved(position);
        savedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onContentReady(boolean newView, View contentView, ViewGroup container, Bundle viewState) {
        super.onContentReady(newView, contentView, container, viewState);

        // Runs on every content setup, and !newView tells the helper whether the view was reused.
        locationHelper.initialize(this, map, this, !newView, viewState);
        // Listeners and the layout manager are attached only to a fresh view, so a reused view
        // does not get them twice.
        if (newView) {
            map.setOnTouchListener(this::onMapTouch);

            rcvResult.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false));

            txtSearch.setDrawableClickListener(AppEditText.DrawablePosition.Left, this::onBackClick);
            txtSearch.setDrawableClickListener(AppEditText.DrawablePosition.Right, this::onRightIconClick);

            // The first layout after the GoogleMap is available recenters the camera and removes
            // this listener; layouts before that keep it registered.
            map.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Logger.debug("Map", String.format("onLayoutChange %d %d %d %d", left, top, right, bottom));
                    if (googleMap != null) {
                        refreshMapCamera();
                        map.removeOnLayoutChangeListener(this);
                    }
                }
            });
        }
    }

    /**
     * Pressing the map slides the list and locate button down by listHeight to expose the map.
     * Releasing brings them back to the collapsed offset and sets cameraPending so the camera
     * change that follows searches. DOWN and UP are consumed, and other actions return false.
     */
    boolean onMapTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                Logger.verbose(tag, "touch map ACTION_DOWN");
                lResultContainer.animate().translationY(listHeight).setDuration(250);
                btnLocate.animate().translationY(locateButtonOffset(listHeight)).setDuration(250);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                Logger.verbose(tag, "touch map ACTION_UP");
                lResultContainer.animate().translationY(lLowerContentContainer.getMeasuredWidth()).setDuration(250);
                btnLocate.animate().translationY(locateButtonOffset(lLowerContentContainer.getMeasuredWidth())).setDuration(250);
                cameraPending = true;
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        // In the search modes, back returns to the browse mode instead of leaving the screen.
        switch (mode) {
            case DeliveryNearby:
            case TakeawayKeyword:
                onSearchIconClick(AppEditText.DrawablePosition.Left);
                return true;
            default:
                return super.shouldInterceptBack();
        }
    }

    public void onCustomizeRequested() {
        // Waits on the calling thread for a new location, then retries the nearby flow if one
        // arrives.
        locationHelper.newLocationPromise()
                .thenAccept(this::onLocationUpdated)
                .join();
    }
    public void onNearbyReady() {
        // Without a location fix the stores cannot be ranked by distance, so the panel offering
        // the location settings is shown.
        if (!locationReady) {
            lNoGPS.setVisibility(View.VISIBLE);
        }
    }
    public MapLocationHelper getLocationHelper() {
        return locationHelper;
    }


    /**
     * The curtain offset minus the button's height and vertical margins keeps it just above the
     * list: 720 - 96 - 16 - 16 = 592.
     */
    private float locateButtonOffset(float curtainOffset) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) btnLocate.getLayoutParams();
        return curtainOffset - btnLocate.getMeasuredHeight() - lp.topMargin - lp.bottomMargin;
    }
    void setupMap() {
        Logger.debug("Map", "Ready");
        // Bottom padding equal to the collapsed list height makes the map center on the visible
        // part above the list.
        googleMap.setPadding(0, 0, 0, listHeight - lLowerContentContainer.getMeasuredWidth());
        googleMap.setOnCameraChangeListener(this);
        refreshMapCamera();
    }
    void recalculateListHeight() {
        listHeight = screenMetrics.getContainerHeight() - txtSearch.getMeasuredHeight() - lHeaderBar.getMeasuredHeight();
        // Reapplies the current mode with force, so its offsets use the new height.
        refreshMode();
    }
    void moveToCurrentLocation() {
        Pair<Double, Double> center = getPresenter().resolveLocation(true);
        locationHelper.moveCamera(center.first, center.second, false);
    }
    void onLocationUpdated(Location l) {
        if (l != null) {
            // The retry touches views, so it is posted to the UI thread, and a null location
            // changes nothing.
            runOnUiThread(this::retryNearby);
        }
    }
    void retryNearby() {
        // A forced refresh only reapplies the layout, so the takeaway search is started here
        // explicitly.
        refreshMode();

        if (mode == Mode.TakeawayNearby) {
            getPresenter().searchAtCurrentLocation();
        }
    }

    public void refreshMode() {
        // Forcing reruns the view setup although the mode is unchanged, and the lists and searches
        // stay as they are.
        setMode(mode, true);
    }
    public void refreshMapCamera() {
        runWhenMapReady(this::moveToCurrentLocation);
    }
    public void moveCamera(double lat, double lng) {
        // The move to a search result is no drag: a tap that dragged nothing leaves no search to run.
        cameraPending = false;
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
    }

    /**
     * The first two modes are delivery and the last two takeaway; each pair has a browse mode and
     * a search mode entered from it.
     */
    public enum Mode {
        DeliverySavedAddress,
        DeliveryNearby,
        TakeawayNearby,
        TakeawayKeyword,
    }
}
