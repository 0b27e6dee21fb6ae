/*
 * Forwards a click on the weather block to ToolbarUIManager.hideWeather; showWeather installs a
 * new instance each time it runs.
 */
package com.gt.android.app.ui.manager;

import android.view.View;

final class ToolbarWeatherClickListener implements View.OnClickListener {
  private final ToolbarUIManager manager;

  private ToolbarWeatherClickListener(ToolbarUIManager manager) {
    this.manager = manager;
  }

  public static View.OnClickListener create(ToolbarUIManager manager) {
    return new ToolbarWeatherClickListener(manager);
  }

  @Override
  public void onClick(View view) {
    manager.hideWeather(view);
  }
}
