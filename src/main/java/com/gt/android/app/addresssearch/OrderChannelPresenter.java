/*
 * Runs the ordering-channel setting flow for takeaway (a DetailedAddress) and delivery (an
 * AddressFormatter). Each flow loads service types, hides the loading and shows a time-picker
 * bottom sheet, then turns the pick into a mode string. In edit mode the address, mode and note go
 * into the held CheckoutRequest and EditedOrderSetting is posted. Otherwise the address and mode
 * are sent to the server, the channel and the order are reloaded, and OrderChannelUpdated is
 * posted. The package-private fields state, apiService, sessionManager2 and repository are
 * dereferenced but never assigned here, so they must be set before either submit method runs.
 */
package com.gt.android.app.addresssearch;

import android.util.Pair;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.model.FlaggedItem;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.model.SelectableList;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.response.OrderRequestData;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.util.Optional;
import com.gt.android.util.ValueHolder;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

import java.util.List;

public class OrderChannelPresenter<V extends ScreenFragment> extends ChannelPresenter<V> {

    /**
     * Shared flow state: pending decides whether a submit also fetches the shop, and promotion
     * receives that shop.
     */
    ScopeState state;
    OrderingApi apiService;
    TncManager sessionManager2;
    AddressRepository repository;

    /**
     * The target of edit mode; it stays null in create mode, where the save methods are never
     * reached.
     */
    private CheckoutRequest orderSetting;
    private boolean editing;

    // NOTE - For edit setting
    public OrderChannelPresenter(CheckoutRequest orderSetting) {
        // A non-null setting switches both submit methods to edit mode for this presenter's whole
        // life.
        editing = orderSetting != null;
        this.orderSetting = orderSetting;
    }

    /**
     * Takeaway types are keyed by the address id plus the fixed "A01" argument; the result is cast
     * to a Pair by confirmTakeaway.
     */
    Promise queryTakeawayChannel(DetailedAddress address, Object unused) {
        return repository.loadServiceTypes(address.id, "A01", CheckoutOrder.OrderType.Takeaway);
    }

    /**
     * Chain: select the shop for the address, then load the channel by name, then load the order
     * with its address. The full-screen loading shows before the request starts, not after it
     * returns.
     */
    Promise updateOrderChannel(DetailedAddress address, String channel) {
        // NOTE - Show full-screen loading first
        runOnView(screen -> ((ScreenFragment) screen).showFullscreenLoading());

        // Only the address id and postal code are sent, and fetchAddressDetail ignores the
        // response it is handed.
        return apiService.selectShop(
                address.id,
                address.postalCode
        )
                .thenTransform(orderResp -> {
                    // NOTE - Return 'fetchAddressDetail' (Promise) here
                    return fetchAddressDetail(channel, orderResp);
                })
                .thenTransform(address_ -> {
                    // NOTE - Continue fetchChannelOptions (Promise) then
                    return fetchChannelOptions(address_);
                });
    }

    Promise loadShopChannel(AddressFormatter address, Object unused) {
        return apiService.addAddress(new com.gt.android.app.response.ValueHolder<>(address.addressItem));
    }

    Promise updateShopChannel(AddressFormatter address, String channel) {
        // NOTE - Show full-screen loading first
        runOnView(screen -> ((ScreenFragment) screen).showFullscreenLoading());

        // Same shape as updateOrderChannel, but starts from the full address item; the response is
        // ignored by fetchAddressSuggestion.
        return apiService.setOrderDeliveryAddress(
                new com.gt.android.app.response.ValueHolder<>(address.addressItem)
        )
                .thenTransform(o -> fetchAddressSuggestion(channel, o))
                .thenTransform(o -> fetchChannelSelection(o));
    }

    /**
     * pair.first is stored in s1, which becomes the note when editing; pair.second fills the
     * picker entries.
     */
    Promise confirmTakeaway(ValueHolder s1, Pair pair) {
        s1.setValue(pair.first);

        // NOTE: hide full-screen loading
        runWhenReady(screen -> ((ScreenFragment) screen).hideFullscreenLoading(), true);

        // If mapping the view yields nothing, a fresh deferred from Promises.newDeferred is
        // returned instead of a sheet.
        return Optional.of(getView())
                .map(screen -> ((ScreenFragment) screen)
                        .showBottomSheet(new SelectableList()
                                .setLocalizedTitle("ordering_channel_mode_setting_takeaway_time_picker_title")
                                .addLocalizedText("ordering_channel_mode_setting_takeaway_time_picker_now")
                                .addEntries((List) pair.second))
                )
                .orElse(Promises.newDeferred());
    }

    /**
     * Identical to confirmTakeaway, including the takeaway picker title and "now" text.
     */
    Promise confirmDelivery(ValueHolder s1, Pair pair) {
        s1.setValue(pair.first);

        runWhenReady(screen -> ((ScreenFragment) screen).hideFullscreenLoading(), true);

        return Optional.of(getView())
                .map(screen -> ((ScreenFragment) screen)
                        .showBottomSheet(new SelectableList()
                                .setLocalizedTitle("ordering_channel_mode_setting_takeaway_time_picker_title")
                                .addLocalizedText("ordering_channel_mode_setting_takeaway_time_picker_now")
                                .addEntries((List) pair.second))
                )
                .orElse(Promises.newDeferred());
    }

    /**
     * Ignores orderSet; the result depends only on the channel name.
     */
    Promise fetchAddressSuggestion(String channel, BaseResponse.OrderSettingResponse orderSet) {
        return repository.loadByName(channel);
    }

    /**
     * Ignores deliveryOrder; the result depends only on the channel name.
     */
    Promise fetchAddressDetail(String channel, BaseResponse.DeliveryResponse deliveryOrder) {
        return repository.loadByName(channel);
    }

    /**
     * Used by the takeaway flow; the body matches restoreState.
     */
    void setCurrentState(PopUpPromotion shop) {
        state.promotion = shop;
    }

    /**
     * Used by the delivery flow to store the fetched shop.
     */
    void restoreState(PopUpPromotion shop) {
        state.promotion = shop;
    }

    /**
     * Ignores its argument; the reload comes only from the repository's own state.
     */
    Promise fetchChannelOptions(Object options) {
        return repository.loadOrderWithAddress();
    }

    /**
     * Ignores its argument, like fetchChannelOptions.
     */
    Promise fetchChannelSelection(Object settings) {
        return repository.loadOrderWithAddress();
    }

    /**
     * Hides the loading before mapping, because edit mode attaches no onFinally to do it.
     */
    Promise onTakeawayError(Throwable e) {
        runOnView(screen -> ((ScreenFragment) screen).hideFullscreenLoading());
        return mapError(e);
    }

    Promise onDeliveryError(Throwable e) {
        runOnView(screen -> ((ScreenFragment) screen).hideFullscreenLoading());
        return mapError(e);
    }

    public boolean isEditing() {
        return editing;
    }

    public CheckoutRequest getOrderSetting() {
        return orderSetting;
    }


    // NOTE - Event handling
    public void submitOrderSetting(DetailedAddress address) {
        // NOTE: take away
        // Step1 load the takeaway service types
        // Step2 show time picker and get the channel from the selection
        // Step3 save the setting when editing, else update address & channel

        runOnView(screen -> ((ScreenFragment) screen).showFullscreenLoading());
        // Carries pair.first from confirmTakeaway to saveOrderSetting across the asynchronous
        // steps.
        ValueHolder s1 = new ValueHolder();

        // The service-type query runs inside the chain after a null start. The selection maps
        // position 0 to "INSTANT_ORDER"; any other position, such as 2, yields that selected
        // item's value.
        Promise isOK = Promises.fromProducer(() -> null)
                .thenTransform(o -> queryTakeawayChannel(address, o))

                // NOTE - Keep the first value and let the user pick a time
                .thenTransform(o -> confirmTakeaway(s1, (Pair) o))

                .thenApply(sel -> ((BottomSheetPromise.Selection) sel).getPosition() == 0
                        ? "INSTANT_ORDER" : ((BottomSheetPromise.Selection) sel).getItem().value);

        Promise p0;
        // In edit mode nothing is sent to the server; the picked mode is only written into
        // orderSetting.
        if (editing) {
            p0 = isOK.onSuccess(mode -> {
                saveOrderSetting(address, s1, (String) mode);
            });
        } else {
            p0 = isOK.thenTransform(o -> updateOrderChannel(address, (String) o));

            // The flag is cleared while the chain is being built, not on success, so a failed
            // chain still leaves pending false.
            if (state.pending) {
                state.pending = false;
                p0 = p0
                    .thenCompose(sessionManager2.getShop())
                    .thenAccept(shop -> setCurrentState((PopUpPromotion) shop));
            }

            // Runs on success and on failure, so the full-screen loading hides and listeners hear
            // of the update either way.
            p0 = p0.onFinally(this::notifyChannelUpdated);
        }

        // Any failed step ends in onTakeawayError, which hides the loading and shows an alert or
        // the parent's error handling.
        p0
                .recover(e -> {
                    return onTakeawayError((Throwable) e);
                })
                .join();
    }

    /**
     * Overwrites address, channel and note of the shared orderSetting in place, so the event
     * carries that same object.
     */
    void saveOrderSetting(DetailedAddress address, ValueHolder s1, String mode) {
        orderSetting.address = address;
        orderSetting.channel = mode;
        orderSetting.note = (String) s1.getValue();

        runOnView(screen -> ((ScreenFragment) screen).hideFullscreenLoading());

        runOnView(screen -> EventBus.from(((ScreenFragment) screen).findHostFragment()).goBack());

        // Takeaway edits always post false as the flag.
        AppEventBus.getInstance()
                .postEvent(
                        AppEventBus.Event.EditedOrderSetting,
                        new FlaggedItem(orderSetting, false)
                );
    }


    // NOTE - Event handling
    public void changeDeliverySetting(AddressFormatter address, boolean finished) {
        runOnView(screen -> ((ScreenFragment) screen).showFullscreenLoading());

        ValueHolder s1 = new ValueHolder();

        // Same chain as the takeaway flow, but the service types are keyed by the shop code and
        // zone.
        Promise isOK = Promises.fromProducer(() -> null)
                .thenTransform(o -> queryDeliveryChannel(address, o))   // NOTE: shopCode, shopZone, delivery
                .thenTransform(o -> confirmDelivery(s1, (Pair) o))
                .thenApply(sel -> ((BottomSheetPromise.Selection) sel).getPosition() == 0
                        ? "INSTANT_ORDER" : ((BottomSheetPromise.Selection) sel).getItem().value);

        Promise p0;
        if (editing) {
            p0 = isOK.onSuccess(
                    mode -> saveDeliverySetting(address, s1, finished, (String) mode)
            );
        } else {
            p0 = isOK.thenTransform(o -> updateShopChannel(address, (String) o));

            // When finished is true, the address is also added through addAddress after the
            // channel update.
            if (finished) {
                p0 = p0.thenTransform(o -> loadShopChannel(address, o));
            }

            if (state.pending) {
                state.pending = false;
                p0 = p0
                        .thenCompose(sessionManager2.getShop())
                        .thenAccept(shop -> restoreState((PopUpPromotion) shop));
            }

            // Runs on both success and failure, so the loading is hidden and the screen closes
            // either way.
            p0 = p0.onFinally(this::notifyChannelUpdatedSetting);
        }

        p0
                .recover(e -> {
                    return onDeliveryError((Throwable) e);
                })
                .join();
    }

    /**
     * Unlike takeaway, this uses the address item's shopCode and shopZone rather than an address
     * id.
     */
    Promise queryDeliveryChannel(AddressFormatter address, Object unused) {
        return repository.loadServiceTypes(address.addressItem.shopCode, address.addressItem.shopZone, CheckoutOrder.OrderType.Delivery);
    }


    /**
     * displayPopUpShop receives changeDeliverySetting's finished flag and is posted as the
     * FlaggedItem flag.
     */
    void saveDeliverySetting(AddressFormatter address, ValueHolder s1, boolean displayPopUpShop, String mode) {
        orderSetting.address = address;
        orderSetting.channel = mode;
        orderSetting.note    = (String) s1.getValue();

        runOnView(screen -> ((ScreenFragment) screen).hideFullscreenLoading());
        runOnView(screen -> EventBus.from(((ScreenFragment) screen).findHostFragment()).goBack());

        AppEventBus.getInstance()
                .postEvent(
                        AppEventBus.Event.EditedOrderSetting,
                        new FlaggedItem(orderSetting, displayPopUpShop)
                );
    }

    // NOTE - Error handling
    @Override
    public Promise mapError(Throwable e) {
        // Only WebServiceError service codes are checked; for example "e005" shows an alert, while
        // "e003" falls through to the parent.
        if (e instanceof WebServiceError) {
            switch (((WebServiceError) e).getServiceCode()) {
                case "e004":
                case "e005":
                case "e006":
                case "e007":
                case "e008":
                case "e009":
                case "e010":
                case "e011":
                case "e101":
                case "e102":
                    // The alert shows the error's localized message; with no view, null is
                    // returned.
                    return Optional.of(getView())
                            .map(screen -> ((ScreenFragment) screen).showAlert(e.getLocalizedMessage()))
                            .orElse(null);

                default: break;
            }
        }

        return super.mapError(e);
    }

    /**
     * Posts OrderChannelUpdated first, then hides the full-screen loading and closes the hosting
     * ordering-channel screen, with every step pushed inside it.
     */
    void notifyChannelUpdated() {
        AppEventBus.getInstance().postEvent(AppEventBus.Event.OrderChannelUpdated);

        runOnView(screen -> ((ScreenFragment)screen).hideFullscreenLoading());
        runOnView(screen -> EventBus.from(((ScreenFragment) screen).findHostFragment()).goBack());
    }

    /**
     * Delivery counterpart of notifyChannelUpdated, with the same steps in the same order.
     */
    void notifyChannelUpdatedSetting() {
        AppEventBus.getInstance().postEvent(AppEventBus.Event.OrderChannelUpdated);

        runOnView(screen -> ((ScreenFragment)screen).hideFullscreenLoading());
        runOnView(screen -> EventBus.from(((ScreenFragment) screen).findHostFragment()).goBack());
    }

}
