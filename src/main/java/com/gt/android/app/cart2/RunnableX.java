/*
 * No-argument action for the promise code that calls discardEdits on the captured presenter
 * whenever run is invoked; it takes no input and returns nothing.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.VoidAction;

final class RunnableX implements VoidAction {
    private final ShoppingCartLandingPresenter presenter;

    private RunnableX(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static VoidAction of(ShoppingCartLandingPresenter presenter) {
        return new RunnableX(presenter);
    }

    @Override
    public void run() {
        presenter.discardEdits();
    }
}
