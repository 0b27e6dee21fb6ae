/*
 * Supplies the toolbar setup for the order header screen. It starts from the ToolbarScreen base
 * config for the given args and overrides the title key, both right-button values and visibility
 * through chained setters.
 */
package com.gt.android.app.ui.screen.my_order;

import android.os.Bundle;

import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.myorder.presenter.MyOrderEntryScreen;
import com.gt.android.app.ui.screen.ToolbarScreen;

public class MyOrderHeaderScreen extends ToolbarScreen<MyOrderEntryScreen> {

    @Override
    public ToolbarConfig getToolbarConfig(Bundle args) {
        return super.getToolbarConfig(args)
                .setTitleKey("my_order_header")
                .setRightButton1(0)
                .setRightButton2(0)
                .setVisible(true);
    }
}
