/*
 * Presenter for the favourites list, built on FoodMenuPresenter. On first attach it loads the list
 * from favouriteRepository and writes each item's bookmark flag into orderStore. It then stores
 * the list and binds it to the view, and a failed load runs FavouriteReloadAction before the error
 * is mapped. Listeners registered in onResult and removed in onDestroy record an order-channel
 * update or a pending item. onReattach then either dismisses through DialogDismissAction, or
 * checks the list against orderStore and searches for the pending item.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.callback.ScreenListener;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.location.AppEventBus.Event;
import com.gt.android.app.location.AppEventBus.Listener;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuView;
import com.gt.android.promise.Promise;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class FavouritePresenter extends FoodMenuPresenter<FavouriteFragment>
        implements ScreenListener, Listener {
    /**
     * Kept separate from this presenter's own onEvent, which tracks only OrderChannelUpdated.
     * Arguments that are not navigation events go to onEvent(ScreenFragment, Object), which keeps only FoodMenuItem
     * ones.
     */
    private final Listener navigationListener = new Listener() {

        @Override
        public void onEvent(Event event, Object arg) {
            if (event == Event.NavigateFromFoodList) {
                if (arg instanceof EventBus.Navigation) {
                    runOnView(FavouriteEventAction.create(event, arg));
                } else {
                    // A null screen is enough here because onEvent(ScreenFragment, Object) reads
                    // only arg.
                    FavouritePresenter.this.onEvent((ScreenFragment) null, arg);
                }
            }
        }
    };
    /**
     * Null until showFavourites runs, and refreshFavouriteStates does nothing while it is null;
     * items are removed from this list object in place.
     */
    List<FoodMenuItem> favourites;
    /**
     * Set by an OrderChannelUpdated event and reset by onReattach, so one update leads to one
     * dismiss.
     */
    boolean orderChannelUpdated = false;
    /**
     * Holds the latest FoodMenuItem from onEvent; a newer one replaces it, and onReattach searches
     * for its id once and then clears it.
     */
    FoodMenuItem pendingItem;
    AccountManager favouriteRepository;
    /**
     * Flags keyed by foodItemKey; refreshFavouriteStates treats contains as the current favourite
     * state.
     */
    FlagSet orderStore;

    @Override
    protected Promise<BaseResponse.VoidResponse> bookmarkItem(FoodMenuItem item, boolean blocking) {
        // The base bookmark request runs first, and OrderUpdateCallback, built from this
        // presenter, the flag and the item, is chained after it.
        return super.bookmarkItem(item, blocking).thenAccept(OrderUpdateCallback.create(this, blocking, item));
    }

    protected void onFirstAttach(Bundle savedInstanceState) {
        super.onFirstAttach(savedInstanceState);
        Analytics.setScreen("my_favourite");
        // Steps run in order: syncOrderStates on the loaded list, then showFavourites; a failure
        // goes to recoverFavouritesError.
        this.favouriteRepository.getPromotions()
                .thenAccept(FavouritesLoadedConsumer.create(this))
                .thenAccept(FavouritesListConsumer.create(this))
                .recover(RecoverFavouritesErrorFunction.create(this))
                .join();
        // A non-null state means the screen is being recreated, so the reattach handling also runs
        // after the load.
        if (savedInstanceState != null) {
            onReattach(savedInstanceState);
        }
    }

    @Override
    public void onEvent(Event event, Object arg) {
        // Only OrderChannelUpdated is tracked; any other event delivered here is ignored.
        if (event == Event.OrderChannelUpdated) {
            this.orderChannelUpdated = true;
        }
    }

    @Override
    public void onEvent(ScreenFragment screenFragment, Object arg) {
        if (arg instanceof FoodMenuItem) {
            this.pendingItem = (FoodMenuItem) arg;
        }
    }

    protected void onResult(Object stateObj, Bundle savedState, Bundle arguments) {
        super.onResult(stateObj, savedState, arguments);
        // Registration happens here rather than in onFirstAttach, and onDestroy removes exactly
        // these two registrations, so the pairs must be changed together.
        AppEventBus.getInstance().addListener(Event.OrderChannelUpdated, this);
        AppEventBus.getInstance().addListener(Event.NavigateFromFoodList, this.navigationListener);
    }

    static void showFavouriteItems(List items, FavouriteFragment fragment) {
        fragment.setItems(items);
    }

    static void clearFavourites(FavouriteFragment fragment) {
        fragment.onContentReady();
    }

    static void reloadFavourites(FavouriteFragment fragment) {
        fragment.onContentReady();
    }

    static void dismissDialog(EventBus eventBus) {
        eventBus.goBack();
    }

    void showFavourites(List items) {
        this.favourites = items;
        runOnView(FavouriteListBindAction.create(items));
    }

    /**
     * Removes item only when the flag is false; response is not read. favourites must already be
     * loaded, or the remove call throws NullPointerException.
     */
    void removeIfUnfavourited(boolean unfavorite, FoodMenuItem item, BaseResponse.VoidResponse response) {
        if (!unfavorite) {
            this.favourites.remove(item);
        }
    }

    protected void onReattach(Bundle savedInstanceState) {
        super.onReattach(savedInstanceState);
        // With no channel update, the list is checked and a pending item is searched by id. With
        // an update, only the flag reset and the dismiss happen, and pendingItem stays for a later
        // reattach.
        if (!this.orderChannelUpdated) {
            refreshFavouriteStates();
            if (this.pendingItem != null) {
                // A fresh WeakReference to the current view passes the view check in
                // searchByKeyword.
                searchByKeyword(new WeakReference<FoodMenuView>(getView()), this.pendingItem.id);
                this.pendingItem = null;
                return;
            }
            return;
        }
        this.orderChannelUpdated = false;
        postAction(DialogDismissAction.getInstance());
    }

    /**
     * Copies each loaded item's bookMarked into orderStore under its foodItemKey, before
     * showFavourites stores the list.
     */
    void syncOrderStates(List favourites) {
        Iterator<FoodMenuItem> it = favourites.iterator();
        while (it.hasNext()) {
            FoodMenuItem item = it.next();
            this.orderStore.set(item.foodItemKey, item.bookMarked);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().removeListener(Event.OrderChannelUpdated, this);
        AppEventBus.getInstance().removeListener(Event.NavigateFromFoodList, this.navigationListener);
    }

    Promise recoverFavouritesError(Throwable error) {
        // The view reloads first, then the mapped error goes back to the chain.
        runOnView(FavouriteReloadAction.getInstance());
        return mapError(error);
    }

    /**
     * Example: item A has bookMarked true but is not in orderStore, so it becomes false and is
     * removed; item B has bookMarked false but is present, so it becomes true and stays. One
     * FavouriteClearAction then refreshes the view, and with no mismatches nothing runs.
     */
    public void refreshFavouriteStates() {
        if (this.favourites != null) {
            boolean shouldRefresh = false;
            Iterator<FoodMenuItem> it = this.favourites.iterator();
            while (it.hasNext()) {
                FoodMenuItem item = it.next();
                boolean isFavourite = this.orderStore.contains(item.foodItemKey);
                if (item.bookMarked != isFavourite) {
                    item.bookMarked = isFavourite;
                    shouldRefresh = true;
                    if (!isFavourite) {
                        // Removing through the iterator keeps the loop free of
                        // ConcurrentModificationException.
                        it.remove();
                    }
                }
            }
            if (shouldRefresh) {
                runOnView(FavouriteClearAction.getInstance());
            }
        }
    }
}
