/*
 * Declares an empty interface that carries no methods or constants.
 */
package com.gt.android.app.di.setting;

public interface SettingScope {
}
