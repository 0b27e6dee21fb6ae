/*
 * Mapper that pairs a Throwable captured at creation with a screen supplied later: apply casts its
 * argument to ShoppingCartLandingFragment and returns presenter.showError for that error and
 * screen.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;
import com.gt.android.util.function.Mapper;

final class CartFunctionA implements Mapper {
    private final ShoppingCartLandingPresenter presenter;
    /**
     * Fixed when the mapper is built, so the same error goes to whichever screen apply receives.
     */
    private final Throwable error;

    private CartFunctionA(ShoppingCartLandingPresenter presenter,
                          Throwable error) {
        this.presenter = presenter;
        this.error = error;
    }

    public static Mapper of(ShoppingCartLandingPresenter presenter,
                            Throwable error) {
        return new CartFunctionA(presenter, error);
    }

    @Override
    public Object apply(Object fragment) {
        return presenter.showError(error, (ShoppingCartLandingFragment) fragment);
    }
}
