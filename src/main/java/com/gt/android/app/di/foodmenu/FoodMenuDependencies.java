/*
 * Declares no members of its own; it only extends UiComponent.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.di.UiComponent;

public interface FoodMenuDependencies extends UiComponent {

}
