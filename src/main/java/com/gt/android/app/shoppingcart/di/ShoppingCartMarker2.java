/*
 * Declares one method that fills the injected fields of a ShoppingCartTarget.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartTarget;

/**
 * Registry key of ShoppingCartComponent.
 */
public interface ShoppingCartMarker2 {
    void inject(ShoppingCartTarget target);
}
