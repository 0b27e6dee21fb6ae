/*
 * Consumer bound to a ToolbarUIManager that sets the first left toolbar button image from an
 * Integer argument.
 */
package com.gt.android.app.ui.screen;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;

final class SetToolbarIconAction implements Consumer {
  private final ToolbarUIManager manager;

  private SetToolbarIconAction(ToolbarUIManager manager) {
    this.manager = manager;
  }

  public static Consumer create(ToolbarUIManager manager) {
    return new SetToolbarIconAction(manager);
  }

  @Override
  public void accept(Object o) {
    // Any argument that is not an Integer throws ClassCastException.
    manager.setLeftButton1Image(((Integer) o));
  }
}
