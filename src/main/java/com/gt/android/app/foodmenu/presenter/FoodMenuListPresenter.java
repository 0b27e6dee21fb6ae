/*
 * Loads one category's menu items through searchService, keeps them in items and pushes them to
 * the FoodMenuListPagerFragment through queued screen actions. A reload shows loading, sorts the
 * result, records each bookmark in cartStore, then shows the items. A failure hides loading and
 * either becomes an alert or goes to mapError. From first attach until destroy it reloads on each
 * OrderChannelUpdated event, and on reattach it re-reads bookmarks from cartStore.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Bundle;

import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.FoodMenuCategory;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;
import com.gt.android.event.ListenerRegistry;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;

import java.util.Collections;
import java.util.List;

/**
 * Presenter for the food menu item list.
 */
public class FoodMenuListPresenter extends FoodMenuPresenter<FoodMenuListPagerFragment> implements AppEventBus.Listener {

    /**
     * Typed as AddressRepository and filled from addressRepositoryProvider by the injector;
     * loadMenuItems reads it.
     */
    AddressRepository menuRepository;
    FoodMenuCategory orderParams;
    /**
     * Last list handed to onItemsLoaded; null until then, which makes syncItemSelection do
     * nothing.
     */
    List<FoodMenuItem> items;

    public FoodMenuListPresenter(FoodMenuCategory params) {
        orderParams = params;
    }

    @Override
    protected void onFirstAttach(Bundle bundle) {
        super.onFirstAttach(bundle);

        // Reload list on order channel changes
        AppEventBus.getInstance().addListener(AppEventBus.Event.OrderChannelUpdated, (ListenerRegistry.Listener) this);
    }

    @Override
    public void onEvent(AppEventBus.Event eventType, Object args) {

        if (eventType == AppEventBus.Event.OrderChannelUpdated) {
            reloadOrders();
        }
    }

    @Override
    protected void onReattach(Bundle bundle) {
        super.onReattach(bundle);

        // Sync list with the stored selection state
        syncItemSelection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppEventBus.getInstance().removeListener(AppEventBus.Event.OrderChannelUpdated, this);
    }

    /**
     * For a WebServiceError with codes e004 to e011, e101 or e102, the view shows an alert; once
     * that promise completes, the default menu loads and the order channel resets. Any other code,
     * or any other Throwable, goes to mapError.
     */
    public Promise mapLoadError(Throwable error) {

        if (error instanceof WebServiceError) {

            // These service errors are shown in an alert on the view
            switch (((WebServiceError) error).getServiceCode()) {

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
                    // Yields null, not a mapError fallback, when the Optional chain ends up empty.
                    return (Promise) Optional.of(getView())
                            .map(LoadErrorMapper.create(this, error))
                            .orElse(null);
            }
        }

        return super.mapError(error);
    }

    /**
     * Recovery step of reloadOrders; hiding the spinner first clears it for every failure,
     * including those that end in an alert.
     */
    Promise onLoadFailed(Throwable error) {

        runOnView(HideLoadingAction.getInstance());

        return mapLoadError(error);
    }

    /**
     * Writes each item's key with its current bookmark flag, so cartStore mirrors the freshly
     * loaded list before it is shown.
     */
    void onItemsLoaded(List menuItems) {

        for (FoodMenuItem selListItem: (List<FoodMenuItem>) menuItems) {

            // Store the item's bookmark state
            cartStore.set(selListItem.foodItemKey, selListItem.bookMarked);
        }

        items = menuItems;
        runOnView(ShowItemsAction.create(menuItems));
    }


    /**
     * Marks orderState ready, then walks from the view to its parent FoodMenuListFragment and that
     * fragment's presenter, and reloads it; if the chain yields nothing, nothing is reloaded.
     */
    public void enableOrderChannel() {

        orderState.ready = true;

        Optional.of(getView())
                .map(FragmentExtractor.getInstance())
                .map(ListFragmentExtractor.getInstance())
                .ifPresent(ClearListAction.getInstance());
    }


    /**
     * Reset order channel
     */
    void resetOrderChannel() {

        // Notify listeners of the order channel change
        AppEventBus.getInstance().postEvent(AppEventBus.Event.OrderChannelUpdated);

        enableOrderChannel();
    }


    /**
     * Example: stored items A (bookmarked, position 1) and B (not bookmarked, position 2), with
     * cartStore holding only B's key, flip to A false and B true; updated is set, the list
     * re-sorts to B, A and is rebound.
     */
    public void syncItemSelection() {
        if (items != null) {

            // Sync item selection with the stored state
            boolean updated = false;

            for (FoodMenuItem menuItem: items) {
                boolean selected = cartStore.contains(menuItem.foodItemKey);

                if (menuItem.bookMarked != selected) {
                    menuItem.bookMarked = selected;
                    updated = true;
                }
            }

            if (updated) {

                sortItems(items);

                runOnView(BindItemsAction.create(this));
            }
        }
    }

    void bindItems(FoodMenuListPagerFragment fragment) {
        fragment.showMenuItems(items);
    }

    void updateItems(List menuItems2) {
        sortItems(menuItems2);
    }

    Object loadMenuItems(Object ignored) {
        return menuRepository.loadDefault();
    }

    public void reloadOrders() {
        runOnView(ShowLoadingAction.getInstance());
        searchService.getGroupItems(orderParams.category, orderParams.subtitle, orderParams.icon).thenAccept(ItemsUpdater.create(this))
                .onSuccess(ItemsBinder.create(this))
                .recover(LoadErrorHandler.create(this))
                .join();
    }

    public void sortItems(List<FoodMenuItem> list) {
        Collections.sort(list, ItemComparator.getInstance());
    }


    /**
     * Shows the alert, then runs loadMenuItems, then resetOrderChannel, each step chained on the
     * previous promise; resetOrderChannel posts OrderChannelUpdated, the event this presenter's
     * onEvent answers with reloadOrders.
     */
    Promise showError(Throwable error, FoodMenuListPagerFragment fragment) {
        return fragment.showAlert(error.getLocalizedMessage()).thenTransform(MenuLoader.create(this))
                .thenRun(ResetOrderAction.create(this));
    }
}
