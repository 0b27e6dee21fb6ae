/*
 * Ties the PayNowFragment screen to a component from DaggerCheckoutComponent built over a parent
 * ScreenSubcomponent. The title and subtitle from the constructor flow through the inner
 * PayNowModule. Its provideData() returns a new PayNowPresenter holding them.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.PayNowPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.PayNowFragment;

public class PayNowScreenFactory extends ScreenClassProvider<ScreenSubcomponent> {

    private String title;

    private String subtitle;


    public PayNowScreenFactory(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Class getScreenClass() {
        return PayNowFragment.class;
    }

    @Override
    public Object createComponent(ScreenSubcomponent screenComponent) {
        return DaggerCheckoutComponent.builder()
                .appDependency(screenComponent)
                .checkoutModule(new PayNowModule())
                .build();
    }

    /**
     * This is an inner class, not a static one, so each instance needs an enclosing
     * PayNowScreenFactory to supply title and subtitle.
     */
    public class PayNowModule {

        public PayNowPresenter provideData() {


            return new PayNowPresenter(title,subtitle);
        }
    }
}
