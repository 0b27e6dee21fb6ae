/*
 * Toolbar screen that shows a close button in the first right slot and no menu icon at its
 * back-stack root.
 */
package com.gt.android.app.ui.screen;

import android.os.Bundle;

import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.presenter.SimpleScreenPresenter;
import com.pizzahut.ordering.R;

public class CloseToolbarScreen extends ToolbarScreen<SimpleScreenPresenter> {
    @Override
    protected int getLeftIconRes() {
        // Zero is what getLeftIcon returns at the root.
        return 0;
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle arguments) {
        return super.getToolbarConfig(arguments)
                .setRightButton1(R.drawable.general_btn_top_close);
    }
}
