/*
 * A toolbar screen driven by a ShoppingCartScreenFactory. It adds a close button as the first
 * right button to the base toolbar config, and returns 0, which is not a valid Android resource
 * id, so there is no left icon resource.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;

import com.gt.android.app.cart2.ShoppingCartScreenFactory;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.ui.screen.ToolbarScreen;
import com.pizzahut.ordering.R;

public class ShoppingCartSummaryFragment2 extends ToolbarScreen<ShoppingCartScreenFactory> {

  @Override
  public ToolbarConfig getToolbarConfig(Bundle state) {
    return super.getToolbarConfig(state).setRightButton1(R.drawable.general_btn_top_close);
  }

  @Override protected int getLeftIconRes() {
    return 0;
  }
}
