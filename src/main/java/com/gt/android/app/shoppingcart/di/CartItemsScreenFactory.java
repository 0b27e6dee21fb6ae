/*
 * Ties the ShoppingCartSummaryFragment2 screen to a dependency component built from a parent
 * UiComponent. The cart and item list passed to the constructor are held here and read by the
 * inner CartItemsModule. Its provideData() wraps them in a new ShoppingCartScreenFactory each time
 * it is called.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.model.Cart;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.cart2.ShoppingCartScreenFactory;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment2;

import java.util.List;

public class CartItemsScreenFactory extends ScreenClassProvider<UiComponent> {

    private Cart cart;

    private List<MenuProduct> items;

    public CartItemsScreenFactory(Cart cart, List<MenuProduct> items) {
        this.cart = cart;
        this.items = items;
    }

    @Override
    public Class getScreenClass() {
        return ShoppingCartSummaryFragment2.class;
    }

    @Override
    public Object createComponent(UiComponent uiComponent) {
        return DaggerAppComponent.builder()
                .appModule(uiComponent)
                .module(new CartItemsModule())
                .build();
    }

    /**
     * This is a non-static inner class, so provideData() reads this factory's cart and items
     * fields when it is called and needs no state of its own.
     */
    public class CartItemsModule {

        public ShoppingCartScreenFactory provideData() {


            return new ShoppingCartScreenFactory(cart,items);
        }
    }
}
