/*
 * Drives a food-menu list screen: on each attach or reload it loads the category list, the
 * selected catalog with its index, and a selection group, and pushes each result to the attached
 * FoodMenuListFragment through runOnView. The injected ScopeState carries state between attaches:
 * one-shot handovers (promotion, catalog), the ready flag and the selected position. AppEventBus
 * events reach the presenter through a listener registered in onResult and removed in onDestroy. A
 * FoodMenuItem result only records its id, and the next attach searches for that id once loading
 * ends.
 */
package com.gt.android.app.foodmenu.presenter;

import static com.gt.android.app.location.AppEventBus.Event.NavigateFromFoodList;
import static com.gt.android.app.location.AppEventBus.Event.PrivilegeEditFoodError;

import android.os.Bundle;
import android.util.Pair;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.cart.WeatherLoader;
import com.gt.android.app.callback.ScreenListener;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.location.ScreenEventListener;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.FoodMenuCategory;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.model.SelectionGroup;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.util.ListUtils;
import com.gt.android.util.Logger;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class FoodMenuListPresenter2 extends FoodMenuPresenter<FoodMenuListFragment> implements ScreenListener {
    /**
     * Supplies both the category list (getOrderList) and the selected catalog with its index
     * (getOrderWithDetails).
     */
    OrderGroupManager foodRepository;
    ScopeState preferences;
    CartRepository menuRepository;
    /**
     * Source of the SelectionGroup that showFood passes to the view.
     */
    WeatherLoader foodItemRepository;
    /**
     * Cached categories; while this is null or empty, onFirstAttach fetches the list again.
     */
    List<FoodMenuCategory> foodItems;
    String pendingFoodId = null;
    /**
     * Matched against category names in onFoodListLoaded to pick the starting tab; onFirstAttach
     * resets it to null at the start of each fresh list load.
     */
    String searchText = null;
    /**
     * Redrawn by restoreSelectedFood on attach and cleared by onError.
     */
    Catalog selectedFood = null;

    /**
     * Registered in onResult and removed in onDestroy. A NavigateFromFoodList event carrying an
     * EventBus.Navigation goes to the view's ScreenEventListener; any other payload is handled as a
     * screen result. PrivilegeEditFoodError is dispatched only when it carries a message.
     */
    private final AppEventBus.Listener eventListener = (event, data) -> {
        if (event == NavigateFromFoodList) {
            if (data instanceof EventBus.Navigation) {
                runOnView(v -> new ScreenEventListener(v).onEvent(event, data));
            } else {
                onEvent(null, data);
            }
        } else if (event == PrivilegeEditFoodError) {
            if (data instanceof EventBus.Navigation) {
                runOnView(v -> new ScreenEventListener(v).onEvent(event, data));
            }
        }
    };

    @Override
    protected void onFirstAttach(Bundle extra) {
        super.onFirstAttach(extra);

        Promise<List<FoodMenuCategory>> foodItemsLoader = null;
        // The list is fetched when the shared ready flag asks for it or nothing is cached;
        // onFoodListLoaded clears ready, so a later attach with a cached list skips this step, and
        // cartStore is only cleared on a fresh load.
        if (preferences.ready || ListUtils.isNullOrEmpty(foodItems)) {
            searchText = null;
            cartStore.clearAll();
            foodItemsLoader = foodRepository.getOrderList()
                    .onSuccess(items -> onFoodListLoaded(items))
                    .recover(throwable -> recoverFromError(throwable));
        }

        if (preferences.promotion != null) {
            PopUpPromotion promotion = preferences.promotion;
            // Cleared before posting, so the promotion is shown once and not again on a later
            // reattach.
            preferences.promotion = null;
            runOnView(v -> v.postSelectionEvent(promotion));
        }

        Promise<Pair<Catalog, Integer>> pairLoaded = null;
        // With no handed-over catalog, the last selection is redrawn at once and a fresh one is
        // requested; a handed-over catalog is taken, cleared and shown instead, so no request is
        // made.
        if (preferences.catalog == null) {
            runOnView(this::restoreSelectedFood);
            pairLoaded = Promises.fromProducer(this::loadPair);
        } else {
            Catalog catalog = preferences.catalog;
            preferences.catalog = null;
            selectedFood = catalog;
            runOnView(v -> v.showMenu(catalog));
        }

        // The list and pair loaders are still null when their branch was skipped; any failure goes
        // to onLoadError.
        Promises.all(foodItemsLoader, pairLoaded, Promises.fromProducer(this::loadFood))
                .onError(this::onLoadError)
                .join();

        // Reapplies preferences.position, which onFoodSelected may have just updated.
        runOnView(this::showSelectedIndex);
        // A food id taken from onEvent is searched only after loading finishes. It is then
        // cleared so the search runs once.
        if (pendingFoodId != null) {
            searchByKeyword(new WeakReference<>(getView()), pendingFoodId);
            pendingFoodId = null;
        }
    }

    /**
     * Shows the loaded group through showFood and returns whatever the promise holds now, cast to
     * SelectionGroup.
     */
    SelectionGroup loadFood() {
        Promise result = foodItemRepository.loadWeather()
                .thenAccept(this::showFood)
                .onError(t -> t.printStackTrace());
        return (SelectionGroup) result.getNow();
    }

    void showFood(SelectionGroup weatherModel) {
        runOnView(v ->
            v.selectSection(weatherModel)
        );
    }

    void showSelectedIndex(FoodMenuListFragment view) {
        view.setToolbarBackgroundRes(preferences.position);
    }

    /**
     * Same pattern as loadFood: onFoodSelected on success, onError on failure, returning the
     * promise's current value.
     */
    Pair loadPair() {
        Promise<Pair<Catalog, Integer>> result = foodRepository.getOrderWithDetails()
                .thenAccept(this::onFoodSelected)
                .onError(this::onError);
        return result.getNow();
    }

    /**
     * Called from inner listener.
     */
    @Override
    public void onEvent(ScreenFragment b, Object result) {
        // Only FoodMenuItem results are kept, and only their id; the fragment argument is not
        // used.
        if (result instanceof FoodMenuItem) {
            FoodMenuItem model = (FoodMenuItem) result;
            pendingFoodId = model.id;
        }
    }

    @Override
    protected void onResult(Object l, Bundle v, Bundle extra) {
        super.onResult(l, v, extra);
        // Both events share one listener, which tells them apart by event type.
        AppEventBus.getInstance().addListener(NavigateFromFoodList, eventListener);
        AppEventBus.getInstance().addListener(PrivilegeEditFoodError, eventListener);
    }

    void onFoodListLoaded(List<FoodMenuCategory> items) {
        preferences.ready = false;
        this.foodItems = items;

        // Example: searchText "Drinks" with categories [Mains, Drinks] gives 1; a result of -1
        // falls back to the first tab.
        int initialIndex = ListUtils.indexOfMatch(searchText, items, (query, wicm) -> wicm.category.equals(query));
        runOnView(view -> {
            view.setSections(items);
            view.selectTab(initialIndex != -1 ? initialIndex : 0);
        });
    }

    @Override
    protected void onReattach(Bundle extra) {
        super.onReattach(extra);
        // Reattaching reruns the whole attach path, so every load and one-shot handover is checked
        // again.
        onFirstAttach(extra);
    }

    void onFoodSelected(Pair<Catalog, Integer> item) {
        Catalog food = item.first;
        int idx = item.second;

        // Kept in shared state so showSelectedIndex can reapply it on later attaches.
        preferences.position = idx;
        selectedFood = food;
        runOnView(view -> {
            view.showMenu(food);
            view.setToolbarBackgroundRes(idx);
        });
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    void restoreSelectedFood(FoodMenuListFragment view) {
        view.showMenu(selectedFood);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().removeListener(NavigateFromFoodList, eventListener);
        AppEventBus.getInstance().removeListener(PrivilegeEditFoodError, eventListener);
    }

    void onLoadError(Throwable t) {
        Logger.error(tag, "whenError", t);
        // Only an IOException shows the no-network state; other errors are just logged.
        if (t instanceof IOException)
            runOnView(FoodMenuListFragment::showNoNetwork);
    }

    public void reload() {
        // Passes an empty Bundle to rerun the attach path.
        onReattach(new Bundle());
    }

    void onError(Throwable t) {
        t.printStackTrace();
        // Clearing selectedFood stops restoreSelectedFood from redrawing a stale catalog on a
        // later attach.
        selectedFood = null;
        runOnView(view -> view.showMenu(null));
    }

    Promise recoverFromError(Throwable throwable) {
        // Delegates to the base presenter's mapError to turn the failure into a recovery promise.
        return mapError(throwable);
    }
}
