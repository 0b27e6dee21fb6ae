/*
 * Ties ShoppingCartTarget to a ShoppingCartComponent built on a UiComponent, whose
 * ShoppingCartSubcomponent module wraps the Cart given to this binder in an EditPageProvider.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.di.UiComponent;
import com.gt.android.app.model.Cart;
import com.gt.android.app.cart2.EditPageProvider;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartTarget;

public class ShoppingCartFragmentBinder extends ScreenClassProvider<UiComponent> {
    private Cart dependencies;

    public ShoppingCartFragmentBinder(Cart dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Class getScreenClass() {
        return ShoppingCartTarget.class;
    }

    @Override
    public Object createComponent(UiComponent uiComponent) {
        return ShoppingCartComponent.builder().appComponent(uiComponent)
                .cartModule(new ShoppingCartSubcomponent())
                .build();
    }

    public class ShoppingCartSubcomponent {
        /**
         * Reads the binder's Cart when called and returns a new EditPageProvider each time.
         */
        public EditPageProvider createScreen() {
            return new EditPageProvider(dependencies);
        }
    }
}
