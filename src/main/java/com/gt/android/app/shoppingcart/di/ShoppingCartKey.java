/*
 * Declares no members; it only adds the UiComponent supertype.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.di.UiComponent;

public interface ShoppingCartKey extends UiComponent {

}
