/*
 * Turns menu list item events into presenter calls for one FoodMenuView. Each handler asks the
 * view for its presenter at call time and hands over the view inside a fresh WeakReference, so the
 * presenter holds no strong reference to the screen. Banner clicks, item clicks and add clicks on
 * non-food items run a keyword search on the item's key, while an add click on a food item adds
 * that item. An image click shows the search result with the item's image, name and description,
 * and a flag click requests the opposite bookmark state.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodMenuPresenter;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.ui.screen.nested.ContentReadyListener;

import java.lang.ref.WeakReference;

/**
 * Forwards menu list item actions to the presenter of the given view.
 */
public class MenuListItemCallbacks implements MenuListRecyclerViewAdapter.MenuItemListener {
    FoodMenuView view;

    public MenuListItemCallbacks(FoodMenuView menuListFragment) {
        view = menuListFragment;
    }

    @Override
    public void onBannerClick(FoodMenuItem item, int position) {
        FoodMenuView v = view;
        WeakReference<FoodMenuView> ref = new WeakReference<FoodMenuView>(v);
        FoodMenuPresenter p = v.getMenuPresenter();
        p.searchByKeyword(ref, item.foodItemKey);
    }

    @Override
    public void onItemClick(FoodMenuItem item, int position) {
        FoodMenuView v = view;
        WeakReference<FoodMenuView> ref = new WeakReference<FoodMenuView>(v);
        FoodMenuPresenter p = v.getMenuPresenter();
        p.searchByKeyword(ref, item.foodItemKey);
    }

    @Override
    public void onAddClick(FoodMenuItem item, int position) {
        // Only FoodItem entries are added directly; any other product type falls back to the same
        // search as an item click.
        if (item.menuType != MenuProduct.ProductType.FoodItem) {
            FoodMenuView v = view;
            WeakReference<FoodMenuView> ref = new WeakReference<FoodMenuView>(v);
            FoodMenuPresenter p = v.getMenuPresenter();
            p.searchByKeyword(ref, item.foodItemKey);
            return;
        }
        FoodMenuView v = view;
        WeakReference<FoodMenuView> ref = new WeakReference<FoodMenuView>(v);
        FoodMenuPresenter p = v.getMenuPresenter();
        p.addItem(ref, item);
    }

    @Override
    public void onImageClick(FoodMenuItem item, int position) {
        FoodMenuView v = view;
        WeakReference<FoodMenuView> ref = new WeakReference<FoodMenuView>(v);
        FoodMenuPresenter p = v.getMenuPresenter();
        p.showSearchResult(ref, item.foodItemKey, item.imageUrl, item.name, item.description);
    }

    @Override
    public void onFlagClick(FoodMenuItem item, int position) {
        WeakReference<ContentReadyListener> ref = new WeakReference<ContentReadyListener>(view);
        FoodMenuPresenter p = view.getMenuPresenter();
        // A bookMarked value of true gives doTag false, and false gives true.
        boolean doTag = !item.bookMarked;
        p.addMenuItem(ref, item, doTag);
    }
}
