/*
 * Drives the screen where one item of a product's option group gets a choice with a remark. The
 * constructor fixes the product, its current selection and the group and item indexes, and each
 * attach fills the fragment from them. addRemark first makes sure a channel is chosen, then
 * replaces the item's choice in the selection, clearing the group when the new total would pass
 * maxSelect, and leaves the screen. A channel update seen through AppEventBus, while registered
 * from onResult until onDestroy, makes the next attach post ReloadAction.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Bundle;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.ui.screen.foodmenu.FoodRemarkFragment;

public class FoodRemarkPresenter extends FoodMenuPresenter<FoodRemarkFragment> implements AppEventBus.Listener {
    MenuProduct menu;

    MenuProduct.Selection menuState;

    int categoryIndex;

    int itemIndex;

    boolean showRemark;

    CurrencyFormatter menuManager;

    /**
     * Set once the channel selection has been opened, so tryStartLoading opens it at most once per
     * presenter; nothing here resets it.
     */
    boolean loadStarted = false;
    /**
     * Raised by onEvent and cleared on the next attach, which then posts ReloadAction once.
     */
    boolean channelChanged = false;

    public FoodRemarkPresenter(MenuProduct menu, MenuProduct.Selection menuState, int categoryIndex, int itemIndex, boolean showRemark) {
        this.menu = menu;
        this.menuState = menuState;
        this.categoryIndex = categoryIndex;
        this.itemIndex = itemIndex;
        this.showRemark = showRemark;
    }

    @Override
    protected void onFirstAttach(Bundle extras) {
        super.onFirstAttach(extras);
        runOnView(FoodRemarkBinder.create(this));
        if (channelChanged) {
            channelChanged = false;
            postAction(ReloadAction.getInstance());
        }
    }

    @Override
    public void onEvent(AppEventBus.Event event, Object arg) {
        if (event == AppEventBus.Event.OrderChannelUpdated) {
            channelChanged = true;
        }
    }

    public void addRemark(MenuProduct.Choice choice) {
        if (!tryStartLoading()) {
            // The item's old choice is removed first, so it is not counted in the group total
            // computed below.
            menuState.removeChoice(categoryIndex, itemIndex);
            // For example, with maxSelect 2 and the other items totalling 2, the next total is 3,
            // which is over 2, so the group is cleared and only this choice remains.
            final int nextTotalQuantity = menuState.totalQuantity(categoryIndex) + 1;
            if (nextTotalQuantity > menu.groups.get(categoryIndex).maxSelect) {
                menuState.clearGroup(categoryIndex);
            }

            MenuProduct.Item item = menu.groups.get(categoryIndex).items.get(itemIndex);
            // With exactly one default option, that option is added to the choice's addons; with
            // none or several, the choice is stored as given.
            if (item.defaultOptions.size() == 1) {
                choice.addons.add(item.defaultOptions.get(0));
            }

            menuState.putChoice(categoryIndex, itemIndex, choice);
            scheduleAction(ClearAction.getInstance());
        }
    }

    void bindFragment(final FoodRemarkFragment fragment) {
        fragment.fillSelection(menu, menuState, categoryIndex, itemIndex, menuManager, showRemark);
    }

    @Override
    protected void onResult(Object result, Bundle extras, Bundle persisted) {
        super.onResult(result, extras, persisted);
        AppEventBus.getInstance().addListener(AppEventBus.Event.OrderChannelUpdated, this);
    }

    @Override
    protected void onReattach(Bundle extras) {
        super.onReattach(extras);
        // Reattach also runs onFirstAttach, including its super call, so the fragment is rebound
        // and a pending channel change is posted.
        onFirstAttach(extras);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().removeListener(AppEventBus.Event.OrderChannelUpdated, this);
    }

    // Opens the channel selection once while a channel still has to be chosen; true if it did.
    public boolean tryStartLoading() {
        boolean rejected;
        // Both conditions must hold; for example, a second call while the session still has no
        // order id returns false, so addRemark goes ahead.
        if (!loadStarted && sessionManager.getOrCreate().hasNoOrderId()) {
            loadStarted = true;
            scheduleAction(SelectChannelAction.getInstance());
            rejected = true;
        } else {
            rejected = false;
        }
        return rejected;
    }
}
