/*
 * Side menu graph type with no members of its own beyond UiComponent.
 */
package com.gt.android.app.sidemenu.injection;

import com.gt.android.app.di.UiComponent;

public interface SidemenuComponent extends UiComponent {
}
