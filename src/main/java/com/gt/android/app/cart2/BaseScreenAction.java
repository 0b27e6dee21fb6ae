/*
 * Lets the static hideLoadingAfterReset be queued as a ScreenAction. One shared instance is enough
 * because accept reads nothing but its argument.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless singleton that hands any ScreenFragment to
 * ErrorHandlingPresenter.hideLoadingAfterReset.
 */
final class BaseScreenAction implements ScreenAction {
	private static final BaseScreenAction INSTANCE = new BaseScreenAction();

	private BaseScreenAction() {
	}

	public static ScreenAction instance() {
		return INSTANCE;
	}

	@Override
	public void accept(/* ScreenFragment */ Object p1) {
		// An argument that is not a ScreenFragment fails here with ClassCastException.
		ErrorHandlingPresenter.hideLoadingAfterReset((ScreenFragment) p1);
	}
}
