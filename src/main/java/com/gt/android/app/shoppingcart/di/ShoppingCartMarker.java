/*
 * Declares no members and extends nothing, so implementing it adds no obligations.
 */
package com.gt.android.app.shoppingcart.di;

public interface ShoppingCartMarker {
}
