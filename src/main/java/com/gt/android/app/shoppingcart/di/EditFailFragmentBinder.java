/*
 * Ties EditFailFragment to a screen component built from an ActivityComponent plus an
 * EditFailSubcomponent module, whose createScreen makes a new EditFailPresenter around the Cart
 * passed to this binder.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.model.Cart;
import com.gt.android.app.cart2.EditFailPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.EditFailFragment;

public class EditFailFragmentBinder extends ScreenClassProvider<ActivityComponent>{
    private Cart dependencies;

    public EditFailFragmentBinder(Cart dependencies){
        this.dependencies = dependencies;
    }

    @Override
    public Class getScreenClass() {
        return EditFailFragment.class;
    }

    public Object createComponent(ActivityComponent activityComponent){
        return EditFailComponent.builder().activityComponent(activityComponent)
                .parentModule(new EditFailSubcomponent())
                .build();
    }

    public class EditFailSubcomponent{
        /**
         * This class is inner, not static, so each call reads the enclosing binder's Cart and
         * returns a new presenter.
         */
        public EditFailPresenter createScreen(){
            return new EditFailPresenter(dependencies);
        }
    }
}
