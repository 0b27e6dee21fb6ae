/*
 * Shows a promotion pop-up image loaded from a URL. A tap on the image searches the menu for the
 * URL set through setPopUpUrl, or closes the screen if none was set. As a FoodMenuView it lets the
 * presenter open detail or photo screens, and each such request clears this screen's stack and
 * posts the navigation on the app-wide event bus. Customize requests, pop-up errors and the
 * no-argument content-ready callback do nothing.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.Analytics;
import com.gt.android.app.foodmenu.presenter.FoodMenuPresenter;
import com.gt.android.app.foodmenu.presenter.PromotionFragmentInjector;
import com.gt.android.app.di.foodmenu.EnlargePhotoScreenModule;
import com.gt.android.app.di.foodmenu.FoodDetailScreenModule;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.pizzahut.ordering.R;

import java.lang.ref.WeakReference;

@ScreenLayout(R.layout.promotion_pop_up)
public class PromotionFragment extends ScreenFragment<PromotionFragmentInjector> implements FoodMenuView {

    @Bind(R.id.btnPopUpClose)
    ImageView btnPopUpClose;
    @Bind(R.id.imgPopUp)
    ImageView imgPopUp;
    /**
     * Stays null until setPopUpUrl runs, and a null value turns an image tap into a close.
     */
    String popUpUrl = null;

    @Override
    public void openCategory(FoodDetailScreenModule module, String imageUrl) {
        // The stack is cleared before posting, and the Add transition goes to whichever listener
        // handles NavigateFromFoodList.
        EventBus.from(this).clearStack();
        AppEventBus.getInstance().postEvent(AppEventBus.Event.NavigateFromFoodList,
                new EventBus.Navigation(EventBus.Transition.Add, module));
    }

    @Override
    public void openProduct(EnlargePhotoScreenModule module) {
        EventBus.from(this).clearStack();
        AppEventBus.getInstance().postEvent(AppEventBus.Event.NavigateFromFoodList,
                new EventBus.Navigation(EventBus.Transition.Add, module));
    }

    @Override
    public void onContentReady() {

    }

    @Override
    public void onContentReady(boolean viewCreated, View forSnackbar, ViewGroup forDialog, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, forSnackbar, forDialog, savedInstanceState);
    }

    @Override
    public void onCustomizeRequested() {

    }

    @Override
    public FoodMenuPresenter getMenuPresenter() {
        // An injected presenter that is not a FoodMenuPresenter throws ClassCastException here.
        return (FoodMenuPresenter) super.getPresenter();
    }

    @Override
    public void onPopUpError(String s) {

    }

    //popup
    public void loadPopUpImage(String codeUrl) {
        // imgPopUp must already be bound; the shared loader fills it asynchronously.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(codeUrl, imgPopUp);
    }

    public void setPopUpUrl(String url) {
        popUpUrl = url;
    }

    @OnClick(R.id.btnPopUpClose)
    void onClickClose() {
        EventBus.from(this).goBack();
    }

    @OnClick(R.id.imgPopUp)
    void onClickPopUp() {
        // Example: with popUpUrl set to "promo", a tap records a menu/pop_over event carrying
        // "promo" and then searches for "promo" as a keyword.
        if (popUpUrl == null) EventBus.from(this).goBack();
        else {
            Analytics.setEvent("menu", "pop_over", popUpUrl);
            (getPresenter()).searchByKeyword(new WeakReference<FoodMenuView>(this), popUpUrl);
        }
    }
}
