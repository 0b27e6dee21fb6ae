/*
 * Presents one order's detail, starting from a MenuBanner. loadDetail shows loading and fetches
 * the transaction by the banner title. It pairs the cart with its terms request, takes the first
 * combined result as the Cart and updates shared ScopeState. It then shows the formatted cart
 * name. On failure it hides loading first, then shows an alert for web-service errors or falls
 * back to the base mapping. Injected fields must be set before loadDetail runs.
 */
package com.gt.android.app.myorder.presenter;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;

import java.util.List;

public class MyOrderDetailPresenter extends ChannelPresenter<MyOrderDetailFragment> {
    CartRepository orderService;
    TncManager orderItemsRepository;
    ScopeState cartStore;
    AccountManager orderRepository;
    CurrencyFormatter orderDetailRepository;
    MenuBanner orderArg;

    public MyOrderDetailPresenter(MenuBanner order) {
        this.orderArg = order;
    }

    /**
     * Precondition: results is non-empty and holds a Cart at index 0; an empty list throws
     * IndexOutOfBoundsException here.
     */
    Cart extractCart(List results) {
        Cart cart = (Cart) results.get(0);
        // Notify cart update
        AppEventBus.getInstance().postEvent(AppEventBus.Event.CartSessionUpdated);

        // Writes the cart's item count and catalog into the injected ScopeState before the cart
        // moves on to onDetailLoaded.
        cartStore.position = cart.itemCount;
        cartStore.catalog = cart.catalog;
        return cart;
    }

    Promise loadItems(Cart cart) {
        // Passes the checkout to a newly built ItemRepository's createOrUpdate, then returns the
        // terms-content promise for the same checkout.
        new ItemRepository().createOrUpdate(cart.checkout);
        return orderItemsRepository.getTncContent(cart.checkout);
    }

    public void loadDetail() {
        runOnView(DetailRefreshAction.get());
        // The banner title is the key for getTransaction. Each stage below is a small class that
        // calls back into this presenter.
        orderRepository.getTransaction(orderArg.title)
                .allTransformed(DetailResultMapper.get(),
                        DetailCartMapper.create(this))
                .thenApply(DetailItemsMapper.create(this))
                .onSuccess(DetailResultConsumer.create(this))
                .recover(DetailErrorMapper.create(this))
                .join();
    }

    @Override
    protected void onFirstAttach(Bundle state) {
        super.onFirstAttach(state);
        Analytics.setScreen("my_order_detail");
        runOnView(DetailBindAction.create(this));
    }

    @Override
    public Promise mapError(Throwable error) {
        final Promise result;
        // Only WebServiceError becomes an alert on the attached view; other errors take the base
        // ChannelPresenter mapping.
        if (error instanceof WebServiceError) {
            WebServiceError status = (WebServiceError) error;
            result = (Promise) Optional.of(getView())
                    .map(DetailStatusMapper.create(status))
                    .orElse(null);
        } else {
            result = super.mapError(error);
        }
        return result;
    }

    void bindFragment(MyOrderDetailFragment fragment) {
        fragment.updateOrderDetail(orderArg);
    }

    /**
     * Hides the full-screen loading before mapping, so the view is reset whether or not an alert
     * follows.
     */
    Promise onDetailError(Throwable error) {
        runOnView(DetailHideAction.get());
        return mapError(error);
    }

    void onDetailLoaded(Object data) {
        // Formats the loaded cart's name and shows it through DetailErrorAction, which also hides
        // the loading that loadDetail started.
        runOnView(DetailErrorAction.create(orderDetailRepository.formatString(((Cart) data).name)));
    }
}
