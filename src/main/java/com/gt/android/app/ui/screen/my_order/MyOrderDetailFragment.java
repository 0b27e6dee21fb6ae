/*
 * Shows one past order as an expandable, sticky-header list, using the shopping-cart landing
 * adapter in OrderDetail mode. The first onContentReady builds the chain: the adapter is wrapped
 * by an ExpandableRecyclerManager, the wrapped adapter feeds a sticky-header decoration, and the
 * RecyclerView shows the wrapped adapter. updateOrderDetail then pushes a Cart into the shared
 * adapter and re-expands all groups. Of the adapter callbacks, only shop-address tap, order-info
 * toggle and the side-button tap do anything; the rest are empty or return false. The toolbar's
 * right button 1 shares the order through canSwipe.
 */
package com.gt.android.app.ui.screen.my_order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.gt.android.app.Analytics;
import com.gt.android.app.MainActivity;
import com.gt.android.app.location.AppActions;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.CheckoutStep;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.model.LabeledValue;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.Order;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.model.SwipeDirection;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.myorder.presenter.MyOrderDetailPresenter;
import com.gt.android.app.di.foodmenu.OrderScreenModule;
import com.gt.android.app.shoppingcart.di.FullMapFragmentBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.manager.ExpandableRecyclerManager;
import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.gt.android.app.ui.screen.ExpandableWrapperAdapter;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingRecyclerAdapter;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

@ScreenLayout(
        layout = R.layout.my_order_detail
)
public class MyOrderDetailFragment extends ScreenFragment<MyOrderDetailPresenter> implements ShoppingCartLandingRecyclerAdapter.ActionListener {

    @Bind(R.id.rcvOrderDetail)
    RecyclerView rcvOrderDetail;

    /**
     * Used in onContentReady and updateOrderDetail but never assigned here, so it must already be
     * set before content is ready.
     */
    ShoppingCartLandingRecyclerAdapter adapter;

    /**
     * Created on first content. Every later call that changes expansion (expandAll,
     * notifyGroupItemChanged) goes through it, so those calls need onContentReady to have run
     * first.
     */
    ExpandableRecyclerManager stickyManager;

    /**
     * The adapter actually set on the RecyclerView. It wraps adapter, and its change callbacks
     * drive sticky-header invalidation.
     */
    RecyclerView.Adapter headerAdapter;

    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration stickyDecoration;

    /**
     * Last cart shown. updateOrderDetail uses it to skip resetting an unchanged order, and
     * onShopAddressTap reads coordinates from it, so it is null until a cart arrives.
     */
    Cart orderDetail;

    @Override
    public void onItemRemove(final MenuProduct item, int index, int position) {

    }

    @Override
    public boolean onItemIncrease(final MenuProduct item, int index, int position) {
        return false;
    }

    @Override
    public boolean onItemDecrease(final MenuProduct item, int index, int position) {
        return false;
    }

    @Override
    public void onPayClick() {

    }

    @Override
    public void onCartItemTap(MenuProduct item, int index, int position) {

    }

    @Override
    public void onUtensilSelected(boolean selected, int position) {

    }

    @Override
    public void onSpecialRequestTap(LabeledValue labeledValue, int index, int position) {

    }

    @Override
    public void onContentReady(final boolean firstTime, final View v, final ViewGroup container, final Bundle savedInstanceState) {

        super.onContentReady(firstTime, v, container, savedInstanceState);

        // Setup runs only on the first content pass, so the adapter chain, observer and
        // decorations are not added twice on later passes.
        if (firstTime) {

            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            // Created with savedInstanceState so any saved state can be restored into the manager.
            stickyManager = new ExpandableRecyclerManager(savedInstanceState);

            // Wraps adapter before anything else because both the wrapper adapter and the
            // RecyclerView need this wrapped adapter.
            headerAdapter = stickyManager.createWrappedAdapter(adapter);

            final ExpandableWrapperAdapter adapterWrapper = new ExpandableWrapperAdapter<>(stickyManager, adapter, headerAdapter);

            // The decoration reads header data through the wrapper that combines manager, inner
            // adapter and wrapped adapter, not through adapter alone.
            stickyDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapterWrapper);

            adapter.setListener(this);
            // OrderDetail mode makes the shared cart adapter show a finished order rather than an
            // editable cart.
            adapter.setMode(CheckoutStep.OrderDetail);
            adapter.notifyDataSetChanged();

            // Every kind of change on headerAdapter calls stickyDecoration.invalidateHeaders(); the debug tags
            // invalidate1 to invalidate6 show which callback fired.
            headerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    Logger.debug("Sticky", "invalidate1");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate2");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    Logger.debug("Sticky", "invalidate6");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    Logger.debug("Sticky", "invalidate3");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate4");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate5");
                    stickyDecoration.invalidateHeaders();
                }
            });

            // The RecyclerView gets the wrapped headerAdapter; giving it adapter directly would
            // bypass expand and collapse handling.
            rcvOrderDetail.setLayoutManager(layoutManager);
            rcvOrderDetail.setAdapter(headerAdapter);
            rcvOrderDetail.addItemDecoration(stickyDecoration);
            // The touch listener shares the same decoration instance, so taps on drawn sticky
            // headers can be matched to the headers it is showing.
            rcvOrderDetail.addOnItemTouchListener(new com.gt.android.app.ui.screen.HeaderTouchListener(rcvOrderDetail, stickyDecoration));

            // Attached only after setAdapter, so the manager finds the wrapped adapter already in
            // place; expandAll then opens every group.
            stickyManager.attachRecyclerView(rcvOrderDetail);
            stickyManager.expandAll();
        }
    }

    /**
     * cart must be non-null, since equals is called on it.
     */
    public void updateOrderDetail(Cart cart) {
        // Adapter data and currency are reset only when the cart differs from the stored one. For
        // example, calling twice with an equal cart sets the order once.
        if (!cart.equals(orderDetail)) {
            orderDetail = cart;
            adapter.setOrder(orderDetail);
            adapter.setCurrencyCode(((MenuBanner) cart).url);
        }
        // Runs even for an unchanged cart, so every call redraws rows and re-opens all groups,
        // including any the user collapsed.
        adapter.notifyDataSetChanged();
        stickyManager.expandAll();
    }

    @Override
    public boolean onLineAdd(
            final Catalog.CatalogCategory category,
            final Catalog.CatalogItem catalogItem,
            final int index,
            final int position
    ) {
        return false;
    }

    @Override
    public boolean onLineChange(
            final Catalog.CatalogCategory category,
            final Catalog.CatalogItem catalogItem,
            final int index,
            final int position,
            final int quantity
    ) {
        return false;
    }

    @Override
    public boolean onLineRemove(
            final Catalog.CatalogCategory category,
            final Catalog.CatalogItem catalogItem,
            final int index,
            final int position
    ) {
        return false;
    }

    @Override
    public void onItemEnable(final MenuProduct item, int index, int position) {

    }

    @Override
    public void onItemDisable(final MenuProduct item, int index, int position) {

    }

    /**
     * Ignores shopAddress and posts the latitude and longitude from
     * orderDetail.checkout.addressDetail, which throws if no cart has been stored yet.
     */
    @Override
    public void onShopAddressTap(final DetailedAddress shopAddress) {
        EventBus.from(this).post(new FullMapFragmentBinder(
                this.orderDetail.checkout.addressDetail.latitude,
                this.orderDetail.checkout.addressDetail.longitude
        ));
    }

    @Override
    public void onSuggestedItemAdd(final MenuProduct suggestedItem) {

    }

    @Override
    public void onItemActionAt(final ShoppingCartLandingRecyclerAdapter.ItemAction action, int position) {

    }

    @Override
    public void onOrderInfoToggle(final int index, final int position, final ExpandableGroupAdapter.ExpandState state) {

        // Flips the expanded flag in place, then notifies only group index so the manager redraws
        // that group in its new state.
        state.expanded = !state.expanded;
        stickyManager.notifyGroupItemChanged(index);
    }

    @Override
    public void onSpecialRequestToggle(final int index) {

    }

    /**
     * Logs the re_order analytics event first, then asks the presenter to load the detail.
     */
    @Override
    public void onButtonSideTap(final SwipeDirection direction) {
        Analytics.setEvent("my_order", "re_order", "");
        getPresenter().loadDetail();
    }

    @Override
    public void onSpecialRequestRemove(final LabeledValue labeledValue, int index, int position) {

    }

    /**
     * Shows the added-to-cart label now and posts MyOrderDetailRunnable with msg on a 3400 ms
     * delay.
     */
    public void showMessageDelayed(String msg) {

        showAddedToCartLabel();
        // getView() is null once the fragment has no view, so this must be called only while the
        // view exists; the runnable fires 3400 ms later.
        getView().postDelayed(MyOrderDetailRunnable.create(this, msg), 3400);
    }

    /**
     * Hides the full-screen loading, posts a sticky OrderScreenModule event, then shows msg as a
     * toast.
     */
    void showFailure(String msg) {
        hideFullscreenLoading();
        EventBus.from(this).finishAndShow(new OrderScreenModule());
        showAddToCartToast(msg);
    }

    /**
     * Right button 1 gets the share drawable; canSwipe handles taps on that slot.
     */
    @Override
    public ToolbarConfig getToolbarConfig(Bundle savedInstanceState) {
        return super.getToolbarConfig(savedInstanceState)
                .setTitleKey("my_order_detail_header")
                .setRightButton1(R.drawable.general_btn_top_my_order_share)
                .setVisible(true);
    }

    @Override
    public boolean canSwipe(ToolbarSlot slot){
        if (slot == ToolbarSlot.Right1) {
            Analytics.setEvent("sharing_SNS", "a", "order");
            // The cast requires the hosting activity to be MainActivity, or it throws
            // ClassCastException.
            AppActions.shareOrder((MainActivity) getActivity());
            // Returning true reports Right1 as handled here; any other slot falls through to the
            // base behaviour.
            return true;
        }
        return super.canSwipe(slot);
    }
}
