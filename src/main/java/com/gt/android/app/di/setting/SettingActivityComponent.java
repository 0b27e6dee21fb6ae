/*
 * Declares a component type that adds nothing to UiComponent's contract.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.di.UiComponent;

public interface SettingActivityComponent extends UiComponent {

}
