/*
 * Shows the favourite menu items in a vertical list with dividers and an empty-state view, and
 * turns taps into screen modules posted on the event bus. The first onContentReady(firstTime, ...)
 * call wires the RecyclerView once. Every call reattaches the item listener, and onDestroy
 * detaches it. New data arrives through setItems, which redraws the whole list. The error popup
 * shows the added-to-cart label first, and the full-screen loading is hidden 3400 ms later.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.di.component.ScreenComponentFactory;
import com.gt.android.app.foodmenu.presenter.FavouritePresenter;
import com.gt.android.app.foodmenu.presenter.FoodMenuPresenter;
import com.gt.android.app.di.foodmenu.EnlargePhotoScreenModule;
import com.gt.android.app.di.foodmenu.FoodDetailScreenModule;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.EmptyViewHelper;
import com.pizzahut.ordering.R;

import java.util.List;

@ScreenLayout(R.layout.favourite_listing)
public class FavouriteFragment extends ScreenFragment<FavouritePresenter> implements FoodMenuView {

	/**
	 * Has to be set before onContentReady(firstTime, ...) runs, because that method attaches it to
	 * the list and every redraw in this class goes through it.
	 */
	MenuListRecyclerViewAdapter adapter;

	// --- Views ---
	@Bind(R.id.rcvFavourite) RecyclerView rcvFavourite;
	@Bind(R.id.view) View mView;

	@Override
    public FoodMenuPresenter getMenuPresenter() {
        // Casts the screen's presenter, so this throws ClassCastException when that presenter is
        // not a FoodMenuPresenter.
        return (FoodMenuPresenter) super.getPresenter();
    }


	public void setItems(List<FoodMenuItem> items) {
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onContentReady(boolean firstTime, View view, ViewGroup container, Bundle savedInstanceState) {
		super.onContentReady(firstTime, view, container, savedInstanceState);
		// The layout manager, adapter, divider and empty view are added only on the first call, so
		// repeated calls do not stack duplicate decorations.
		if (firstTime) {
			rcvFavourite.setLayoutManager(new LinearLayoutManager(getActivityContext()));
			rcvFavourite.setAdapter(adapter);
			com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator dividerDecoration = new com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator(
					getContext().getDrawable(R.drawable.notification_divider), false);
			rcvFavourite.addItemDecoration(dividerDecoration);

			EmptyViewHelper.attachEmptyView(rcvFavourite, mView);
		}
		// Runs on every call so that the item callbacks point at this fragment; onDestroy sets the
		// listener back to null.
		adapter.setListener(new MenuListItemCallbacks(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		adapter.setListener(null);
	}

	@Override
	public void onContentReady() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void openCategory(FoodDetailScreenModule menuCategory, String key) {
		EventBus.from(this)
				.post(menuCategory);
	}

	@Override
	public void openProduct(EnlargePhotoScreenModule enlargePhotoScreenModule) {
		EventBus.from(this).post(new ScreenComponentFactory(enlargePhotoScreenModule));
	}

	@Override
	public void onCustomizeRequested() {

	}


	void onRetry() {
		hideFullscreenLoading();
	}

	/**
	 * Shows the added-to-cart label. After 3400 ms, onRetry hides the full-screen loading.
	 */
	@Override
	public void onPopUpError(String errorDescription) {
		showAddedToCartLabel();
		getView().postDelayed(() -> onRetry(), 3400);
	}

	@Override
	public ToolbarConfig getToolbarConfig(Bundle savedInstanceState) {
		return super.getToolbarConfig(savedInstanceState)
				.setTitleKey("food_menu_my_favourite")
				.setVisible(true);
	}
}
