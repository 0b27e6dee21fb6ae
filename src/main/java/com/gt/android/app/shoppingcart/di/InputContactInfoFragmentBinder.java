/*
 * Ties InputContactInfoFragment to a DaggerContactInfoComponent built on a parent
 * ScreenSubcomponent, whose InputContactInfoSubcomponent module makes a presenter that takes no
 * arguments.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.InputContactInfoPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.InputContactInfoFragment;

public class InputContactInfoFragmentBinder extends ScreenClassProvider<ScreenSubcomponent> {
    @Override
    public Class getScreenClass() {
        return InputContactInfoFragment.class;
    }

    @Override
    public Object createComponent(ScreenSubcomponent appComponent) {
        return DaggerContactInfoComponent.builder().appComponent(appComponent)
                .networkModule(new InputContactInfoSubcomponent())
                .build();
    }

    public class InputContactInfoSubcomponent {
        public InputContactInfoPresenter createScreen() {
            // Holds no state, so each call returns a new, independent presenter.
            return new InputContactInfoPresenter();
        }
    }
}
