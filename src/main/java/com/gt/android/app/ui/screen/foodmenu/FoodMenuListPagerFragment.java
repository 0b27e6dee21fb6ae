/*
 * Shows one pager page of food menu items in a RecyclerView and passes the user's picks on as
 * events. When the view is first created, onContentReady gives the list a vertical layout, the
 * adapter field and a divider, and each call hooks the adapter's listener to a
 * MenuListItemCallbacks for this fragment; onDestroy clears that listener. Navigation goes out by
 * posting objects to the EventBus, while showMenuItems, showLoading and hideLoading update the
 * list and its overlay. When the page becomes visible to the user, a refresh runnable is handed to
 * runWhenActive.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.gt.android.app.di.component.ScreenComponentFactory;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter;
import com.gt.android.app.foodmenu.presenter.FoodMenuPresenter;
import com.gt.android.app.di.foodmenu.EnlargePhotoScreenModule;
import com.gt.android.app.di.foodmenu.FoodDetailScreenModule;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.LoadingView;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Logger;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.pizzahut.ordering.R;

import java.util.List;

@ScreenLayout(R.layout.food_menu_list_slide_page)
public class FoodMenuListPagerFragment extends ScreenFragment<FoodMenuListPresenter>
        implements FoodMenuView {

    @Bind(R.id.lMenuListContainer)
    FrameLayout lMenuListContainer;
    @Bind(R.id.rcvMenuList)
    RecyclerView rcvMenuList;
    MenuListRecyclerViewAdapter adapter;

    @Override
    public void onContentReady() {
        // Redraws through whatever adapter rcvMenuList holds, which the setup below sets to the
        // adapter field.
        rcvMenuList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void openCategory(FoodDetailScreenModule category, String categoryName) {
        // The category module itself is the posted event; categoryName is not used here.
        EventBus.from(this).post(category);
    }

    @Override
    public void openProduct(EnlargePhotoScreenModule product) {
        // The product module is wrapped in a ScreenComponentFactory, so subscribers receive the
        // factory rather than the raw module.
        EventBus.from(this).post(new ScreenComponentFactory(
                product));
    }

    public void showMenuItems(List<FoodMenuItem> all) {
        Logger.debug(tag, "2 rcvMenuList="+rcvMenuList);
        // Replaces all items and then redraws the whole list, since no narrower change notice is
        // sent.
        adapter.setItems(all);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void injectDependencies(Bundle savedInstanceState) {
        super.injectDependencies(savedInstanceState);
        Logger.debug(tag,"1 rcvMenuList="+rcvMenuList);
    }

    @Override
    public void onContentReady(boolean viewCreated, View container,
            ViewGroup root, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, container, root, savedInstanceState);
        // Layout manager, adapter and divider are set only on a fresh view; addItemDecoration adds
        // a further decoration on each call, so repeating this on a reused view would draw a
        // second divider.
        if (viewCreated) {
            //1 init rcvMenuList
            rcvMenuList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
            rcvMenuList.setAdapter(adapter);

            //2 Draw Divider
            SimpleListDividerDecorator mMenuItemDecoration = new SimpleListDividerDecorator(
                    getResources().getDrawable(R.drawable.notification_divider), false);
            rcvMenuList.addItemDecoration(mMenuItemDecoration);

        }
        // Set on every call, even for a reused view, and cleared again in onDestroy.
        adapter.setListener(new MenuListItemCallbacks(this));
    }

    @Override
    public void onCustomizeRequested() {
        // Only an active page asks the parent to reload; the cast requires the parent fragment to
        // be a FoodMenuListFragment, otherwise a ClassCastException is thrown.
        if (isActive()) {
            FoodMenuListFragment fragment = (FoodMenuListFragment) getParentFragment();
            fragment.getPresenter().reload();
        }
    }

    @Override
    public FoodMenuPresenter getMenuPresenter() {
        // Returns the same presenter object as getPresenter, cast to FoodMenuPresenter.
        return (FoodMenuPresenter)super.getPresenter();
    }

    public void showLoading() {
        // Covers the container with a large loading overlay and makes the list INVISIBLE, so it
        // keeps its layout space.
        showOverlay(lMenuListContainer, LoadingView.SizeType.Large, false);
        rcvMenuList.setVisibility(View.INVISIBLE);
    }

    public void hideLoading() {
        // Uses the one-argument showOverlay on the container and makes the list visible again.
        showOverlay(lMenuListContainer);
        rcvMenuList.setVisibility(View.VISIBLE);
    }

    void retryLoad() {
        getPresenter().reloadOrders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, leaving the adapter with no callbacks that point back to
        // this fragment.
        adapter.setListener(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.debug(tag, "setUserVisibleHint "+this+" "+isVisibleToUser);
        // Only a change to visible queues the refresh; a change to hidden only logs.
        if (isVisibleToUser) {
            runWhenActive(FoodMenuPagerRefreshRunnable.create(this));
        }
    }

    @Override
    public void onPopUpError(String message) {
        showAddedToCartLabel();
        // The added-to-cart label shows now. The message shows 3400 ms later, when showMessage
        // hides the full-screen loading. getView() must not be null here.
        getView().postDelayed(FoodMenuPagerPopUpRunnable.create(this, message), 3400);
    }

    void showMessage(String message) {
        hideFullscreenLoading();
        showAddToCartToast(message);
    }


}
