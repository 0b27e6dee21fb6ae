/*
 * Declares an empty component interface that, unlike the others here, extends nothing.
 */
package com.gt.android.app.di.setting;

public interface SettingFragmentComponent {

}
