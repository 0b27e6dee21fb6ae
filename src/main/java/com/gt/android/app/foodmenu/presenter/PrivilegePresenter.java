/*
 * Presents a catalog's privilege quantities and submits them with the cart. On first attach it
 * takes privilegeInfo from model.quantities.copy() and binds it to the fragment; load() writes
 * that tracker back to the model and submits it through cartLoader. applyCartPrivilege checks the
 * cart result and can turn it into an error; success hides the loading, schedules leaving the
 * screen and posts CartPrivilegeUpdated, while failures go to onPrivilegeError. One service error
 * code shows an alert and then reloads the order through buildLoadChain, whose result replaces
 * both model and privilegeInfo.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.exception.ServiceException;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.shoppingcart.di.ShoppingCartFragmentBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

public class PrivilegePresenter extends ChannelPresenter<PrivilegeFragment> {
    CartRepository cartLoader;

    ScopeState cartStore;

    OrderGroupManager privilegeRepo;

    Catalog model;

    Catalog.QuantityTracker privilegeInfo;

    public PrivilegePresenter(Catalog model) {
        this.model = model;
    }

    public void load() {
        runOnView(PrivilegeResetAction.getInstance());
        // The working tracker replaces the model's one before submitting, so the request carries
        // the quantities shown in the fragment.
        model.quantities = privilegeInfo;
        // Order of steps: applyCartPrivilege checks the cart result, onCartUpdated handles
        // success, and onPrivilegeError maps failures.
        cartLoader.submitPayment(model).thenAccept(CartPrivilegeConsumer.create(this)).onSuccess(CartUpdateConsumer.create(this)).recover(PrivilegeErrorMapper.create(this)).join();
    }

    @Override
    protected void onFirstAttach(Bundle extras) {
        super.onFirstAttach(extras);
        Analytics.setScreen("my_privilege");
        // Taken from copy() and kept in privilegeInfo for the fragment; load() later assigns it
        // back to model.quantities.
        privilegeInfo = model.quantities.copy();
        runOnView(PrivilegeFragmentBinder.create(this));
    }

    void onCartUpdated(Cart cart) {
        runOnView(PrivilegeRefreshAction.getInstance());
        scheduleAction(CartRefreshAction.getInstance());
        AppEventBus.getInstance().postEvent(AppEventBus.Event.CartPrivilegeUpdated, cart);
    }

    void onModelLoaded(Catalog model) {
        this.model = model;
        privilegeInfo = model.quantities.copy();

        runOnView(PrivilegeModelBinder.create(this));
    }

    Catalog unpackModel(Pair<Catalog, Integer> model) {
        // cartStore is updated before the Catalog moves on, so the later steps and cartStore hold
        // the same catalog.
        cartStore.catalog = model.first;
        cartStore.position = model.second;
        return model.first;
    }

    void applyCartPrivilege(Cart itemCount) {
        // The cart's itemCount and catalog are stored whatever the checks below decide.
        cartStore.position = itemCount.itemCount;
        cartStore.catalog = itemCount.catalog;
        // The cart is checked only with useDefaultAddress: disabled items raise a ServiceException
        // carrying the cart, otherwise a non-empty promo code raises a WebServiceError, and either
        // one ends in onPrivilegeError.
        if (itemCount.useDefaultAddress) {
            if (!itemCount.getDisabledItems().isEmpty()) {
                throw new ServiceException(itemCount);
            }
            if (!TextUtils.isEmpty(itemCount.promoCode)) {
                throw new WebServiceError(200, "", itemCount.promoCode, itemCount.couponCode, false);
            }
        }
    }

    void bindPrivilegeFragment(PrivilegeFragment arg) {
        arg.hideFullscreenLoading();
        arg.setFoodItem(model, privilegeInfo);
    }

    Promise onLoadError(Throwable e) {
        runOnView(ShowEmptyAction.getInstance());
        return mapError(e);
    }

    Promise onPrivilegeError(Throwable error) {
        // Loading is hidden before the error type is checked, so it is hidden on every path.
        runOnView(LoadingHideAction.getInstance());
        if (error instanceof WebServiceError) {
            switch (((WebServiceError) error).getServiceCode()) {
                // Only this code gets a recovery; without an attached view the Optional is empty
                // and null is returned instead of mapError's result, while other codes fall
                // through to mapError.
                case "e025":
                    return (Promise) Optional.of(getView())
                        .map(ErrorRecoveryFunction.create(this, error))
                        .orElse(null);
            }
        } else {
            // A ServiceException carries the cart from applyCartPrivilege; the screen is left and
            // a navigation to the shopping cart for that cart is posted, and the error still goes
            // to mapError.
            if (error instanceof ServiceException) {
                Cart obj = (Cart) ((ServiceException) error).getValue();
                showAction(ErrorToastAction.getInstance());
                AppEventBus.getInstance().postEvent(AppEventBus.Event.PrivilegeEditFoodError,
                    new EventBus.Navigation(EventBus.Transition.Add, new ShoppingCartFragmentBinder(obj)));
            }
        }
        return mapError(error);
    }

    void showPrivilegeModel(final PrivilegeFragment arg) {
        arg.setFoodItem(model, privilegeInfo);
    }

    Promise recoverPrivilege(Throwable e, PrivilegeFragment arg) {
        // onPrivilegeError calls this only for a WebServiceError, so the cast holds; the reload
        // chain is composed after the alert's promise.
        return arg.showAlert(((WebServiceError) e).getServiceMessage()).thenCompose(buildLoadChain());
    }

    public Promise buildLoadChain() {
        // fetchPrivilege shows the full-screen loading, then the order is fetched, unpacked into
        // cartStore and rebound. Any failure goes to onLoadError.
        return Promises.fromProducer(PrivilegeCallable.create(this))
            .thenCompose(privilegeRepo.getOrderWithDetails())
            .thenApply(PairToModelMapper.create(this))
            .thenAccept(PrivilegeModelConsumer.create(this))
            .recover(ErrorToModelMapper.create(this));
    }

    Object fetchPrivilege() {
        // The null return is only the starting value of the chain.
        runOnView(PrivilegeCleanAction.getInstance());
        return null;
    }
}
