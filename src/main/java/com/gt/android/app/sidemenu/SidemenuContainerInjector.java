/*
 * Presenter for the side-menu container screen: createScreen supplies a new
 * SidemenuFragmentInjector as its screen class provider, and onFirstAttach only defers to the base
 * ScreenPresenter.
 */
package com.gt.android.app.sidemenu;

import android.os.Bundle;

import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.sidemenu.injection.SidemenuFragmentInjector;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.sidemenu.SidemenuContainerFragment;

public class SidemenuContainerInjector extends ScreenPresenter<SidemenuContainerFragment> {

	@Override
	public ScreenClassProvider createScreen() {
		return new SidemenuFragmentInjector();
	}

	@Override
	protected void onFirstAttach(Bundle savedInstanceState) {
		super.onFirstAttach(savedInstanceState);
	}

}
