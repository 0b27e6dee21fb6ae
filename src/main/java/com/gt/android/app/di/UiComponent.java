/*
 * Adds map, toolbar, UI container and connection getters to the app-wide ones from AppComponent;
 * ExtendedComponent, FlowComponent, ScreenComponent and SubComponent all extend it.
 */
package com.gt.android.app.di;

import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;

public interface UiComponent extends AppComponent {

    MapInitializer getSettings();

    ToolbarUIManager getToolbarManager();

    ToolbarContainer getUiManager();

    ConnectionManager getRepository();
}
