/*
 * Ties the PaymentFailFragment screen to a ShoppingCartComponent2 built over a parent
 * ScreenSubcomponent. The single message string given to the constructor reaches the presenter
 * through the inner PaymentFailModule. That module creates a new PaymentFailPresenter from it on
 * each provideData() call.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.PaymentFailPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.PaymentFailFragment;

public class PaymentFailScreenFactory extends ScreenClassProvider<ScreenSubcomponent> {

    private String message;

    /**
     * A null message is accepted here and is passed on unchanged to every presenter the module
     * creates.
     */
    public PaymentFailScreenFactory(String message) {
        this.message = message;
    }

    @Override
    public Class getScreenClass() {
        return PaymentFailFragment.class;
    }

    @Override
    public Object createComponent(ScreenSubcomponent screenComponent) {
        return ShoppingCartComponent2.builder()
                .appComponent(screenComponent)
                .module(new PaymentFailModule())
                .build();
    }

    public class PaymentFailModule {

        public PaymentFailPresenter provideData() {


            return new PaymentFailPresenter(message);
        }
    }
}
