/*
 * Stateless singleton Consumer that resets a toolbar's left buttons: it enables both, gives the
 * first the top-menu image and passes image id 0 for the second. accept casts its argument, so
 * anything other than a ToolbarUIManager throws ClassCastException.
 */
package com.gt.android.app.ui.screen.setting;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;

final class ToolbarSetupAction implements Consumer {
  private static final ToolbarSetupAction INSTANCE = new ToolbarSetupAction();
  private ToolbarSetupAction() {
    /* no instantiation */
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object object) {
    ToolbarUIManager t = (ToolbarUIManager) object;
    t.setLeftButton1Enabled(true);
    t.setLeftButton2Enabled(true);
    t.setLeftButton1Image(com.pizzahut.ordering.R.drawable.general_btn_top_menu);
    t.setLeftButton2Image(0);
  }
}
