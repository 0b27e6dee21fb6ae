/*
 * Drives the shopping cart landing screen. It loads the cart and suggested items, writes the
 * cart's item count and catalog into the shared session, lets the user edit items and quantities
 * on copies, and sends changes through CartRepository. The work runs as promise chains built from
 * small step classes that call back into the package-private methods here. Fragment work is always
 * queued with scheduleAction rather than called directly. Flags on cartState (visible, enabled,
 * locked) and session.checked are set by error handling and bus events, and they pick the loading
 * path onFirstAttach takes. Editing runs beginEdit, then edits, then submitOrder or cancelEdit.
 */
package com.gt.android.app.cart2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.exception.ServiceException;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.PaymentMethod;
import com.gt.android.app.model.PaymentTiming;
import com.gt.android.app.model.Catalog.CatalogCategory;
import com.gt.android.app.model.Catalog.CatalogItem;
import com.gt.android.app.model.Catalog.QuantityTracker;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.shoppingcart.di.ShoppingCartFragmentBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;
import com.gt.android.event.ListenerRegistry;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.util.TypedPair;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartLandingPresenter extends ErrorHandlingPresenter<ShoppingCartLandingFragment> implements AppEventBus.Listener {
    CartRepository cartService;
    StateHolder cartState;
    ScopeState session;
    LanguageStrings resources;
    /**
     * Copies of cart.items made by beginEdit; null before the first beginEdit and after
     * cancelEdit.
     */
    List<MenuProduct> editedItems;
    /**
     * The cart's item list as it was when beginEdit ran; cancelEdit restores it.
     */
    List<MenuProduct> originalItems;
    /**
     * Working copy of the catalog quantities that removeLine and the quantity methods change
     * during an edit.
     */
    QuantityTracker cartSnapshot;
    /**
     * The quantities object the catalog held before beginEdit; cancelEdit puts it back.
     */
    QuantityTracker savedSnapshot;
    /**
     * Set only by setFulfillment and copied onto the cart by applyFulfillment; null until
     * setFulfillment runs.
     */
    private PaymentTiming fulfillmentMode;
    private PaymentMethod fulfillmentDetails;
    Cart cart;
    List<MenuProduct> suggestedItems;

    public ShoppingCartLandingPresenter(Cart cart_, List<MenuProduct> suggestedItems_) {
        cart = cart_;
        suggestedItems = suggestedItems_;
    }

    Promise<Pair<Cart, List<MenuProduct>>> loadCartState(Cart cart) {
        return loadCartWithSuggestions();
    }

    /**
     * The listed codes are handled by CartFunctionA against the current view, and its promise, or
     * null, is returned without passing through mapError. Note that e011 is also special-cased in
     * mapError, which this path skips. Any other code, and any error that is not a
     * WebServiceError, goes to mapError.
     */
    Promise recoverError(Throwable e) {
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
                    return (Promise) Optional.of(getView()).map(CartFunctionA.of(this, e)).orElse(null);
                default:
                    break;
            }
        }
        return mapError(e);
    }

    // Loads the cart together with the suggested items.
    Promise<Pair<Cart, List<MenuProduct>>> loadCartWithSuggestions() {
        // A failed suggestions fetch is routed through ThrowableFunctionStatic before
        // ResultCallable joins on it.
        Promise<List<MenuProduct>> suggestions = cartService.loadOptions().thenAccept(SuggestedItemsConsumer.of(this)).recover(ThrowableFunctionStatic.getInstance());
        // Promises.all yields a list of the loaded cart and null. CartListMapper keeps element 0
        // as this.cart, and CartFetchFunction sends it to fetchCart, which ends in onCartLoaded.
        // The promise therefore resolves to a pair of the cart and suggestedItems, or fails with
        // ServiceException when the cart has disabled items.
        return Promises.all(cartService.loadCart(), Promises.fromProducer(ResultCallable.create(suggestions))).thenApply(CartListMapper.create(this)).thenTransform(CartFetchFunction.create(this));
    }

    /**
     * Writes the item count and catalog into the session and queues a redraw before the
     * disabled-items check. This means the view refreshes even when the cart is then rejected. The
     * second argument is ignored; fetchCart passes null.
     */
    Pair onCartLoaded(Cart cart, Object aVoid) {
        this.cart = cart;
        session.position = cart.itemCount;
        session.catalog = cart.catalog;
        refreshView();
        if (this.cart.getDisabledItems().isEmpty()) {
            return new TypedPair<>(this.cart, suggestedItems);
        }
        throw new ServiceException();
    }

    /**
     * Assumes element 0 is a Cart; an empty list throws IndexOutOfBoundsException.
     */
    Cart extractCart(List list) {
        cart = (Cart) list.get(0);
        return cart;
    }

    Promise retryFetch(Cart cart) {
        return fetchCart(cart);
    }

    Promise passThroughError(Throwable e) {
        return mapError(e);
    }

    Promise onFallbackError(Throwable throwable) {
        return mapError(throwable);
    }

    /**
     * A ServiceException leaves cartState.visible and session.checked unchanged. Any other error
     * clears both, so the next onFirstAttach does not take the visible reload path.
     */
    Promise resetStateOnError(Throwable e) {
        scheduleAction(CartLandingConsumerO.getInstance());
        if (!(e instanceof ServiceException)) {
            cartState.visible = false;
            session.checked = false;
        }
        return mapError(e);
    }

    Promise retryError(Throwable e) {
        return mapError(e);
    }

    /**
     * CartLandingConsumerI is queued in both cases. With silent set, the error goes to mapError.
     * Otherwise a second action is queued and the failure is absorbed by returning null.
     */
    Promise handleError(boolean silent, Throwable e) {
        scheduleAction(CartLandingConsumerI.getInstance());
        if (silent) {
            return mapError(e);
        }
        scheduleAction(ActivityConsumerG.getInstance());
        return null;
    }

    /**
     * Flags the cart visible on a ServiceException, so the next attach performs the full reload
     * followed by applyFulfillment.
     */
    Promise handleCartError(Throwable e) {
        scheduleAction(CartLandingConsumerK.getInstance());
        if (e instanceof ServiceException) {
            cartState.visible = true;
        }
        return mapError(e);
    }

    /**
     * Queues showCart for whichever fragment the action runs against, rather than drawing now.
     */
    public void refreshView() {
        scheduleAction(ShowCartAction.create(this));
    }

    public void refreshSuggestions() {
        scheduleAction(ShowSuggestionsAction.create(this));
    }

    void showCart(ShoppingCartLandingFragment fragment) {
        fragment.showCart(cart, suggestedItems);
        fragment.bindMenu(cart.catalog);
    }

    void showSuggestions(ShoppingCartLandingFragment fragment) {
        fragment.showItems(suggestedItems);
    }

    /**
     * Broadcasts SuggestedItemsReceived. While this presenter is registered for that event (see
     * onResult), onEvent stores the same list again and queues refreshSuggestions.
     */
    void setSuggestedItems(List<MenuProduct> items) {
        suggestedItems = items;
        AppEventBus.getInstance().notifyListeners(AppEventBus.Event.SuggestedItemsReceived, items);
    }

    void renderCart(ShoppingCartLandingFragment fragment) {
        fragment.hideFullscreenLoading();
        fragment.showSummary(cart);
    }

    /**
     * Each item is copied, so edits never touch the originals, and the quantities object is
     * swapped for a copy. For example, a cart with 3 items gets 3 fresh copies in editedItems,
     * while originalItems keeps the 3 originals. Call it once per edit session: a second call
     * records the current edited list and snapshot as the originals.
     */
    public void beginEdit() {
        editedItems = new ArrayList<>();
        for (MenuProduct p : cart.items) {
            editedItems.add(p.copy());
        }
        originalItems = cart.items;
        cart.items = editedItems;
        savedSnapshot = cart.catalog.quantities;
        cartSnapshot = savedSnapshot.copy();
        cart.catalog.quantities = cartSnapshot;
    }

    /**
     * Requires beginEdit first, since editedItems is null otherwise. List.remove drops only the
     * first element equal to the given item.
     */
    public void removeItem(MenuProduct food) {
        editedItems.remove(food);
    }

    public void insertItem(MenuProduct food, int position) {
        // Inserts a copy, so later changes to the caller's item do not reach the cart. position
        // must lie within 0..size or add throws IndexOutOfBoundsException.
        editedItems.add(position, food.copy());
    }

    /**
     * Restores the pre-edit list and quantities, then calls rebuildSelections, because removeLine
     * may have removed entries from cart.selections during the edit.
     */
    public void cancelEdit() {
        cart.items = originalItems;
        editedItems = null;
        cart.catalog.quantities = savedSnapshot;
        cartSnapshot = null;
        cart.rebuildSelections();
    }

    /**
     * Expects beginEdit to have run; otherwise cart.items is set to null. The update result is
     * rebound by syncCart and checked by validateCart. Failures go through recoverError, and
     * PairFailureHandlerB runs on completion either way.
     */
    public void submitOrder() {
        scheduleAction(RefreshViewAction.getInstance());
        cart.items = editedItems;
        cartService.updateCartWithType(cart, CartRepository.CartUpdateType.All).thenTransform(CartSyncFunction.create(this)).thenAccept(CartValidationConsumer.create(this)).recover(ErrorRecoveryFunction2.create(this)).whenComplete(PairFailureHandlerB.of(this)).join();
    }

    public void setFulfillment(PaymentTiming type, PaymentMethod method) {
        fulfillmentMode = type;
        fulfillmentDetails = method;
    }

    public void checkout() {
        scheduleAction(CartLandingConsumerB.getInstance());
        // prepareRefresh() is evaluated as an argument while the chain is built. Its queued action
        // and its clearCart call therefore happen then, not after updateOptions returns.
        cartService.updateOptions(cart).thenTransform(RefetchCartFunction.of(this)).thenCompose(prepareRefresh()).recover(ThrowableFunctionG.of(this)).join();
    }

    public Promise<?> startLoading() {
        return Promises.fromProducer(CallableW.of(this));
    }

    public void updateItem(MenuProduct food) {
        scheduleAction(CartLandingConsumerA.getInstance());
        cartService.addFood(food).thenTransform(LoadCartStateFunction.of(this)).recover(ThrowableFunctionH.of(this)).whenComplete(PairFailureHandlerA.of(this)).join();
    }

    /**
     * cartService.clearCart() is called here, while the chain is assembled, and its promise is
     * composed after the CallableV producer; RunnableU runs last.
     */
    public Promise<?> prepareRefresh() {
        scheduleAction(CartLandingConsumerD.getInstance());
        return Promises.fromProducer(CallableV.of(this)).thenCompose(cartService.clearCart()).thenRun(RunnableU.of(this));
    }

    void validateCart(Pair<Cart, List<MenuProduct>> pair) {
        Cart c = pair.first;
        // A non-empty coupon code on the returned cart fails the chain with a WebServiceError; a
        // null or empty code passes.
        if (!TextUtils.isEmpty(c.couponCode)) {
            throw new WebServiceError(200, "", c.promoCode, cart.couponCode, false);
        }
    }

    Promise refetchCart(Cart cart) {
        return fetchCart(cart);
    }

    void onSaveFailed(Pair<Cart, List<MenuProduct>> pair, Throwable throwable, boolean silent) {
        scheduleAction(CartLandingConsumerM.getInstance());
    }

    void onSyncFailed(Pair<Cart, List<MenuProduct>> pair, Throwable throwable, boolean silent) {
        scheduleAction(CartLandingConsumerN.getInstance());
    }

    void clearPendingState() {
        session.checked = false;
        scheduleAction(CartLandingDelegateC.of(this));
    }

    void applyFulfillment() {
        cart.paymentTiming = fulfillmentMode;
        cart.paymentMethod = fulfillmentDetails;
    }

    Promise syncCart(Cart result) {
        return fetchCart(result);
    }

    /**
     * Makes no repository call. It starts from a null-valued promise and binds the given cart
     * through onCartLoaded, so it only re-applies a cart already in hand.
     */
    Promise<Pair<Cart, List<MenuProduct>>> fetchCart(Cart result) {
        return Promises.fromProducer(NullResultCallable.getInstance()).thenApply(CartBindFunction.create(this, result));
    }

    public Promise showError(Throwable throwable, ShoppingCartLandingFragment fragment) {
        // Shows the throwable's localized message, then runs RunnableX once the alert's promise
        // completes.
        return fragment.showAlert(throwable.getLocalizedMessage()).thenRun(RunnableX.of(this));
    }

    void discardEdits() {
        cancelEdit();
    }

    Object markPending() {
        // Returns null so it can serve as a value-producing step; its only effect is setting the
        // flag that mapError and onEvent read.
        session.checked = true;
        return null;
    }

    void closeScreen(EventBus eventBus) {
        Logger.debug(this.tag, "done - nav->close");
        eventBus.goBack();
    }

    public void removeLine(CatalogCategory c, CatalogItem i, int idx) {
        // Zeroes the quantity in the working snapshot and drops the selection at idx. This
        // requires beginEdit, and idx must be a valid index into cart.selections.
        cartSnapshot.setQuantity(c, i, 0);
        cart.selections.remove(idx);
    }

    public void increaseQuantity(CatalogCategory c, CatalogItem i) {
        // Quantity changes touch only cartSnapshot, so cancelEdit can discard them by restoring
        // savedSnapshot.
        cartSnapshot.addQuantity(c, i, 1);
    }

    public void decreaseQuantity(CatalogCategory c, CatalogItem i) {
        cartSnapshot.addQuantity(c, i, -1);
    }

    @Override
    public void onEvent(AppEventBus.Event e, Object payload) {
        switch (e) {
            case SuggestedItemsReceived:
                suggestedItems = (List) payload;
                refreshSuggestions();
                return;
            // Sets a flag for the next attach: visible when session.checked is true, enabled
            // otherwise. For example, after mapError handles code e020 (checked becomes true),
            // this event sets visible.
            case CartPrivilegeUpdated:
                if (session.checked) {
                    cartState.visible = true;
                    return;
                } else {
                    cartState.enabled = true;
                    return;
                }
            case PrivilegeEditFoodError:
                // Only Navigation payloads (PrivilegePresenter's cart screen) schedule an action;
                // anything else is ignored.
                if (payload instanceof EventBus.Navigation) {
                    scheduleAction(CartLandingConsumerH.of(e, payload));
                    return;
                }
                return;
            default:
                return;
        }
    }

    Object validateUtensils() {
        // Returns null on success so it fits a producer step. A missing delivery choice fails with
        // a WebServiceError carrying the localized utensil alert text.
        if (cart.delivery == null) {
            throw new WebServiceError(200, "", "1", resources.getString("shopping_cart_no_utensil_selection_alert"), false);
        }
        return null;
    }

    @Override
    protected void onFirstAttach(Bundle extras) {
        super.onFirstAttach(extras);
        Analytics.setScreen("shopping_cart");
        // The cart comes from cartState.selected first, then session.cart, and otherwise stays as
        // the constructor's cart. Both sources and session.checked are then cleared so a later
        // attach does not reuse them.
        if (cartState.selected != null) {
            cart = cartState.selected;
        } else if (session.cart != null) {
            cart = session.cart;
        }
        cartState.selected = null;
        session.cart = null;
        session.checked = false;
        // There are three paths. If visible is set, the presenter reloads, then applies
        // fulfillment and prepareRefresh. A missing cart or the enabled flag triggers a plain
        // reload and resets enabled. Otherwise the cart in hand is rebound through fetchCart. For
        // example, enabled=true with visible=false takes the second path.
        if (cartState.visible) {
            scheduleAction(RefreshCartAction.getInstance());
            refreshView();
            // prepareRefresh() runs while this chain is built, before the reload result arrives.
            loadCartWithSuggestions().thenRun(FulfillmentApplyAction.create(this)).thenCompose(prepareRefresh()).recover(ThrowableFunctionM.of(this)).join();
        } else if (cart == null || cartState.enabled) {
            scheduleAction(CartLandingConsumerF.getInstance());
            cartState.enabled = false;
            loadCartWithSuggestions().recover(ThrowableFunctionL.of(this)).whenComplete(PairFailureHandlerC.of(this)).join();
        } else {
            fetchCart(cart).recover(ThrowableFunctionK.of(this)).join();
        }
    }

    @Override
    protected void onReattach(Bundle extras) {
        super.onReattach(extras);
        // Repeats the whole first-attach logic, so the cart is chosen again and reloaded on every
        // reattach.
        onFirstAttach(extras);
    }

    @Override
    protected void onResult(Object requestCode, Bundle resultData, Bundle extras) {
        super.onResult(requestCode, resultData, extras);
        // Registers for the three events that onEvent handles; onDestroy removes the same three.
        AppEventBus.getInstance().addListener(AppEventBus.Event.SuggestedItemsReceived, (ListenerRegistry.Listener) this);
        AppEventBus.getInstance().addListener(AppEventBus.Event.CartPrivilegeUpdated, (ListenerRegistry.Listener) this);
        AppEventBus.getInstance().addListener(AppEventBus.Event.PrivilegeEditFoodError, (ListenerRegistry.Listener) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().removeListener(AppEventBus.Event.SuggestedItemsReceived, this);
        AppEventBus.getInstance().removeListener(AppEventBus.Event.CartPrivilegeUpdated, this);
        AppEventBus.getInstance().removeListener(AppEventBus.Event.PrivilegeEditFoodError, this);
    }

    public void reloadCart(boolean silent) {
        scheduleAction(CartLandingConsumerC.getInstance());
        // The silent flag is captured by BooleanThrowableFunctionA for the failure path only.
        cartService.updateOptions(cart).onSuccess(ApplyCartConsumer.of(this)).recover(BooleanThrowableFunctionA.of(this, silent)).join();
    }

    void clearProgress(Pair<Cart, List<MenuProduct>> pair, Throwable throwable, boolean silent) {
        scheduleAction(CartLandingConsumerL.getInstance());
    }

    void navigateToCheckout(EventBus eventBus) {
        // Posts a binder that wraps the current cart onto the given bus.
        eventBus.post(new ShoppingCartFragmentBinder(cart));
    }

    void applyCart(Cart cart) {
        scheduleAction(CartLandingConsumerJ.getInstance());
        scheduleAction(ActivityConsumerH.of(this));
    }

    @Override
    public Promise mapError(Throwable e) {
        // A ServiceException, and the code e015, are absorbed here by queuing UI actions and
        // returning null; e015 also sets cartState.locked. Codes e011, e020 and e025 set
        // session.checked before falling back to the superclass, and any other code clears it.
        // Errors that are not WebServiceErrors go straight to the superclass.
        if (e instanceof ServiceException) {
            scheduleAction(CartLandingConsumerE.getInstance());
            scheduleAction(ActivityConsumerE.of(this));
            return null;
        } else if (!(e instanceof WebServiceError)) {
            return super.mapError(e);
        } else {
            switch (((WebServiceError) e).getServiceCode()) {
                case "e011":
                case "e020":
                case "e025":
                    session.checked = true;
                    return super.mapError(e);
                case "e015":
                    cartState.locked = true;
                    scheduleAction(CartLandingConsumerG.getInstance());
                    scheduleAction(ActivityConsumerF.getInstance());
                    return null;
                default:
                    session.checked = false;
                    return super.mapError(e);
            }
        }
    }
}
