/*
 * Adapts MyOrderPresenter.bindFragment to ScreenAction: accept casts its argument to
 * MyOrderFragment, throwing ClassCastException for any other type, and passes it to the presenter
 * given at creation.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

final class OrderFragmentConsumer implements ScreenAction {

    private final MyOrderPresenter presenter;

    private OrderFragmentConsumer(MyOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(MyOrderPresenter presenter) {
        return new OrderFragmentConsumer(presenter);
    }

    @Override public void accept(Object screen) {
        presenter.bindFragment((MyOrderFragment) screen);
    }

}
