/*
 * Read-only cart summary screen. It shows the cart in an expandable RecyclerView with sticky
 * headers, fed by the shared landing adapter in Summary mode. On the first content load it wraps
 * the adapter for expansion, ties header invalidation to every data change, and expands all
 * groups. setCart pushes a new order into the adapter and expands again. A side-button tap asks
 * the presenter to process payment, and address and promotion taps post events on the EventBus.
 * Editing callbacks return false or do nothing.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.gt.android.app.model.Cart;
import com.gt.android.app.model.CheckoutStep;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.model.LabeledValue;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.PaymentMethod;
import com.gt.android.app.model.SwipeDirection;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.cart2.ShoppingCartSummaryPresenter;
import com.gt.android.app.shoppingcart.di.FullMapFragmentBinder;
import com.gt.android.app.shoppingcart.di.PaymentSuccessScreenFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.manager.ExpandableRecyclerManager;
import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.gt.android.app.ui.screen.ExpandableWrapperAdapter;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

import java.io.PrintWriter;

@ScreenLayout(layout = R.layout.cart_summary)
public class ShoppingCartSummaryFragment extends ScreenFragment<ShoppingCartSummaryPresenter>
        implements ShoppingCartLandingRecyclerAdapter.ActionListener {

    /**
     * Filled by the generated view binder and cleared to null on unbind.
     */
    @Bind(R.id.rcvShoppingCart) RecyclerView rcvShoppingCart;
    /**
     * Dereferenced in onContentReady and setCart, so it must be set before either runs.
     */
    ShoppingCartLandingRecyclerAdapter adapter;

    /**
     * This expandable wrapper, not adapter, is what the RecyclerView displays, so the data
     * observer is registered on it.
     */
    RecyclerView.Adapter wrappedAdapter;
    /**
     * Last cart passed to the adapter; setCart compares with it to skip setOrder when an equal
     * cart arrives.
     */
    Cart cart;
    PaymentMethod paymentMethod;

    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration stickyHelper;
    /**
     * Created only on the first content load, so calling setCart before onContentReady throws
     * NullPointerException.
     */
    ExpandableRecyclerManager expandableManager;

    @Override public void onContentReady(boolean firstTime, View view, ViewGroup savedViewState,
                                         Bundle savedInstanceState) {
        super.onContentReady(firstTime, view, savedViewState, savedInstanceState);
        // Setup runs only on the first load. Later calls keep the existing manager, adapters,
        // observer and decoration, so none of them is added twice.
        if (firstTime) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

            expandableManager = new ExpandableRecyclerManager(savedInstanceState);
            wrappedAdapter = expandableManager.createWrappedAdapter(adapter);

            // The sticky decoration is built on a wrapper that combines the manager, the raw
            // adapter and the wrapped adapter, rather than on adapter alone.
            ExpandableWrapperAdapter wrapper = new ExpandableWrapperAdapter<>(expandableManager, adapter, wrappedAdapter);
            stickyHelper = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(wrapper);

            // Listener and mode are set before the first notify, so the first bind already uses
            // Summary mode and sends callbacks here.
            adapter.setListener(this);
            adapter.setMode(CheckoutStep.Summary);
            adapter.notifyDataSetChanged();

            // Every adapter change invalidates the sticky headers
            wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override public void onChanged() {
                    super.onChanged();
                    // Each callback logs a different number, so the log shows which kind of change
                    // led to the invalidation.
                    Logger.debug("Sticky", "invalidate1");
                    stickyHelper.invalidateHeaders();
                }

                @Override public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate2");
                    stickyHelper.invalidateHeaders();
                }

                @Override public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    Logger.debug("Sticky", "invalidate3");
                    stickyHelper.invalidateHeaders();
                }

                // Despite their names, these two parameters receive the start position and item
                // count, which are passed unchanged to the superclass.
                @Override public void onItemRangeInserted(int fromPosition, int toPosition) {
                    super.onItemRangeInserted(fromPosition, toPosition);
                    Logger.debug("Sticky", "invalidate4");
                    stickyHelper.invalidateHeaders();
                }

                @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate5");
                    stickyHelper.invalidateHeaders();
                }

                @Override public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    Logger.debug("Sticky", "invalidate6");
                    stickyHelper.invalidateHeaders();
                }
            });

            // The RecyclerView gets the wrapped adapter, so any position it reports is a wrapper
            // position, not a raw adapter index.
            rcvShoppingCart.setLayoutManager(layoutManager);
            rcvShoppingCart.setAdapter(wrappedAdapter);
            rcvShoppingCart.addItemDecoration(stickyHelper);
            // The touch listener and the decoration share stickyHelper, so both work from the same
            // header state.
            rcvShoppingCart.addOnItemTouchListener(new com.gt.android.app.ui.screen.HeaderTouchListener(rcvShoppingCart, stickyHelper));

            // Attaching and expanding come last, once adapter and decoration are in place;
            // expandAll opens every group at the start.
            expandableManager.attachRecyclerView(rcvShoppingCart);
            expandableManager.expandAll();
        }
    }

    /**
     * cart must not be null, since equals is called on it. On the first call the stored cart is
     * null, the comparison is false, and setOrder runs. An equal cart later skips setOrder and
     * only refreshes.
     */
    public void setCart(Cart cart) {
        if (!cart.equals(this.cart)) {
            this.cart = cart;
            adapter.setOrder(this.cart);
        }
        // The refresh and expandAll run even for an unchanged cart, which also reopens any groups
        // the user collapsed.
        adapter.notifyDataSetChanged();
        expandableManager.expandAll();
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Like the other editing callbacks below, this one returns false or does nothing, so the
     * summary list offers no editing.
     */
    @Override public boolean onLineChange(Catalog.CatalogCategory category, Catalog.CatalogItem item, int groupPosition,
                                          int childPosition, int quantity) {
        return false;
    }

    @Override public boolean onLineRemove(Catalog.CatalogCategory category, Catalog.CatalogItem item, int groupPosition,
                                          int childPosition) {
        return false;
    }

    @Override public boolean onLineAdd(Catalog.CatalogCategory category, Catalog.CatalogItem item, int groupPosition,
                                       int childPosition) {
        return false;
    }

    @Override public boolean onItemIncrease(MenuProduct item, int groupPosition, int childPosition) {
        return false;
    }

    @Override public boolean onItemDecrease(MenuProduct item, int groupPosition, int childPosition) {
        return false;
    }

    @Override public void onItemEnable(MenuProduct item, int groupPosition, int childPosition) {

    }

    @Override public void onItemDisable(MenuProduct item, int groupPosition, int childPosition) {

    }

    @Override public void onSuggestedItemAdd(MenuProduct item) {

    }

    @Override public void onItemRemove(MenuProduct item, int groupPosition, int childPosition) {

    }

    @Override public void onUtensilSelected(boolean isChecked, int groupIndex) {

    }

    /**
     * XOR with true flips the flag in place: false becomes true and true becomes false. Only this
     * group is then notified through the manager.
     */
    @Override public void onOrderInfoToggle(int groupIndex, int itemIndex, ExpandableGroupAdapter.ExpandState state) {
        state.expanded ^= true;
        expandableManager.notifyGroupItemChanged(groupIndex);
    }

    @Override
    public void onCartItemTap(MenuProduct item, int groupIndex, int itemIndex) {

    }

    @Override public void onShopAddressTap(DetailedAddress address) {
        // Posts a map event built from the shop's latitude and longitude; address must not be
        // null.
        EventBus.from(this).post(new FullMapFragmentBinder(address.latitude, address.longitude));
    }

    public void onPromotionClick(MenuBanner banner) {
        // The qualified this is the same object as plain this here; the event carries the tapped
        // banner.
        EventBus.from(ShoppingCartSummaryFragment.this).post(new PaymentSuccessScreenFactory(banner));

    }

    /**
     * Clicks that arrive after the fragment stops being active are dropped, because getPresenter
     * and getParentFragment are used below.
     */
    @Override public void onButtonSideTap(SwipeDirection direction) {
        if (!isActive()) {
            Logger.warn(tag, "fragment detached before on click");
            return;
        }
        // Payment is requested whatever the direction; the parameter is never read.
        getPresenter().processPayment();

        // When logging is enabled, the fragment-manager dump goes to standard output.
        // getParentFragment must not be null at that point.
        if (Logger.isEnabled()) {
            Logger.debug(tag, "current fragment state: --");
            getParentFragment().getFragmentManager().dump("", null, new PrintWriter(System.out, true), null);
        }
    }

    @Override public void onItemActionAt(ShoppingCartLandingRecyclerAdapter.ItemAction section, int position) {
    }

    @Override public void onSpecialRequestToggle(int groupIndex) {
    }

    @Override
    public void onSpecialRequestRemove(LabeledValue specialRequest, int groupIndex, int childIndex) {

    }

    @Override
    public void onSpecialRequestTap(LabeledValue specialRequest, int groupIndex, int childIndex) {

    }

    @Override public void onPayClick() {

    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle savedViewState) {
        // Starts from the base toolbar config and only sets the title key and makes the toolbar
        // visible.
        return super.getToolbarConfig(savedViewState)
                .setTitleKey("shopping_cart_summary_page_header")
                .setVisible(true);
    }
}
