/*
 * Consumer bound to a ToolbarUIManager that sets the second left toolbar button image from an
 * Integer argument; ToolbarScreen feeds it getRightIcon.
 */
package com.gt.android.app.ui.screen;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;

final class SetToolbarTitleAction implements Consumer {
  private final ToolbarUIManager manager;

  private SetToolbarTitleAction(ToolbarUIManager manager) {
    this.manager = manager;
  }

  public static Consumer create(ToolbarUIManager manager) {
    return new SetToolbarTitleAction(manager);
  }

  @Override
  public void accept(Object o) {
    // Any argument that is not an Integer throws ClassCastException.
    manager.setLeftButton2Image(((Integer) o));
  }
}
