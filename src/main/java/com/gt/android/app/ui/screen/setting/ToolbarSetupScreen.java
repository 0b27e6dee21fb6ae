/*
 * Toolbar screen hosting a SettingScreen. Its config puts back and next icons on the left and
 * close and refresh on the right, and the left buttons are reset whenever the back stack changes.
 */
package com.gt.android.app.ui.screen.setting;

import android.os.Bundle;

import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.setting.channel.SettingScreen;
import com.gt.android.app.ui.screen.ToolbarScreen;
import com.gt.android.util.Optional;
import com.pizzahut.ordering.R;

public class ToolbarSetupScreen extends ToolbarScreen<SettingScreen> {

  @Override
  protected Integer getLeftIcon() {
    return R.drawable.general_btn_top_back;
  }

  @Override
  protected Integer getRightIcon() {
    return R.drawable.general_btn_top_next;
  }

  /**
   * super runs first; then ToolbarSetupAction replaces the back and next icons from
   * getToolbarConfig with the menu image and image 0, and leaves both buttons enabled.
   */
  @Override public void onBackStackChanged() {
    super.onBackStackChanged();
    Optional.of(getToolbar())
        .ifPresent(ToolbarSetupAction.getInstance()
        );
  }

  @Override
  public ToolbarConfig getToolbarConfig(Bundle savedInstanceState) {
    return super.getToolbarConfig(savedInstanceState)
        .setLeftButton1(getLeftIcon())
        .setLeftButton2(getRightIcon())
        .setRightButton1(R.drawable.general_btn_top_close)
        .setRightButton2(R.drawable.general_btn_top_refresh)
        .setVisible(true)
        ;
  }

  /**
   * Returns true for every slot without acting on any of them, so the child's unhandled left
   * buttons neither open the side menu nor go back.
   */
  @Override public boolean canDrag(ToolbarSlot toolbarSlot) {
    return true;
  }
}
