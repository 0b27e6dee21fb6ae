/*
 * Marker type that adds nothing to UiComponent; DaggerAppComponent implements it.
 */
package com.gt.android.app.di.component;

import com.gt.android.app.di.UiComponent;

public interface AppComponent extends UiComponent {

}
