/*
 * Forwards each click, together with the clicked view, to the controller's onSnackClick along with
 * the catalog captured at creation. Every bindMenu therefore installs a new listener.
 */
package com.gt.android.app.location;

import android.view.View;

import com.gt.android.app.model.Catalog;

final class SnackClickListener implements View.OnClickListener {

	private final SnackBarController controller;
	private final Catalog menu;

	private SnackClickListener(SnackBarController controller, Catalog menu) {
		this.controller = controller;
		this.menu = menu;
	}

	public static View.OnClickListener create(SnackBarController controller, Catalog menu) {
		return new SnackClickListener(controller, menu);
	}

	@Override
	public void onClick(View view) {
		controller.onSnackClick(menu, view);
	}
}
