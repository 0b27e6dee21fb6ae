/*
 * A ToolbarScreen whose getToolbarConfig takes the configuration the base class builds from the
 * bundle and returns the result of calling setVisible(false) on it.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Bundle;

import com.gt.android.app.foodmenu.presenter.FoodMenuScreenProvider;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.ui.screen.ToolbarScreen;

@SuppressWarnings("all")
public class MenuFragment extends ToolbarScreen<FoodMenuScreenProvider> {

  @Override
  public ToolbarConfig getToolbarConfig(Bundle bundle) {
    return super
        .getToolbarConfig(bundle)
        .setVisible(false);
  }
}
