/*
 * Drives the food detail screen: it binds a product and its option selection to the
 * FoodDetailFragment, submits the order, and goes back after an order-channel change. A product
 * opened from the cache (fromCache) is edited on a copy of its selection and written back locally,
 * with no request. Otherwise submitOrder runs a promise chain that shows progress, calls the cart
 * repository, updates orderState from the returned Cart and shows the result, or hides the loading
 * on failure. Listening for OrderChannelUpdated starts in onResult and stops in onDestroy; the
 * event only sets a flag, which onReattach consumes.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.addresssearch.ChannelType;
import com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;
import com.gt.android.event.ListenerRegistry;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

public class FoodDetailPresenter
extends FoodMenuPresenter<FoodDetailFragment>
implements AppEventBus.Listener {
    CartRepository repository;
    CurrencyFormatter formatter;
    /**
     * Set by onEvent when the order channel changes; onReattach reads and clears it, so each
     * change leads to one go-back.
     */
    boolean orderChannelUpdated;
    /**
     * Guards tryLoadOnce so the channel selection is scheduled at most once per presenter.
     */
    boolean refreshRequested;
    /**
     * Chooses the path in submitOrder and onReattach: true edits a local copy with no cart
     * request, false sends the product to the repository.
     */
    boolean fromCache;
    /**
     * Set only when fromCache, to a copy of request.selections made in onFirstAttach; submitOrder
     * validates it and writes it back to the product.
     */
    MenuProduct.Selection selectedOption;
    MenuProduct request;

    public FoodDetailPresenter(boolean bl, MenuProduct menuProduct) {
        this.orderChannelUpdated = false;
        this.refreshRequested = false;
        this.fromCache = bl;
        this.request = menuProduct;
    }

    static void hideLoadingAfterAddError(FoodDetailFragment fragment) {
        fragment.hideFullscreenLoading();
    }

    static void closeAfterSubmit(EventBus eventBus) {
        eventBus.goBack();
    }

    static void showProgress(FoodDetailFragment fragment) {
        fragment.showProgress();
    }

    static void closeAfterChannelUpdate(EventBus eventBus) {
        eventBus.goBack();
    }

    static void showInvalidSelection(FoodDetailFragment fragment) {
        fragment.unselectAllOptions();
    }

    static void goBackAfterChannelUpdate(EventBus eventBus) {
        eventBus.goBack();
    }

    static void refreshView(FoodDetailFragment fragment) {
        fragment.onContentReady();
    }

    static void showChannelSelection(EventBus eventBus) {
        eventBus.post(new OrderingChannelSubcomponentFactory(null, ChannelType.SelectChannel));
    }

    // Seed value for the add-to-cart promise chain.
    static Object emptyResult() {
        return null;
    }

    @Override
    protected void onFirstAttach(Bundle bundle) {
        super.onFirstAttach(bundle);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("food_menu_detail_");
        // With a type whose toString gives Pizza, the screen name becomes food_menu_detail_Pizza;
        // request must be non-null here.
        stringBuilder.append(this.request.type.toString());
        Analytics.setScreen(stringBuilder.toString());
        // A cached product gets its selection copied into selectedOption and the view binds that
        // copy, so edits stay off request.selections until submitOrder writes them back; otherwise
        // the view binds request.selections itself.
        MenuProduct.Selection selection = this.fromCache ? this.selectedOption = this.request.selections.copy() : this.request.selections;
        this.runOnView(FoodDispatchLambda.create(this, selection));
        // A non-null bundle means restored state, so the reattach steps run at once after the
        // first bind.
        if (bundle != null) {
            this.onReattach(bundle);
        }
    }

    @Override
    public void onEvent(AppEventBus.Event event, Object object) {
        // Only OrderChannelUpdated is handled, and only as a flag; the reaction waits for
        // onReattach.
        if (event == AppEventBus.Event.OrderChannelUpdated) {
            this.orderChannelUpdated = true;
        }
    }

    void bindFragment(MenuProduct.Selection selection, FoodDetailFragment foodDetailFragment) {
        foodDetailFragment.bindProduct(this.fromCache, this.request, selection);
    }

    void showDetail(Cart cart, FoodDetailFragment foodDetailFragment) {
        foodDetailFragment.hideFullscreenLoading();
        foodDetailFragment.onMessage(this.formatter.formatString(cart.name));
        // orderState.position was set to cart.itemCount by onDetailLoaded before this action was
        // created.
        foodDetailFragment.setToolbarBackgroundRes(this.orderState.position);
    }

    @Override
    protected void onResult(Object object, Bundle bundle, Bundle bundle2) {
        super.onResult(object, bundle, bundle2);
        // Registration happens here rather than at construction; onDestroy removes the same
        // listener.
        AppEventBus.getInstance().addListener(AppEventBus.Event.OrderChannelUpdated, (ListenerRegistry.Listener)this);
    }

    @Override
    protected void onReattach(Bundle bundle) {
        super.onReattach(bundle);
        this.runOnView(DetailReattachLambda.create());
        // The flag is cleared before posting, so a later reattach with no new event does not go
        // back again; both branches end in EventBus.goBack through different static helpers.
        if (this.orderChannelUpdated) {
            this.orderChannelUpdated = false;
            if (!this.fromCache) {
                this.postAction(DetailDispatchLambda.create());
            } else {
                this.postAction(GroupInfoAction.getInstance());
            }
        }
    }

    public void submitOrder(MenuProduct menuProduct) {
        // On the cached path this relies on onFirstAttach having set selectedOption, and the
        // passed product's own selections are not checked.
        MenuProduct.Selection selection = this.fromCache ? this.selectedOption : menuProduct.selections;
        if (!selection.isValid()) {
            this.runOnView(DetailResetLambda.create());
        } else if (!this.fromCache) {
            // Chain order: the null seed, then showLoading shows progress, then the Cart from
            // addFood goes to onDetailLoaded; a failure reaches handleError through recover.
            // addFood(menuProduct) is evaluated while the chain is built, as the argument to
            // thenCompose.
            Promises.fromProducer(EmptyResultProducer.create()).thenAccept(PromisePassthroughLambda.create(this)).thenCompose(this.repository.addFood(menuProduct)).thenAccept(DetailLoadedLambda.create(this)).recover(DetailErrorLambda.create(this)).join();
        } else {
            // No request on the cached path: the edited copy replaces the product's selections,
            // then the screen goes back through ErrorShowAction.
            menuProduct.selections = this.selectedOption;
            this.scheduleAction(ErrorShowAction.getInstance());
        }
    }

    void onDetailLoaded(Cart cart) {
        // orderState is updated before the view action is created, so showDetail reads the new
        // position.
        this.orderState.position = cart.itemCount;
        this.orderState.catalog = cart.catalog;
        this.runOnView(DetailShowLambda.create(this, cart));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().removeListener(AppEventBus.Event.OrderChannelUpdated, this);
    }

    void showLoading(Object object) {
        // The value passed on from the seed step is not used.
        this.runOnView(DetailCollapseLambda.create());
    }

    Promise handleError(Throwable throwable) {
        this.runOnView(DetailCloseLambda.create());
        // The full-screen loading hides first; the recover step then continues with whatever
        // mapError returns.
        return this.mapError(throwable);
    }

    public boolean isFromCache() {
        return this.fromCache;
    }

    public boolean tryLoadOnce() {
        // Both conditions must hold: not yet requested, and the session state has no order id;
        // because && short-circuits, getOrCreate() is only called while the flag is still false.
        if (!this.refreshRequested && this.sessionManager.getOrCreate().hasNoOrderId()) {
            this.refreshRequested = true;
            this.scheduleAction(SubcomponentShowAction.create());
            // True tells the caller that the channel selection was scheduled; every later call
            // returns false.
            return true;
        }
        return false;
    }
}
