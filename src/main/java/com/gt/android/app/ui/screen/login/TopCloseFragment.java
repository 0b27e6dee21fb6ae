package com.gt.android.app.ui.screen.login;

import android.os.Bundle;

import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.login.SessionController;
import com.gt.android.app.ui.screen.PaddedScreen;
import com.pizzahut.ordering.R;

/**
 * Screen whose toolbar shows a close button on the right and no left icon.
 */
public class TopCloseFragment extends PaddedScreen<SessionController> {
	@Override
	public ToolbarConfig getToolbarConfig(Bundle arguments) {
		// Adds only the right close button; the rest of the toolbar configuration comes from the
		// base screen.
		return super.getToolbarConfig(arguments).setRightButton1(R.drawable.general_btn_top_close);
	}
	@Override
	protected int getLeftIconRes() {
		// Returning 0 gives no left icon resource.
		return 0;
	}
	@Override
	public void onCustomizeRequested() {
		getPresenter().launch();
	}
}
