/*
 * Ties the ShoppingCartSummaryFragment screen to a component from DaggerShoppingCartComponent2
 * built over a parent ScreenSubcomponent. The Cart passed to the constructor is read by the inner
 * SummaryModule. That module wraps it in a new ShoppingCartSummaryPresenter on each provideData()
 * call.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.model.Cart;
import com.gt.android.app.cart2.ShoppingCartSummaryPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

public class SummaryScreenFactory extends ScreenClassProvider<ScreenSubcomponent> {

    private Cart cart;

    public SummaryScreenFactory(Cart cart) {
        this.cart = cart;
    }

    @Override
    public Class getScreenClass() {
        return ShoppingCartSummaryFragment.class;
    }

    @Override
    public Object createComponent(ScreenSubcomponent screenSubcomponent) {
        return DaggerShoppingCartComponent2.builder()
                .appComponent(screenSubcomponent)
                .checkoutModule(new SummaryModule())
                .build();
    }

    /**
     * This inner class has no state of its own and reads cart from its enclosing factory when
     * provideData() runs.
     */
    public class SummaryModule {

        public ShoppingCartSummaryPresenter provideData() {


            return new ShoppingCartSummaryPresenter(cart);
        }
    }
}
