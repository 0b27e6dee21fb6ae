/*
 * Toolbar screen that adds horizontal padding to its root view each time its content is ready.
 */
package com.gt.android.app.ui.screen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.util.DimenUtil;

public class PaddedScreen<P extends ScreenPresenter> extends ToolbarScreen<P> {

    @Override
    public void onContentReady(boolean viewCreated, View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, rootView, container, savedInstanceState);

        // Only left and right get the 10 dp margin; top and bottom padding are overwritten with 0.
        int marginPx = DimenUtil.dpToPx(10, this.getActivityContext());
        rootView.setPadding(marginPx, 0, marginPx, 0);
    }
}
