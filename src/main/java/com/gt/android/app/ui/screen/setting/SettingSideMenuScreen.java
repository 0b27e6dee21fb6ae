/*
 * Side-menu settings toolbar screen. It takes the base toolbar config, then sets a localized
 * title, gives both right buttons image 0 and makes the toolbar visible.
 */
package com.gt.android.app.ui.screen.setting;

import android.os.Bundle;

import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.setting.channel.SettingScreenFactory;
import com.gt.android.app.ui.screen.ToolbarScreen;

public class SettingSideMenuScreen extends ToolbarScreen<SettingScreenFactory> {

  @Override
  public ToolbarConfig getToolbarConfig(Bundle savedInstanceState) {
    return super.getToolbarConfig(savedInstanceState)
        .setTitle(localize("sidemenu_settings"))
        .setRightButton1(0)
        .setRightButton2(0)
        .setVisible(true)
        ;
  }
}
