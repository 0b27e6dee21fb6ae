/*
 * Declares no methods and extends no other interface.
 */
package com.gt.android.app.di.foodmenu;

public interface ItemDetailSubcomponent {
}
