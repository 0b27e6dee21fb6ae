/*
 * Base presenter for food menu screens, covering cart opening, keyword search, adding items and
 * bookmarking. Each public entry point that takes a view reference first checks that it holds the
 * attached view. It then builds a promise chain of small callback objects that call back into
 * package-private methods here. Those methods update orderState and the cartStore flags, which are
 * keyed by foodItemKey for items and by name for products, and push ScreenAction objects to the
 * view through runOnView. Recover steps route errors through mapError.
 */
package com.gt.android.app.foodmenu.presenter;

import static com.gt.android.app.model.MenuProduct.ProductType.ALaCarte;

import android.text.TextUtils;

import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.MenuProduct.Choice;
import com.gt.android.app.model.MenuProduct.Group;
import com.gt.android.app.model.MenuProduct.Item;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.shoppingcart.di.CartItemsScreenFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuView;
import com.gt.android.app.ui.screen.nested.ContentReadyListener;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.promise.RejectionException;
import com.gt.android.util.ValueHolder;

import java.lang.ref.WeakReference;
import java.util.List;

public class FoodMenuPresenter<V extends ScreenFragment> extends ChannelPresenter<V> {


    /**
     * Same menuService call as bookmarkItem, but keyed by the product name instead of foodItemKey.
     */
    protected Promise<BaseResponse.VoidResponse> bookmarkOrder(MenuProduct order, boolean flag) {
        return menuService.bookmarkItem(order.name, flag);
    }

    /**
     * The result travels through sessionHolder rather than the return value, which is always null.
     * Loaded options go to ListSaveAction with the holder, and errors go to
     * ErrorPassthroughMapper.
     */
    Object fetchSuggestedItems(ValueHolder sessionHolder) {
        orderData.loadOptions().thenAccept(ListSaveAction.create(sessionHolder))
                .recover(ErrorPassthroughMapper.get()).getNow();
        return null;
    }

    /**
     * Stores the list as the holder's value; onSuggestionsReceived reads it back with getValue.
     */
    static void saveList(ValueHolder sessionHolder, List list) {
        sessionHolder.setValue(list);
    }

    /**
     * Hands the error on, so that the combined load in openCart fails and shows it.
     */
    static Promise passThroughError(Throwable error) {
        throw new RejectionException(error);
    }

    /**
     * Always returns null.
     */
    static Object emptyList() {
        return null;
    }

    /**
     * Start of a request: the full-screen loading shows.
     */
    static void showLoadingBeforeRequest(ScreenFragment screen) {
        screen.showFullscreenLoading();
    }

    /**
     * Same effect as showLoadingBeforeRequest.
     */
    static void showLoadingOnDataReady(ScreenFragment screen) {
        screen.showFullscreenLoading();
    }

    /**
     * End of a request: the full-screen loading goes.
     */
    static void hideLoadingAfterListError(ScreenFragment screen) {
        screen.hideFullscreenLoading();
    }

    /**
     * Same effect as hideLoadingAfterListError.
     */
    static void hideLoadingAfterSuggestions(ScreenFragment screen) {
        screen.hideFullscreenLoading();
    }

    /**
     * Same effect as hideLoadingAfterListError.
     */
    static void hideLoadingAfterItemError(ScreenFragment screen) {
        screen.hideFullscreenLoading();
    }

    /**
     * Posts a new CartItemsScreenFactory, built from the cart and the suggestions, on the event
     * bus.
     */
    static void updateCartList(Cart cart, List suggestions, EventBus eventBus) {
        eventBus.post(new CartItemsScreenFactory(cart, suggestions));
    }

    /**
     * The view is dismissed and orderState.cart cleared before the cart load and the suggestions
     * producer run together. The same holder goes to the producer and to ListConsumer, so a value
     * stored during the load is there when the consumer runs. Errors go to ErrorRecoveryMapper,
     * and ListResultHandler runs on either outcome.
     */
    public void openCart() {
        ValueHolder sessionHolder = new ValueHolder();
        runOnView(ScreenDismissAction.get());
        orderState.cart = null;
        Promises.all(orderData.loadCart(),
                        Promises.fromProducer(CallableWrapper.create(this, sessionHolder)))
                .thenAccept(ListConsumer.create(this, sessionHolder))
                .recover(ErrorRecoveryMapper.create(this))
                .whenComplete(ListResultHandler.create(this)).join();
    }

    /**
     * Picks default choices into order.selections for the first countRequiredGroups() groups.
     * order.groups must have at least that many entries, or get throws IndexOutOfBoundsException.
     */
    void autoSelectItems(MenuProduct order) {
        Group group;
        Item item;
        Choice selection;
        // Inside this branch the ALaCarte test below is false, so only required groups with
        // exactly one item are handled.
        if (order.type != ALaCarte) {
            for (int i = 0; i < order.countRequiredGroups(); i += 1) {
                group = order.groups.get(i);
                if (!group.items.isEmpty()) {
                    if (order.type == ALaCarte || group.items.size() == 1) {
                        int priceIndex = -1;
                        boolean perItemPricing = order.type == ALaCarte;
                        int j = 0;
                        // Because perItemPricing is false, only index 0 is checked. A required
                        // item ends with j = -1, meaning no choice. An item with no default
                        // options is chosen with no addon. Otherwise k is the index of the first
                        // option that is not defaultSelected, or -1 if all are, and -1 also ends
                        // with j = -1.
                        while (true) {
                            if (j >= 1 && (!perItemPricing || j >= group.items.size())) {
                                j = -1;
                                break;
                            }
                            Item item2 = group.items.get(j);
                            if (!item2.required) {
                                if (item2.defaultOptions.isEmpty()) {
                                    break;
                                }
                                int k = 0;
                                while (true) {
                                    // Example: options [selected, unselected] stop at k = 1 and
                                    // that option becomes the addon; [selected] reaches k = 1 >=
                                    // size, so k becomes priceIndex, which is -1.
                                    if (k >= 1 && k >= item2.defaultOptions.size()) {
                                        k = priceIndex;
                                        break;
                                    }
                                    if (!item2.defaultOptions.get(k).defaultSelected) {
                                        break;
                                    }
                                    k += 1;
                                }
                                if (k >= 0) {
                                    priceIndex = k;
                                    break;
                                }
                                priceIndex = k;
                            }
                            j += 1;
                        }
                        if (j >= 0) {
                            item = group.items.get(j);
                            selection = new Choice();
                            // The quantity is the group's maxSelect, and the choice is stored
                            // under group index i and item index j.
                            selection.quantity = group.maxSelect;
                            if (priceIndex >= 0) {
                                selection.addons.add(item.defaultOptions.get(priceIndex));
                            }
                            order.selections.putChoice(i, j, selection);
                        }
                    }
                }
            }
        } else if (order.countRequiredGroups() >= 2) {
            Group group1 = order.groups.get(0);
            Group group2 = order.groups.get(1);
            int i = 0;
            while (i < group1.items.size()) {
                Item item2 = group1.items.get(i);
                if (item2.required) {
                    i += 1;
                } else {
                    int j = 0;
                    while (j < group2.items.size()) {
                        Item item3 = group2.items.get(j);
                        if (item2.tags.contains(item3.name)) {
                            j += 1;
                        } else {
                            selection = new Choice();
                            selection.quantity = group1.maxSelect;
                            order.selections.putChoice(0, i, selection);
                            Choice selection2 = new Choice();
                            selection2.quantity = group2.maxSelect;
                            order.selections.putChoice(1, j, selection2);
                            break;
                        }
                    }
                    // Stops after the first non-required item of group 0 whether or not a partner
                    // was found, so at most one pair is stored.
                    break;
                }
            }
        }
        // Runs on every path, writing the product's availability to cartStore under its name.
        cartStore.set(order.name, order.available);
    }

    /**
     * Completion handler for searchByKeyword. It only hides the full-screen loading.
     */
    void onOrderError(MenuProduct order, Throwable error, boolean interrupted) {
        runOnView(HideLoadingOnDoneAction.getInstance());
    }

    void onItemError(BaseResponse.VoidResponse stateObj, Throwable
            error, boolean interrupted) {
        // HideLoadingAction hides the list loading on a FoodMenuListPagerFragment and the
        // full-screen loading on any other screen.
        runOnView(HideLoadingAction.getInstance());
    }

    /**
     * showFoodItem later uses the position stored here for the toolbar background.
     */
    void onSelectionChanged(Cart cart) {
        orderState.position = cart.itemCount;
        orderState.catalog = cart.catalog;
        runOnView(ScreenBindAction.create(this, cart));
    }

    /**
     * The screen must also be a FoodMenuView, or the casts throw ClassCastException.
     */
    void showFoodItem(Cart cart, ScreenFragment screenFragment) {
        screenFragment.hideFullscreenLoading();
        ((FoodMenuView) screenFragment).onPopUpError(itemFormatter.formatString(cart.name));
        screenFragment.setToolbarBackgroundRes(orderState.position);
        ((FoodMenuView) screenFragment).onCustomizeRequested();
    }

    /**
     * Expects the combined result with the Cart at index 0, and reads the suggestions from the
     * holder. The refresh runs on the view at once, while the list update goes through
     * scheduleAction.
     */
    void onSuggestionsReceived(ValueHolder session, List list) {
        Cart cart = (Cart) list.get(0);
        List nestedSession = (List) session.getValue();
        runOnView(ScreenRefreshAction.get());
        scheduleAction(ListUpdateAction.create(cart, nestedSession));
    }

    void onListError(List suggestions, Throwable error, boolean interrupted) {
        runOnView(ScreenHideAction.get());
    }

    void applyOrderText(String text, MenuProduct order) {
        runOnView(ShowLoadingMessageAction.create(order, text));
    }

    /**
     * Throws IllegalArgumentException unless viewRef holds the attached view; a null or empty
     * keyword does nothing. Errors reach recoverFromListError through RecoverItemErrorFunction,
     * and OrderErrorHandler calls onOrderError on either outcome.
     */
    public void searchByKeyword(WeakReference<FoodMenuView> viewRef, String keyword) {
        if (getView() != viewRef.get()) {
            throw new IllegalArgumentException("please supply the correct view");
        } else if (!TextUtils.isEmpty(keyword)) {
            runOnView(ScreenDismissAction.getInstance());
            searchService.getGroup(null, keyword)
                    .thenAccept(ProductConsumer.create(this))
                    .thenAccept(NamedConsumer.create(this, keyword))
                    .recover(RecoverItemErrorFunction.create(this))
                    .whenComplete(OrderErrorHandler.create(this)).join();
        }
    }

    public void showSearchResult(WeakReference<FoodMenuView> viewRef,
                                 String category, String subcategory, String keywordOne, String keywordTwo) {
        // Same view check as searchByKeyword; no request is made, and ShowCategoryAction opens a
        // product screen from the four strings.
        if (getView() != viewRef.get()) {
            throw new IllegalArgumentException("please supply the correct view");
        }
        runOnView(ShowCategoryAction.create(category, subcategory, keywordOne, keywordTwo));
    }

    public void addItem(WeakReference<FoodMenuView> viewRef, FoodMenuItem item) {
        if (getView() != viewRef.get()) {
            throw new IllegalArgumentException("please supply the correct view");
        }
        // orderData.addItem(item) is called while the chain is built, and its result goes to
        // thenCompose; ItemConsumer runs on success and FailureMapper on error.
        Promises.fromProducer(ConstantCallable.get())
                .thenAccept(ObjectConsumer.create(this))
                .thenCompose(orderData.addItem(item))
                .thenAccept(ItemConsumer.create(this))
                .recover(FailureMapper.create(this)).join();
    }

    public void addMenuItem(WeakReference<ContentReadyListener> viewRef,
                            FoodMenuItem item, boolean interrupted) {
        if (getView() != viewRef.get()) {
            throw new IllegalArgumentException("please supply the correct view");
        }
        // Shows the full-screen loading. The boolean becomes the bookmark flag, which
        // ItemSelectionCallback passes on to setItemSelected after a successful request. Errors
        // reach recoverFromCartError through RecoverListErrorFunction. Because bookmarkItem is
        // overridable, a subclass can add steps to this request.
        runOnView(ResetCartAction.getInstance());
        bookmarkItem(item, interrupted)
                .thenRun(ItemSelectionCallback.create(this, item, interrupted))
                .recover(RecoverListErrorFunction.create(this))
                .whenComplete(ProgressCallback.create(this)).join();
    }

    public void updateOrder(WeakReference<ContentReadyListener> viewRef,
                            MenuProduct order, boolean interrupted) {
        if (getView() != viewRef.get()) {
            throw new IllegalArgumentException("please supply the correct view");
        }
        // Same flow as addMenuItem, but for a MenuProduct, bookmarked by name through
        // bookmarkOrder.
        runOnView(DismissScreen.get());
        bookmarkOrder(order, interrupted)
                .thenRun(DeferredLoadAction.create(this, order, interrupted))
                .recover(SearchErrorMapper.create(this))
                .whenComplete(ResultHandler.create(this)).join();
    }

    void setItemSelected(FoodMenuItem item, boolean itemSelected) {
        // The model and cartStore are updated before onContentReady is sent to the view.
        item.bookMarked = itemSelected;
        cartStore.set(item.foodItemKey, item.bookMarked);
        runOnView(ResetSelectionAction.getInstance());
    }

    void setOrderSelected(MenuProduct order, boolean itemSelected) {
        // The product counterpart of setItemSelected, keyed in cartStore by name.
        order.available = itemSelected;
        cartStore.set(order.name, order.available);
        runOnView(ResetSearchViewAction.getInstance());
    }

    void onItemLoadError(BaseResponse.VoidResponse stateObj, Throwable
            error, boolean interrupted) {
        runOnView(HideLoadingOnErrorAction.getInstance());
    }

    Promise recoverFromItemError(Throwable error) {
        // Resets the view before mapping; the other recover methods here only map.
        runOnView(ScreenResetAction.get());
        return mapError(error);
    }

    Promise fallbackOnError(Throwable error) {
        return mapError(error);
    }

    void onDataReady(Object state) {
        runOnView(ScreenShowAction.get());
    }

    Promise recoverFromSearchError(Throwable error) {
        return mapError(error);
    }

    Promise recoverFromCartError(Throwable error) {
        return mapError(error);
    }

    Promise recoverFromListError(Throwable error) {
        return mapError(error);
    }

    /**
     * Fields shared by all chains: menuService for bookmark requests, searchService for group
     * lookups, itemFormatter for the pop-up text, cartStore for flags, and orderState for cart,
     * position and catalog.
     */
    protected OrderingApi menuService;
    protected OrderGroupManager searchService;
    protected CurrencyFormatter itemFormatter;
    protected FlagSet cartStore;
    protected ScopeState orderState;

    protected Promise<BaseResponse.VoidResponse> bookmarkItem(FoodMenuItem item, boolean flag) {
        return menuService.bookmarkItem(item.foodItemKey, flag);
    }
}
