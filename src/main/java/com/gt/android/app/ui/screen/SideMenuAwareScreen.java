/*
 * Presenter base that adds a listener for the NavigateAfterBackFromSideMenu event on every
 * onResult and removes it in onDestroy. The listener takes the presenter's view as its screen.
 */
package com.gt.android.app.ui.screen;

import android.os.Bundle;

import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.location.ScreenEventListener;
import com.gt.android.app.presenter.ScreenPresenter;

public abstract class SideMenuAwareScreen<V extends ScreenFragment> extends ScreenPresenter<V> {
    private final ScreenEventListener navigationListener = new ScreenEventListener(null) {
        @Override
        protected PageFragment getScreen() {
            // The view is looked up on each call, so the listener sees the presenter's current
            // view rather than one captured at construction; that view must be a PageFragment.
            return (PageFragment) SideMenuAwareScreen.this.getView();
        }
    };

    @Override
    protected void onResult(Object requestId, Bundle inputData, Bundle outputData) {
        super.onResult(requestId, inputData, outputData);

        AppEventBus.getInstance().addListener(AppEventBus.Event.NavigateAfterBackFromSideMenu, navigationListener);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        AppEventBus.getInstance().removeListener(AppEventBus.Event.NavigateAfterBackFromSideMenu, navigationListener);
    }
}
