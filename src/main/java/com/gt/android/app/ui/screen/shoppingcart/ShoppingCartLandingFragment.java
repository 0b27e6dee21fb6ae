/*
 * Runs the editable shopping cart screen. On the first content pass it builds an expandable list
 * with sticky headers and registers itself as the adapter's ActionListener. After that, every cart
 * change is sent to the presenter, and the affected rows are refreshed through
 * ExpandableRecyclerManager using group and child positions. While the adapter is in edit mode,
 * leaving the screen, paying, picking a payment side or adding a suggestion first goes through
 * confirmDiscardChanges, which cancels the edit and then runs the requested step. Picking a
 * payment side sets the cart's timing, shows a method picker, and chains the selection into
 * presenter fulfillment and checkout. Errors in that chain go to handlePaymentError.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.gt.android.app.MainActivity;
import com.gt.android.app.location.SnackBarController;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.CheckoutStep;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.model.LabeledValue;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.PaymentMethod;
import com.gt.android.app.model.PaymentTiming;
import com.gt.android.app.model.SelectableList;
import com.gt.android.app.model.SwipeDirection;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.di.component.ScreenComponentFactory;
import com.gt.android.app.di.foodmenu.FoodDetailScreenModule;
import com.gt.android.app.cart2.ShoppingCartLandingPresenter;
import com.gt.android.app.shoppingcart.di.EditOrderInfoFragmentBinder;
import com.gt.android.app.shoppingcart.di.SummaryScreenFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.SnackBar;
import com.gt.android.app.ui.manager.ExpandableRecyclerManager;
import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.gt.android.app.ui.screen.ExpandableWrapperAdapter;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.app.util.promise.PaymentMethodBottomSheetPromise;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.pizzahut.ordering.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen's layout comes from the ScreenLayout annotation, and the ShoppingCartLandingPresenter
 * is reached through presenter().
 */
@ScreenLayout(layoutRes = R.layout.cart_landing)
public class ShoppingCartLandingFragment extends ScreenFragment<ShoppingCartLandingPresenter>
        implements ShoppingCartLandingRecyclerAdapter.ActionListener {

    /**
     * Holds the expand and collapse state of every group and is restored from savedInstanceState.
     * Row refreshes go through it instead of through adapter, so callbacks pass group and child
     * positions rather than flat list positions.
     */
    ExpandableRecyclerManager stickyHeaderManager;
    StickyRecyclerHeadersDecoration stickyHeaderDecoration;
    ShoppingCartLandingRecyclerAdapter adapter;
    /**
     * This is the adapter actually installed on the RecyclerView. Its observer is the only place
     * where the sticky headers are invalidated.
     */
    RecyclerView.Adapter wrappedAdapter;
    /**
     * Created once, on the first onContentReady. It is attached on every content pass, cleared in
     * onDestroyView, and receives the menu and the current edit flag.
     */
    SnackBarController cartPresenter;
    /**
     * The last cart handed to showCart, compared by equals to decide whether the adapter data is
     * rebuilt. Several callbacks write its remark, delivery, paymentTiming and paymentMethod
     * directly.
     */
    Cart cart;

    @Bind(R.id.rcvShoppingCart)
    RecyclerView rcvShoppingCart;

    @Bind(R.id.snackBar)
    SnackBar snackBar;

    @Override
    public ToolbarConfig getToolbarConfig(Bundle bundle) {
        // Keeps whatever toolbar settings the base screen returns and only replaces the title key.
        return super.getToolbarConfig(bundle).setTitleKey("shopping_cart_header");
    }

    @Override
    public void onContentReady(boolean isNewlyCreated, View view, ViewGroup parent, Bundle savedInstanceState) {
        super.onContentReady(isNewlyCreated, view, parent, savedInstanceState);
        // Views, adapters and listeners are built only on the first pass. Later passes reuse them
        // and just redraw the rows.
        if (isNewlyCreated) {
            LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            stickyHeaderManager = new ExpandableRecyclerManager(savedInstanceState);
            // Wraps adapter so that groups can expand and collapse. Because the RecyclerView is
            // given this wrapper, row positions seen by the list are wrapper positions, not raw
            // adapter positions.
            wrappedAdapter = stickyHeaderManager.createWrappedAdapter(adapter);
            ExpandableWrapperAdapter expandableAdapter = new ExpandableWrapperAdapter<>(stickyHeaderManager, adapter, wrappedAdapter);
            // The decoration reads headers through expandableAdapter, which knows both the raw
            // adapter and its wrapper, so headers line up with expanded rows.
            stickyHeaderDecoration = new StickyRecyclerHeadersDecoration(expandableAdapter);

            adapter.setListener(this);
            // Puts the shared row adapter into its cart mode; the payment success screen uses the
            // same adapter class with CheckoutStep.PaymentSuccess.
            adapter.setMode(CheckoutStep.ShoppingCart);
            // Sticky headers have to be recomputed after every change of the wrapped adapter
            wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    // Each callback logs a different tag, 1 to 6, so the log shows which kind of
                    // change caused the invalidation.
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
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rcvShoppingCart.getItemAnimator();
            // With change animations off, a changed row is rebound in place instead of being
            // cross-faded between an old and a new copy.
            itemAnimator.setSupportsChangeAnimations(false);

            // Both the decoration and the touch listener use stickyHeaderDecoration, so it must be
            // built first.
            rcvShoppingCart.addItemDecoration(stickyHeaderDecoration);
            rcvShoppingCart.addOnItemTouchListener(new com.gt.android.app.ui.screen.HeaderTouchListener(rcvShoppingCart, stickyHeaderDecoration));

            stickyHeaderManager.attachRecyclerView(rcvShoppingCart);

            cartPresenter = new SnackBarController();
            // Sets the starting expansion: everything open except the last special request group.
            onCustomizeRequested();
        } else {
            // The adapter is kept across passes, so only its rows are redrawn here.
            adapter.notifyDataSetChanged();
        }
        // This runs on every pass, so the controller that was created once is rebound to the
        // current snackBar. It is cleared in onDestroyView.
        cartPresenter.attach(this, snackBar);
    }

    @Override
    public boolean shouldInterceptBack() {
        if (!adapter.isEditing()) {
            presenter().reloadCart(false);
        } else {
            confirmDiscardChanges(this::leaveCart);
        }
        return true;
    }

    // Expands every group except the last special request section
    void onCustomizeRequested() {
        stickyHeaderManager.expandAll();
        // Scans from the highest group index down, so the first SpecialRequest hit is the last
        // one, and break stops there. For example, with five groups and SpecialRequest at index 3,
        // indexes 4 and then 3 are checked and only 3 is collapsed. If no group has that type, all
        // of them stay expanded.
        for (int i = stickyHeaderManager.getGroupCount() - 1; i >= 0; i--) {
            if (adapter.getRowType(i) == ShoppingCartLandingRecyclerAdapter.RowType.SpecialRequest) {
                stickyHeaderManager.collapseGroup(i);
                break;
            }
        }
    }

    /**
     * A short accessor so lambdas and method references below can reach the typed presenter.
     */
    ShoppingCartLandingPresenter presenter() {
        return getPresenter();
    }

    String translate(String key) {
        return localize(key);
    }

    void leaveCart() {
        presenter().reloadCart(false);
    }

    /**
     * Kept separate from hideLoadingAfterError so each path has its own method reference for
     * runOnUiThread; both do the same thing.
     */
    void hideLoadingAfterSelection() {
        hideFullscreenLoading();
    }

    void hideLoadingAfterError() {
        hideFullscreenLoading();
    }

    /**
     * The continuation that onPayClick runs after a discard is confirmed; it posts the same order
     * info screen as the direct path.
     */
    void navigateToCheckout() {
        EventBus.from(this).post(
                new EditOrderInfoFragmentBinder(cart.checkout));
    }

    /**
     * The adapter data is replaced only when the new cart is not equal to the stored one, and a
     * null suggestion list becomes an empty one. The redraw and the expansion reset run on every
     * call, so groups the user collapsed reopen, except the special request group.
     */
    public void showCart(Cart cart, List<MenuProduct> suggestions) {
        if (!cart.equals(this.cart)) {
            this.cart = cart;

            if (suggestions == null)
                suggestions = new ArrayList<>();

            adapter.setOrderAndSuggestions(this.cart, suggestions);
        }
        adapter.notifyDataSetChanged();

        onCustomizeRequested();
    }

    /**
     * Replaces the suggestions without any equality check and redraws the whole list.
     */
    public void showItems(List<MenuProduct> combos) {
        adapter.setSuggestedItems(combos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only forwards the menu to the snackbar controller, which must already exist from the first
     * content pass.
     */
    public void bindMenu(Catalog menu) {
        cartPresenter.bindMenu(menu);
    }

    @Override
    public void onSpecialRequestToggle(int position) {
        int otherPosition = -1;

        ShoppingCartLandingRecyclerAdapter.RowType rowType = adapter.getRowType(position);
        if (rowType == ShoppingCartLandingRecyclerAdapter.RowType.SpecialRequest) {
            otherPosition = position + 1;
        } else if (rowType == ShoppingCartLandingRecyclerAdapter.RowType.SpecialRequestCollapsed) {
            otherPosition = position - 1;
        }

        if (stickyHeaderManager.isGroupExpanded(position)) {
            stickyHeaderManager.collapseGroup(position);
            if (otherPosition != -1)
                stickyHeaderManager.expandGroup(otherPosition);
        } else {
            stickyHeaderManager.expandGroup(position);
            if (otherPosition != -1)
                stickyHeaderManager.collapseGroup(otherPosition);
        }
    }

    @Override
    public void onOrderInfoToggle(int groupPosition, int childPosition, ExpandableGroupAdapter.ExpandState expandState) {
        // The expand flag lives in the adapter's state object. Here it is flipped and then the
        // order-info row, the group's child, is rebound.
        expandState.expanded = !expandState.expanded;
        stickyHeaderManager.notifyChildItemChanged(groupPosition, childPosition);
    }

    @Override
    public boolean onLineRemove(Catalog.CatalogCategory catalogCategoryRef, Catalog.CatalogItem catalogItemRef, int groupPosition, int childPosition) {
        presenter().decreaseQuantity(catalogCategoryRef, catalogItemRef);
        stickyHeaderManager.notifyChildItemChanged(groupPosition, childPosition);
        return true;
    }

    @Override
    public boolean onLineChange(Catalog.CatalogCategory catalogCategoryRef, Catalog.CatalogItem catalogItemRef, int orderedQuantity, int groupPosition, int childPosition) {
        presenter().removeLine(catalogCategoryRef, catalogItemRef, orderedQuantity);
        stickyHeaderManager.notifyChildItemRemoved(groupPosition, childPosition);
        return true;
    }

    @Override
    public boolean onLineAdd(Catalog.CatalogCategory catalogCategoryRef, Catalog.CatalogItem catalogItemRef, int groupPosition, int childPosition) {
        presenter().increaseQuantity(catalogCategoryRef, catalogItemRef);
        stickyHeaderManager.notifyChildItemChanged(groupPosition, childPosition);
        return true;
    }

    @Override
    public void onItemActionAt(ShoppingCartLandingRecyclerAdapter.ItemAction action, int position) {
        switch (action) {
            case Edit: {
                adapter.setEditing(true);
                presenter().beginEdit();
                break;
            }
            case Done:
                adapter.setEditing(false);
                presenter().submitOrder();
                break;
            case Cancel:
                adapter.setEditing(false);
                presenter().cancelEdit();
                break;
        }

        cartPresenter.setEdit(adapter.isEditing());
        adapter.notifyDataSetChanged();
    }

    void updateProduct(MenuProduct product) {
        presenter().updateItem(product);
    }

    @Override
    public void onSuggestedItemAdd(MenuProduct product) {
        if (!adapter.isEditing()) {
            presenter().updateItem(product);
        } else {
            confirmDiscardChanges(() -> updateProduct(product));
        }
    }

    @Override
    public void onItemRemove(MenuProduct product, int groupPosition, int childPosition) {
        presenter().removeItem(product);
        stickyHeaderManager.notifyChildItemRemoved(groupPosition, childPosition);
    }

    @Override
    public void onItemEnable(MenuProduct product, int groupPosition, int childPosition) {
        product.quantity++;
    }

    @Override
    public void onItemDisable(MenuProduct product, int groupPosition, int childPosition) {
        product.quantity--;
    }

    @Override
    public boolean onItemIncrease(MenuProduct addedItem, int groupPosition, int childPosition) {
        boolean handled;
        switch (addedItem.type) {
            case Combo:
            case CreateYourOwnPizza:
            case ALaCarte: {
                presenter().insertItem(addedItem, childPosition + 1);
                stickyHeaderManager.notifyChildItemInserted(groupPosition, childPosition + 1);
                stickyHeaderManager.notifyGroupItemChanged(groupPosition);
                handled = false;
                break;
            }
            default: {
                addedItem.quantity++;
                stickyHeaderManager.notifyChildItemChanged(groupPosition, childPosition);
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public boolean onItemDecrease(MenuProduct removedItem, int groupPosition, int childPosition) {
        boolean handled;
        switch (removedItem.type) {
            case Combo:
            case CreateYourOwnPizza:
            case ALaCarte: {
                presenter().removeItem(removedItem);
                stickyHeaderManager.notifyChildItemRemoved(groupPosition, childPosition);
                handled = false;
                break;
            }
            default: {
                removedItem.quantity--;
                stickyHeaderManager.notifyChildItemChanged(groupPosition, childPosition);
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public void onCartItemTap(MenuProduct combo, int groupPosition, int childPosition) {
        EventBus.from(this).post(
                new ScreenComponentFactory(
                        new FoodDetailScreenModule(
                                true, combo)));
    }

    @Override
    public void onSpecialRequestRemove(LabeledValue value, int groupPosition, int childPosition) {
        cart.remark = null;
    }

    @Override
    public void onSpecialRequestTap(LabeledValue value, int groupPosition, int childPosition) {
        cart.remark = value.label;
        stickyHeaderManager.notifyGroupItemChanged(groupPosition);
    }

    @Override
    public void onShopAddressTap(DetailedAddress address) {
    }

    @Override
    public void onUtensilSelected(boolean enabled, int index) {
        cart.delivery = enabled;
        stickyHeaderManager.notifyGroupAndChildrenItemsChanged(index);
    }

    public void showSummary(Cart order) {
        EventBus.from(this).post(
                new SummaryScreenFactory(order));
    }

    @Override
    public void onPayClick() {
        if (!adapter.isEditing()) {
            EventBus.from(this).post(
                    new EditOrderInfoFragmentBinder(cart.checkout));
        } else {
            confirmDiscardChanges(this::navigateToCheckout);
        }
    }

    @Override
    public void onButtonSideTap(SwipeDirection direction) {
        if (!adapter.isEditing()) {
            handlePaymentChoice(direction);
        } else {
            confirmDiscardChanges(() -> resumePaymentChoice(direction));
        }
    }

    void resumePaymentChoice(SwipeDirection direction) {
        // Exists so the discard continuation can be written as a lambda over the direction; it
        // adds nothing to handlePaymentChoice.
        handlePaymentChoice(direction);
    }

    void handlePaymentChoice(SwipeDirection direction) {

        showFullscreenLoading();

        Promise<?> selection = null;
        // The left side means pay now and offers two methods.
        if (direction.equals(SwipeDirection.Left)) {
            cart.paymentTiming = PaymentTiming.PayNow;
            selection = showPaymentMethodPicker(new SelectableList()
                    .setLocalizedTitle("shopping_cart_pay_now_picker")
                    .addEntry(new SelectableList.ListEntry(PaymentMethod.MasterPass, R.drawable.shoppingcart_icon_paynow_masterpass, null, 0))
                    .addEntry(new SelectableList.ListEntry(PaymentMethod.OnlinePayment, R.drawable.shoppingcart_icon_paynow_onlinepayment,
                            translate("shopping_cart_pay_now_picker_online_payment"),
                            R.color.darkPurple))
                    );
        } else if (direction.equals(SwipeDirection.Right)) {
            // The right side means pay later and offers four methods, including cash.
            cart.paymentTiming = PaymentTiming.PayLater;
            selection = showPaymentMethodPicker(new SelectableList()
                    .setLocalizedTitle("shopping_cart_pay_later_picker")
                    .addEntry(new SelectableList.ListEntry(PaymentMethod.MasterCard, R.drawable.shoppingcart_icon_paylater_mastercard, null, R.color.deepBlue))
                    .addEntry(new SelectableList.ListEntry(PaymentMethod.VISA, R.drawable.shoppingcart_icon_paylater_visa, null, R.color.deepPurple))
                    .addEntry(new SelectableList.ListEntry(PaymentMethod.AmericanExpress, R.drawable.shoppingcart_icon_paylater_ae, null, R.color.lightPurple))
                    .addEntry(new SelectableList.ListEntry(PaymentMethod.Cash, R.drawable.shoppingcart_icon_paylater_money,
                            translate("shopping_cart_pay_later_picker_cash"),
                            R.color.lightGreen))
                    );
        }

        // Only a picker that was not dismissed leads to checkout
        presenter().startLoading()
                .thenCompose(selection)
                .filter(chosen -> !((BottomSheetPromise.Selection) chosen).isEmpty())
                .thenTransform(chosen -> onPaymentMethodSelected((BottomSheetPromise.Selection) chosen))
                .onError(e -> handlePaymentError((Throwable) e))
                .join();
    }


    /**
     * Builds a payment bottom sheet from the list and places it in the host's root view, so the
     * host activity must be a MainActivity. The builder is wrapped into a Promise whose errors are
     * logged through onBottomSheetError.
     */
    public <E> Promise<BottomSheetPromise.Selection<E>> showPaymentMethodPicker(SelectableList<E> selectionUI) {
        return Promises.wrap(new PaymentMethodBottomSheetPromise.Builder<E>(getActivityContext())
                .setData(selectionUI)
                .setContainer(((MainActivity) getActivity()).getRootView())
                .build())
                .onError(this::onBottomSheetError);
    }

    void onBottomSheetError(Throwable throwable) {
        Logger.error(tag, "bottom sheet error", throwable);
    }

    Promise onPaymentMethodSelected(BottomSheetPromise.Selection selection) {
        // Hiding the overlay is posted to the UI thread. The selected value is cast to
        // PaymentMethod, which matches the values every picker entry was built with, and the
        // presenter then gets the timing and method before checkout starts.
        runOnUiThread(this::hideLoadingAfterSelection);
        cart.paymentMethod = (PaymentMethod) selection.getValue();
        presenter().setFulfillment(cart.paymentTiming, cart.paymentMethod);
        presenter().checkout();
        return null;
    }

    void handlePaymentError(Throwable throwable) {
        // Lets the presenter show the error and waits on the returned promise before the loading
        // overlay is hidden.
        Optional.of(presenter())
                .map(landingPresenter -> landingPresenter.showError(throwable, this))
                .ifPresent(errorPromise -> errorPromise.join());

        runOnUiThread(this::hideLoadingAfterError);
    }

    public void confirmDiscardChanges(Runnable confirm) {
        // Shows the localized discard dialog and blocks in join until it is answered. Only a
        // positive answer reaches cancelEdit and the continuation; a negative answer leaves edit
        // mode and the cart as they were.
        Promises.wrap(
                new DialogPromise.DialogBuilder(getActivityContext())
                        .setMessage(translate("shopping_cart_discard_change_alert"))
                        .setPositiveText(translate("dialog_ok"))
                        .setNegativeText(translate("dialog_cancel")).build()
        ).onSuccess(result -> onDiscardResult(confirm, result))
                .join();
    }

    void finishEditing(Runnable confirm) {
        // The order matters: edit mode is turned off and the list redrawn before confirm runs, so
        // the continuation, for example handlePaymentChoice, already sees the adapter as not
        // editing.
        adapter.setEditing(false);
        cartPresenter.setEdit(adapter.isEditing());
        adapter.notifyDataSetChanged();
        confirm.run();
    }

    void onDiscardResult(Runnable confirm, DialogPromise.Result result) {
        // The presenter's edit is cancelled first, and the adapter and UI changes are then posted
        // to the UI thread.
        if (result.isPositive()) {
            presenter().cancelEdit();
            runOnUiThread(() -> finishEditing(confirm));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the controller's hold on the destroyed view's snackBar. The next onContentReady
        // attaches it again.
        cartPresenter.clear();
    }

    @Override
    public boolean canDrag(ToolbarSlot swipeDirectionRef) {
        // The result of super is ignored. The method returns shouldInterceptBack, which always
        // yields true and also starts the reload or the discard prompt.
        super.canDrag(swipeDirectionRef);
        return shouldInterceptBack();
    }
}
