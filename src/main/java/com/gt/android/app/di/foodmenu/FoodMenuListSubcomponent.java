/*
 * Declares no members beyond those inherited from ScreenComponent.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.di.ScreenComponent;

public interface FoodMenuListSubcomponent extends
		ScreenComponent {
	
}
