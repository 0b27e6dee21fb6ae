/*
 * Shows the payment success screen as a read-only list, reusing ShoppingCartLandingRecyclerAdapter
 * in PaymentSuccess mode. It builds the same sticky header and expandable setup as the cart
 * screen. showPaymentSuccess fills the adapter from a banner and opens every group. Most
 * ActionListener callbacks do nothing or return false; only the order info toggle, the shop
 * address tap and the side button act.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.CheckoutStep;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.model.LabeledValue;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.SwipeDirection;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.cart2.PaymentSuccessPresenter;
import com.gt.android.app.shoppingcart.di.FullMapFragmentBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.manager.ExpandableRecyclerManager;
import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.gt.android.app.ui.screen.ExpandableWrapperAdapter;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

@ScreenLayout(layoutRes = R.layout.cart_payment_success)
public class ShoppingCartPaymentSuccessFragment extends ScreenFragment<PaymentSuccessPresenter>
        implements ShoppingCartLandingRecyclerAdapter.ActionListener {

    ExpandableRecyclerManager stickyHeaderManager;
    StickyRecyclerHeadersDecoration stickyHeaderDecoration;
    ShoppingCartLandingRecyclerAdapter adapter;
    RecyclerView.Adapter wrappedAdapter;
    /**
     * Null until showPaymentSuccess runs. It is compared by equals to skip rebuilding the adapter
     * and supplies the map coordinates in onShopAddressTap.
     */
    MenuBanner paymentSuccess;

    @Bind(R.id.rcvShoppingCart)
    RecyclerView rcvShoppingCart;

    @Override
    public ToolbarConfig getToolbarConfig(Bundle bundle) {
        // The toolbar is hidden on this screen.
        return super.getToolbarConfig(bundle).setVisible(false);
    }

    @Override
    public boolean shouldInterceptBack() {
        // Consumes back with no other work, so this screen cannot be left through back.
        return true;
    }

    @Override
    public void onContentReady(boolean isNewlyCreated, View view, ViewGroup parent, Bundle savedInstanceState) {
        super.onContentReady(isNewlyCreated, view, parent, savedInstanceState);
        // Views and adapters are built only on the first pass; unlike the cart screen, later
        // passes do nothing here.
        if (isNewlyCreated) {
            LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            stickyHeaderManager = new ExpandableRecyclerManager(savedInstanceState);
            wrappedAdapter = stickyHeaderManager.createWrappedAdapter(adapter);
            ExpandableWrapperAdapter expandableAdapter = new ExpandableWrapperAdapter<>(stickyHeaderManager, adapter, wrappedAdapter);
            stickyHeaderDecoration = new StickyRecyclerHeadersDecoration(expandableAdapter);

            adapter.setListener(this);
            adapter.setMode(CheckoutStep.PaymentSuccess);
            // This redraw comes before the observer below is registered, so it does not trigger a
            // header invalidation.
            adapter.notifyDataSetChanged();
            // Sticky headers have to be recomputed after every change of the wrapped adapter
            wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    Logger.debug("Sticky", "invalidate1");
                    stickyHeaderDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate2");
                    stickyHeaderDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    Logger.debug("Sticky", "invalidate3");
                    stickyHeaderDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate4");
                    stickyHeaderDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeRemoved(int fromPosition, int toPosition) {
                    super.onItemRangeRemoved(fromPosition, toPosition);
                    Logger.debug("Sticky", "invalidate5");
                    stickyHeaderDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    Logger.debug("Sticky", "invalidate6");
                    stickyHeaderDecoration.invalidateHeaders();
                }
            });

            rcvShoppingCart.setLayoutManager(lm);
            rcvShoppingCart.setAdapter(wrappedAdapter);
            rcvShoppingCart.addItemDecoration(stickyHeaderDecoration);
            rcvShoppingCart.addOnItemTouchListener(new com.gt.android.app.ui.screen.HeaderTouchListener(rcvShoppingCart, stickyHeaderDecoration));

            stickyHeaderManager.attachRecyclerView(rcvShoppingCart);

            // Every group is opened, with no special request group collapsed afterwards as on the
            // cart screen.
            stickyHeaderManager.expandAll();
        }
    }

    public void showPaymentSuccess(MenuBanner paymentSuccess) {
        // The adapter data changes only for a banner not equal to the stored one, and the
        // suggestions are taken from its items. The redraw and expandAll run on every call.
        if (!paymentSuccess.equals(this.paymentSuccess)) {
            this.paymentSuccess = paymentSuccess;
            adapter.setPaymentSuccess(this.paymentSuccess);
            adapter.setSuggestedItems(this.paymentSuccess.items);
        }
        adapter.notifyDataSetChanged();
        stickyHeaderManager.expandAll();
    }

    @Override
    public void onPayClick() {
    }

    @Override
    public void onOrderInfoToggle(int groupPosition, int childPosition, ExpandableGroupAdapter.ExpandState expandState) {
        expandState.expanded = !expandState.expanded;
        // Unlike the cart screen, this rebinds the whole group row rather than a single child.
        stickyHeaderManager.notifyGroupItemChanged(groupPosition);
    }

    @Override
    public void onItemActionAt(ShoppingCartLandingRecyclerAdapter.ItemAction action, int position) {
    }

    @Override
    public void onSuggestedItemAdd(MenuProduct product) {

    }

    @Override
    public void onCartItemTap(MenuProduct combo, int groupPosition, int childPosition) {

    }

    @Override
    public void onItemRemove(MenuProduct combo, int groupPosition, int childPosition) {

    }

    @Override
    public void onItemEnable(MenuProduct product, int groupPosition, int childPosition) {

    }

    @Override
    public void onItemDisable(MenuProduct product, int groupPosition, int childPosition) {

    }

    @Override
    public boolean onLineRemove(Catalog.CatalogCategory catalogCategoryRef, Catalog.CatalogItem catalogItemRef, int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean onLineChange(Catalog.CatalogCategory catalogCategoryRef, Catalog.CatalogItem catalogItemRef, int orderedQuantity, int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean onLineAdd(Catalog.CatalogCategory catalogCategoryRef, Catalog.CatalogItem catalogItemRef, int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean onItemIncrease(MenuProduct product, int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean onItemDecrease(MenuProduct product, int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public void onShopAddressTap(DetailedAddress address) {
        // Ignores the address argument and reads the coordinates from the stored banner's checkout
        // address, so showPaymentSuccess must have run first.
        EventBus.from(this).post(new FullMapFragmentBinder(paymentSuccess.checkout.addressDetail.latitude, paymentSuccess.checkout.addressDetail.longitude));
    }

    @Override
    public void onSpecialRequestToggle(int position) {
    }

    @Override
    public void onButtonSideTap(SwipeDirection direction) {
        // Either side clears the whole screen stack, whatever the direction.
        EventBus.from(this).clearStack();
    }

    @Override
    public void onUtensilSelected(final boolean enabled, final int index) {

    }

    @Override
    public void onSpecialRequestTap(LabeledValue value, int groupPosition, int childPosition) {

    }

    @Override
    public void onSpecialRequestRemove(LabeledValue value, int groupPosition, int childPosition) {

    }
}
