/*
 * Drives a snack bar from a catalog. attach supplies the fragment and the snack bar, bindMenu
 * shows or hides the bar and sets its label and click action, and clear drops both references.
 * attach must therefore come before bindMenu or setEdit. A click outside edit mode switches the
 * label to the privilege text and posts a screen factory for that catalog.
 */
package com.gt.android.app.location;

import android.view.View;

import com.gt.android.app.model.Catalog;
import com.gt.android.app.di.component.ScreenComponentFactory;
import com.gt.android.app.di.foodmenu.PrivilegeBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.component.SnackBar;
import com.gt.android.app.ui.screen.ScreenFragment;

public class SnackBarController {

	ScreenFragment screen;
	SnackBar snackBar;
	boolean showMyPrivilege = false;
	boolean edit = false;

	public void clear() {
		screen = null;
		snackBar = null;
	}

	public void bindMenu(Catalog menu) {

		if (menu == null) {
			snackBar.setVisibility(View.GONE);
		} else {

			snackBar.setVisibility(menu.available ? View.VISIBLE : View.GONE);
			if (menu.available) {
				// Unless privileges are shown, the label is the code of the last category; with
				// categories A, B and C it is C's code. An empty category list throws on index
				// minus one.
				String topCatName = showMyPrivilege ? screen.localize("food_menu_my_privilege") : menu.categories.get(menu.categories.size() - 1).code;
				snackBar.setMessageAndAction(topCatName, SnackClickListener.create(this, menu));
			}
		}
	}

	void onSnackClick(Catalog menu, View view) {
		if (!edit) {
			showMyPrivilege = true;
			EventBus.from(screen).post(new ScreenComponentFactory(new PrivilegeBinder(menu)));
		}
	}

	public void attach(ScreenFragment screen, SnackBar snackBar) {
		this.screen = screen;
		this.snackBar = snackBar;
	}

	public void setEdit(boolean edit) {
		this.edit = edit;
		snackBar.setIsEdit(edit);
	}

}
