/*
 * Screen typed on EditPageProvider that keeps the base toolbar configuration but marks the toolbar
 * hidden.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;

import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.cart2.EditPageProvider;
import com.gt.android.app.ui.screen.ToolbarScreen;

public class ShoppingCartTarget extends ToolbarScreen<EditPageProvider> {
	@Override
	public ToolbarConfig getToolbarConfig(Bundle savedViewState) {
		return super.getToolbarConfig(savedViewState)
				.setVisible(false);
	}
}
