/*
 * Ties the ShoppingCartPaymentSuccessFragment screen to a ShoppingCartPaymentSuccessComponent
 * built over a parent ScreenSubcomponent. The MenuBanner passed to the constructor is kept as
 * order. The inner PaymentSuccessModule hands it to a new PaymentSuccessPresenter on every
 * provideData() call.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.cart2.PaymentSuccessPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartPaymentSuccessFragment;

public class PaymentSuccessScreenFactory extends ScreenClassProvider<ScreenSubcomponent> {

    private MenuBanner order;

    public PaymentSuccessScreenFactory(MenuBanner order) {
        this.order = order;
    }

    @Override
    public Class getScreenClass() {
        return ShoppingCartPaymentSuccessFragment.class;
    }

    @Override
    public Object createComponent(ScreenSubcomponent screenSubcomponent) {
        // The parent goes in through setAppModule; the fresh PaymentSuccessModule goes in through
        // setCartModule and stays bound to this factory's order.
        return ShoppingCartPaymentSuccessComponent.builder()
                .setAppModule(screenSubcomponent)
                .setCartModule(new PaymentSuccessModule())
                .build();
    }

    public class PaymentSuccessModule {

        public PaymentSuccessPresenter provideData() {


            return new PaymentSuccessPresenter(order);
        }
    }
}
