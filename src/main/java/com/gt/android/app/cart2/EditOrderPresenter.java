/*
 * Presents the order-edit screen: the order passed to the constructor stays an unchanged base,
 * later edits (a time chosen in a bottom sheet, or a FlaggedItem arriving through onEvent) go into
 * currentSetting, and currentSetting() merges the two and caches the result until an edit clears
 * the cache. submitEdit validates the contact, shows a loading overlay and chains repository calls
 * chosen by which edits exist, ending with updateLocation; failures go to the inherited mapError.
 * settingListener is registered on AppEventBus in onResult and removed in onDestroy.
 */
package com.gt.android.app.cart2;

import android.os.Bundle;
import android.util.Pair;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.callback.ScreenListener;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.location.ForwardingListener;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.model.ContactInfo;
import com.gt.android.app.model.FlaggedItem;
import com.gt.android.app.model.SelectableList;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.response.OrderRequestData;
import com.gt.android.app.response.ValueHolder;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.addresssearch.ChannelType;
import com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;
import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.app.util.form.validation.DataValidator;
import com.gt.android.util.Optional;
import com.gt.android.util.function.Consumer;
import com.gt.android.util.function.ResultCallable;
import com.gt.android.promise.CompletionHandler;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ValuePromise;
import com.gt.android.promise.ResultConsumer;
import com.gt.android.promise.ResultFunction;

import java.util.List;

public class EditOrderPresenter extends ErrorHandlingPresenter<EditOrderInfoFragment> implements ScreenListener {
    /**
     * Edits made on this screen, or null while there are none; code that changes it must also null
     * cachedSetting, or currentSetting() keeps returning the older merge.
     */
    private CheckoutRequest currentSetting;
    /**
     * Merge of initialSetting plus currentSetting, built lazily by currentSetting(); null means
     * the next call rebuilds it.
     */
    private CheckoutRequest cachedSetting;
    /**
     * Set only by onEvent; its flag decides whether submitEdit runs the extra OrderFunction
     * step.
     */
    private FlaggedItem pendingSetting;
    /**
     * Wraps this presenter; the same instance is added as an EditedOrderSetting listener in
     * onResult and removed in onDestroy, so it must not be replaced in between.
     */
    private ForwardingListener settingListener;
    /**
     * Base order from the constructor; it is never reassigned, and its fields are the starting
     * point of every merge.
     */
    private CheckoutRequest initialSetting;
    /**
     * Repository behind calculateTimeSlots and every repository call in submitEdit's chain; it
     * must be set before those run.
     */
    AddressRepository orderService;
    TncManager channelRepository;
    /**
     * Its enabled flag is set to true by resetSetting.
     */
    StateHolder locationProvider;
    /**
     * getOrCreate().isLoggedIn() drives both the contact validation in submitEdit and the flag
     * given to showContactInfo in bindSetting.
     */
    MenuRepository userProvider;
    /**
     * Used by loadChannelOptions to add the order's address.
     */
    OrderingApi serviceHelper;
    ScopeState sessionStore;

    public EditOrderPresenter(final CheckoutRequest order) {
        super();
        this.currentSetting = null;
        this.cachedSetting = null;
        this.pendingSetting = null;
        this.settingListener = new ForwardingListener(this);
        this.initialSetting = order;
    }

    // Bodies of the lambdas used by the action classes of this presenter.
    static Promise showTimePickerSheet(final Pair pair, final EditOrderInfoFragment fragment) {
        // Position 0 of the resulting sheet is the localized "now" text added before the entries
        // from pair.second, which is why applyTimeSelection maps position 0 to INSTANT_ORDER.
        return fragment.showBottomSheet(new SelectableList().setLocalizedTitle("ordering_channel_mode_setting_takeaway_time_picker_title")
                .addLocalizedText("ordering_channel_mode_setting_takeaway_time_picker_now").addEntries((List) pair.second));
    }

    // Copies every field of the source setting onto the target setting.
    static void applyEdits(final CheckoutRequest target, final CheckoutRequest source) {
        // These eleven fields match the list currentSetting() copies from initialSetting; latitude
        // and longitude are in neither, and both lists must stay in step when CheckoutRequest
        // gains a field.
        Optional.of(source.address).ifPresent(target::setAddress);
        Optional.of(source.contact).ifPresent(target::setContact);
        Optional.of(Boolean.valueOf(source.selected)).ifPresent(target::setSelected);
        Optional.of(source.note).ifPresent(target::setNote);
        Optional.of(source.channel).ifPresent(target::setChannel);
        Optional.of(source.orderId).ifPresent(target::setOrderId);
        Optional.of(source.contactName).ifPresent(target::setContactName);
        Optional.of(source.remark).ifPresent(target::setRemark);
        Optional.of(source.couponCode).ifPresent(target::setCouponCode);
        Optional.of(source.paymentMethod).ifPresent(target::setPaymentMethod);
        Optional.of(source.orderType).ifPresent(target::setOrderType);
    }

    static void openOrderingChannel(final CheckoutRequest order, final EventBus bus) {
        // Any orderType other than Delivery, null included, opens the Takeaway channel.
        bus.post(new OrderingChannelSubcomponentFactory(order,
                order.orderType == CheckoutOrder.OrderType.Delivery ? ChannelType.Delivery
                : ChannelType.Takeaway));
    }

    static void showOrderInfo(final CheckoutRequest order, final EditOrderInfoFragment fragment) {
        fragment.showOrderInfo(order);
    }

    static void hideLoadingBeforeTimePicker(final EditOrderInfoFragment fragment) {
        fragment.hideFullscreenLoading();
    }

    static void hideLoadingAfterSubmitError(final EditOrderInfoFragment fragment) {
        fragment.hideFullscreenLoading();
    }

    static Promise resolvePairFirst(final Pair pair) {
        return new ValuePromise<>(pair.first);
    }

    static void goBackAfterSubmit(final EventBus bus) {
        bus.goBack();
    }

    static void hideLoadingAfterTimePicker(final EditOrderInfoFragment fragment) {
        fragment.hideFullscreenLoading();
    }

    static void hideLoadingAfterSubmit(final EditOrderInfoFragment fragment) {
        fragment.hideFullscreenLoading();
    }

    static void showLoadingBeforeTimePicker(final EditOrderInfoFragment fragment) {
        fragment.showFullscreenLoading();
    }

    static void notifyOrderChannelUpdated() {
        AppEventBus.getInstance().postEvent(AppEventBus.Event.OrderChannelUpdated);
    }

    Promise calculateTimeSlots(final CheckoutRequest order) {
        // Arguments go to the repository in the order coupon code, payment method, order type.
        return this.orderService.loadServiceTypes(order.couponCode, order.paymentMethod, order.orderType);
    }

    Promise loadChannelOptions(final CheckoutRequest order, final Object timeSlots) {
        // The timeSlots argument is unused; order.address must be non-null because its addressItem
        // is wrapped in a ValueHolder for addAddress.
        return this.serviceHelper.addAddress(new ValueHolder<OrderRequestData.AddressData>(order.address.addressItem));
    }

    @Override
    protected void onFirstAttach(final Bundle bundle) {
        super.onFirstAttach(bundle);
        // The merge is computed now and captured by the action, so the view is bound with the
        // setting as it stood at attach time.
        final CheckoutRequest order = this.currentSetting();
        this.runOnView(new ScreenAction(){

            @Override
            public void accept(final Object view) {
                EditOrderPresenter.this.bindSetting(order, (EditOrderInfoFragment)view);
            }
        });
    }

    void applyChannelResult(final CheckoutRequest newOrder, final DialogPromise.Result result) {
        // Only a positive dialog answer records the analytics event and schedules
        // OrderViewConsumer with the new order; any other answer changes nothing.
        if (result.isPositive()) {
            Analytics.setEvent("shopping_cart", "edit_channel", newOrder.orderType.toString());
            scheduleAction(OrderViewConsumer.create(newOrder));
        }
    }

    public void submitEdit(final ContactInfo contact) {
        // validateContact receives the negation of isLoggedIn(), i.e. true for a user who is not
        // logged in.
        final DataValidator validator = contact.validateContact(!this.userProvider.getOrCreate().isLoggedIn());
        // On failure only the first error is shown, and nothing is loaded or submitted.
        if (!validator.isValid()) {
            this.runOnView(new ScreenAction() {
                @Override
                public void accept(final Object view) {
                    ((EditOrderInfoFragment) view).showLocalizedAlert(validator.getFirstError());
                }
            });
        }
        else {
            this.runOnView(new ScreenAction() {
                @Override
                public void accept(final Object view) {
                    ((EditOrderInfoFragment) view).showFullscreenLoading();
                }
            });
            // Starts from a promise that yields null, so each branch below can append its steps to
            // one chain.
            Promise completableFuture = Promises.fromProducer(new ResultCallable() {
                @Override
                public Object call() {
                    return null;
                }
            });
            // With no edits at all, the chain goes straight to updateLocation with the contact.
            if (this.currentSetting != null) {
                // A time-only edit made by applyTimeSelection on a null currentSetting leaves
                // orderType null and takes the else branch: picking "now" gives
                // loadByName("INSTANT_ORDER").
                if (this.currentSetting.orderType != null) {
                    CheckoutRequest order = this.currentSetting();
                    // loadOrder runs as this line executes, since its promise is built before
                    // thenCompose receives it; it gets the merged copy, not the raw edits.
                    completableFuture = completableFuture.thenCompose(this.orderService.loadOrder(order));
                    // pendingSetting is only replaced by onEvent, never cleared by time edits or
                    // by this method, so a flagged item keeps adding this step on later submits.
                    if (this.pendingSetting != null && this.pendingSetting.flagged) {
                        completableFuture = completableFuture.thenTransform(OrderFunction.create(this, order));
                    }
                    completableFuture = completableFuture.thenRun(ResetAction.instance());
                }
                else {
                    completableFuture = completableFuture.thenCompose(this.orderService.loadByName(this.currentSetting.channel));
                }
            }
            // Every path ends with updateLocation; onFinally attaches PauseAction for both
            // outcomes, recover hands failures to ErrorFunction, and join is called on the result.
            completableFuture.thenCompose(this.orderService.updateLocation(contact))
                    .onFinally(PauseAction.create(this))
                    .recover(ErrorFunction.create(this)).join();
        }
    }

    @Override
    public void onEvent(final ScreenFragment view, final Object newData) {
        if (newData instanceof FlaggedItem)  {
            // The item replaces all earlier edits, including a time picked before, because
            // currentSetting is overwritten rather than merged.
            this.pendingSetting = (FlaggedItem) newData;
            this.currentSetting = this.pendingSetting.item;
            this.cachedSetting = null;
            // The channel screen may close before this arrives, so the shown order info follows
            // here as it does after a time edit.
            this.scheduleAction(EditInfoOrderAction.create(this.currentSetting()));
        }
    }

    @Override
    protected void onResult(final Object o, final Bundle bundle, final Bundle bundle2) {
        super.onResult(o, bundle, bundle2);
        AppEventBus.getInstance().addListener(AppEventBus.Event.EditedOrderSetting, settingListener);
    }

    void reloadTimeSlots(final List list) {
        // The list argument is ignored; the view is refreshed from the current merged setting.
        this.runOnView(EditInfoOrderAction.create(this.currentSetting()));
    }

    void handleTimeSlotError(final List list, final Throwable throwable, final boolean b) {
        // Runs from showTimePicker's whenComplete, so it fires after success, failure and
        // cancellation alike; all three arguments are unused.
        this.runOnView(EditInfoRefreshAction.instance());
    }

    Promise loadTimePicker(final Pair pair) {
        // Passes true to runWhenReady, where scheduleAction passes false.
        this.runWhenReady(EditInfoDoneAction.instance(), true);
        // Without a view, returns a new deferred from Promises.newDeferred() instead of mapping
        // through PairFunction.
        return (Promise)Optional.of(this.getView())
                .map(PairFunction.create(pair))
                .orElse(Promises.newDeferred());
    }

    @Override
    protected void onReattach(final Bundle bundle) {
        super.onReattach(bundle);
        // Reattaching repeats the whole first-attach path, including the parent's onFirstAttach,
        // so the view is rebound with the current merge.
        this.onFirstAttach(bundle);
    }

    void bindSetting(final CheckoutRequest order, final EditOrderInfoFragment view) {
        view.showOrderInfo(order);
        // The flag is isLoggedIn() as returned, the opposite of the value submitEdit passes to
        // validateContact.
        final boolean guest = this.userProvider.getOrCreate().isLoggedIn();
        view.showContactInfo(guest, order.contact);
    }

    void applyTimeSelection(final List list) {
        // Expects a list with the note string at index 0 and the bottom-sheet selection at index
        // 1.
        final String note = (String) list.get(0);
        final BottomSheetPromise.Selection<String> selection = (BottomSheetPromise.Selection<String>) list.get(1);
        // Position 0 is the "now" entry and is stored as INSTANT_ORDER; any other position stores
        // the chosen item's value string.
        final String serviceTime = (selection.getPosition() == 0)
                ? "INSTANT_ORDER" : selection.getItem().value;
        if (this.currentSetting == null) {
            // A fresh request gets only channel and note, so submitEdit sees a null orderType and
            // uses loadByName.
            this.currentSetting = new CheckoutRequest();
        }
        this.currentSetting.channel = serviceTime;
        Analytics.setEvent("shopping_cart", "edit_time", this.currentSetting.channel);
        this.currentSetting.note = note;
        // Forces the next currentSetting() call to merge again, picking up the new time.
        this.cachedSetting = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().removeListener(AppEventBus.Event.EditedOrderSetting, this.settingListener);
    }

    Promise handleSettingError(final Throwable throwable) {
        this.runOnView(EditInfoLoadAction.instance());
        return this.mapError(throwable);
    }

    Promise handleFailure(final Throwable throwable) {
        return this.mapError(throwable);
    }

    public CheckoutRequest currentSetting() {
        CheckoutRequest order;
        // The cached merge is handed out as the same object each time, so any change to it is seen
        // by later callers until the cache is cleared.
        if (this.cachedSetting != null) {
            order = this.cachedSetting;
        }
        else {
            order = new CheckoutRequest();
            // Each merge starts from a fresh copy of initialSetting, so applying edits never
            // alters the base order.
            order.setAddress(this.initialSetting.address)
                    .setContact(this.initialSetting.contact)
                    .setSelected(this.initialSetting.selected)
                    .setNote(this.initialSetting.note)
                    .setChannel(this.initialSetting.channel)
                    .setOrderId(this.initialSetting.orderId)
                    .setContactName(this.initialSetting.contactName)
                    .setRemark(this.initialSetting.remark)
                    .setCouponCode(this.initialSetting.couponCode)
                    .setPaymentMethod(this.initialSetting.paymentMethod)
                    .setOrderType(this.initialSetting.orderType);
            // Edits in currentSetting are applied on top through OrderConsumer only when present.
            Optional.of(this.currentSetting)
                    .ifPresent(OrderConsumer.create(order));
            this.cachedSetting = order;
        }
        return order;
    }

    public void showTimePicker() {
        // The view action runs before the load chain starts; failures are recovered through
        // handleFailure, which calls mapError, before whenComplete reaches handleTimeSlotError.
        this.runOnView(EditInfoCloseAction.instance());
        Promises.fromProducer(LoadCartCallable.create(this))
                .thenTransform(OrderMapFunction.create(this))
                .allTransformed(PairMapFunction.instance(), PairTotalFunction.create(this))
                .thenAccept(ListConsumerB.create(this))
                .onSuccess(ListConsumerA.create(this))
                .recover((ResultFunction) new ResultFunction() {
                    @Override
                    public Object apply(final Object throwable) {
                        return handleFailure((Throwable) throwable);
                    }
                })
                .whenComplete(new CompletionHandler() {
                    @Override
                    public void accept(final Object list, final Throwable throwable, final boolean cancelled) {
                        handleTimeSlotError((List) list, throwable, cancelled);
                    }
                })
                .join();
    }

    public void toggleChannel() {
        final CheckoutRequest order1 = this.currentSetting();
        final CheckoutRequest order2 = new CheckoutRequest();
        // A switch on an enum throws NullPointerException for a null orderType; Delivery and
        // Takeaway swap, and any other value leaves order2.orderType null.
        switch (order1.orderType) {
            case Delivery:
                order2.orderType = CheckoutOrder.OrderType.Takeaway;
                break;
            case Takeaway:
                order2.orderType = CheckoutOrder.OrderType.Delivery;
                break;
            default:
                break;
        }
        // order2 carries only the target type and the current address's coordinates, so the
        // address must be non-null.
        order2.latitude = order1.address.latitude;
        order2.longitude = order1.address.longitude;
        // getView() must be non-null here; the dialog answer is passed on to applyChannelResult.
        getView()
                .buildModeChangeDialog(order2.orderType)
                .thenAccept(new ResultConsumer() {
                    @Override
                    public void accept(final Object result) {
                        applyChannelResult(order2, (DialogPromise.Result) result);
                    }
                })
                .join();
    }

    public void editAddress() {
        Analytics.setEvent("shopping_cart", "edit_address", "");
        final CheckoutRequest order1 = this.currentSetting();
        final CheckoutRequest order2 = new CheckoutRequest();
        // The new request keeps the current order type plus the address coordinates; the channel
        // screen is Delivery for Delivery and Takeaway for anything else.
        order2.orderType = order1.orderType;
        order2.latitude = order1.address.latitude;
        order2.longitude = order1.address.longitude;
        this.scheduleAction(new Consumer() {
            @Override
            public void accept(final Object type) {
                ((EventBus) type).post(new OrderingChannelSubcomponentFactory(
                        order2,
                        (order1.orderType == CheckoutOrder.OrderType.Delivery) ?
                                ChannelType.Delivery :
                                ChannelType.Takeaway));
            }
        });
    }

    void resetSetting() {
        // Runs the view action, re-enables the location provider flag, then schedules
        // CartViewConsumer, in that order.
        this.runOnView(EditInfoSaveAction.instance());
        this.locationProvider.enabled = true;
        this.scheduleAction(CartViewConsumer.instance());
    }

    CheckoutRequest getSetting() {
        return this.currentSetting();
    }
}
