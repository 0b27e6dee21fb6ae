package com.gt.android.app.shoppingcart.di;

/**
 * Empty interface; implementing it adds nothing to satisfy.
 */
public interface ShoppingCartMarker2 {

}
