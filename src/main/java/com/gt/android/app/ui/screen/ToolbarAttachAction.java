/*
 * Consumer bound to one ToolbarScreen that binds it to the ToolbarUIManager it receives, setting
 * that screen's toolbar icons.
 */
package com.gt.android.app.ui.screen;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;

final class ToolbarAttachAction implements Consumer {
  private final ToolbarScreen target;

  private ToolbarAttachAction(ToolbarScreen target) {
    this.target = target;
  }

  public static Consumer create(ToolbarScreen target) {
    return new ToolbarAttachAction(target);
  }

  @Override
  public void accept(Object o) {
    // Any argument that is not a ToolbarUIManager throws ClassCastException.
    target.bindToolbar(((ToolbarUIManager) o));
  }
}
