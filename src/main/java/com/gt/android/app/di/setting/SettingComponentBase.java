/*
 * Declares the component type that SettingComponent's builder returns, adding nothing to
 * UiComponent.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.di.UiComponent;

public interface SettingComponentBase extends UiComponent{


}
