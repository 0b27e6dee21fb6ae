/*
 * Ties the ShoppingCartLandingFragment screen to a ShoppingCartLandingComponent built on a parent
 * ScreenSubcomponent. The cart and item list from the constructor are read by the inner
 * LandingModule. That module builds a new ShoppingCartLandingPresenter from them whenever
 * provideData() is called.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.model.Cart;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.cart2.ShoppingCartLandingPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;

import java.util.List;

public class LandingScreenFactory extends ScreenClassProvider<ScreenSubcomponent> {

    private Cart cart;

    private List<MenuProduct> items;

    public LandingScreenFactory(Cart cart, List<MenuProduct> items) {
        this.cart = cart;
        this.items = items;
    }

    @Override
    public Class getScreenClass() {
        return ShoppingCartLandingFragment.class;
    }

    @Override
    public Object createComponent(ScreenSubcomponent screenSubcomponent) {
        // The parent goes in through setAppModule, and a fresh LandingModule, bound to this
        // factory's cart and items, goes in through setCartModule.
        return ShoppingCartLandingComponent.builder()
                .setAppModule(screenSubcomponent)
                .setCartModule(new LandingModule())
                .build();
    }

    public class LandingModule {

        public ShoppingCartLandingPresenter provideData() {


            return new ShoppingCartLandingPresenter(cart, items);
        }
    }
}
