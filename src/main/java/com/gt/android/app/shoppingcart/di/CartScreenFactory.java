/*
 * Ties the ShoppingCartFragment screen to a component built by DaggerShoppingCartComponent on top
 * of a parent UiComponent. The title and subtitle given to the constructor reach the screen
 * through the inner CartModule. That module turns them into a new OrderStatusPresenter on each
 * provideData() call.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.di.UiComponent;
import com.gt.android.app.cart2.OrderStatusPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartFragment;

public class CartScreenFactory extends ScreenClassProvider<UiComponent> {

    private String title;

    private String subtitle;


    public CartScreenFactory(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Class getScreenClass() {
        return ShoppingCartFragment.class;
    }

    @Override
    public Object createComponent(UiComponent uiComponent) {
        // A new CartModule is created for each component, and because it is an inner class it
        // reads title and subtitle from this factory instance.
        return DaggerShoppingCartComponent.builder()
                .appComponent(uiComponent)
                .shoppingCartModule(new CartModule())
                .build();
    }

    public class CartModule {

        public OrderStatusPresenter provideData() {


            return new OrderStatusPresenter(title, subtitle);
        }
    }

}
