/*
 * Ties EditOrderInfoFragment to a component built on a parent ScreenSubcomponent plus an
 * EditOrderInfoSubcomponent module, which makes an EditOrderPresenter from the CheckoutRequest
 * given to this binder.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.cart2.EditOrderPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;

public class EditOrderInfoFragmentBinder extends ScreenClassProvider<ScreenSubcomponent> {
    private CheckoutRequest dependencies;

    public EditOrderInfoFragmentBinder(CheckoutRequest dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Class getScreenClass() {
        return EditOrderInfoFragment.class;
    }

    @Override
    public Object createComponent(ScreenSubcomponent appComponent) {
        return EditOrderInfoComponent.builder().screenSubcomponent(appComponent)
                .parentModule(new EditOrderInfoSubcomponent())
                .build();
    }

    public class EditOrderInfoSubcomponent {
        /**
         * Reads the enclosing binder's CheckoutRequest at call time and builds a new presenter on
         * every call, so binders holding different requests give independent presenters.
         */
        public EditOrderPresenter createScreen() {
            return new EditOrderPresenter(dependencies);
        }
    }
}
