/*
 * Declares no members beyond those inherited from UiComponent.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.di.UiComponent;

public interface PrivilegeSubcomponent extends UiComponent {
	
}
