/*
 * Screen action that passes the attached detail view to MyOrderDetailPresenter.bindFragment, so
 * the presenter can show its stored order banner in it; onFirstAttach queues it.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;

final class DetailBindAction implements ScreenAction {
    private final MyOrderDetailPresenter presenter;

    private DetailBindAction(MyOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(MyOrderDetailPresenter presenter) {
        return new DetailBindAction(presenter);
    }

    @Override
    public void accept(Object screen) {
        presenter.bindFragment((MyOrderDetailFragment) screen);
    }
}
