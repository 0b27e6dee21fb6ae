/*
 * Adjusts the channel selection screen's toolbar on top of PaddedScreen: the left icon resource is
 * 0 instead of a drawable id, and the parent's toolbar config gains a close drawable as right
 * button 1.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Bundle;

import com.gt.android.app.addresssearch.ChannelScreenProvider;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.ui.screen.PaddedScreen;
import com.pizzahut.ordering.R;

public class ChannelSelectionScreen extends PaddedScreen<ChannelScreenProvider> {

    @Override
    protected int getLeftIconRes() {
        return 0;
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle args) {
        return super.getToolbarConfig(args)
                .setRightButton1(R.drawable.general_btn_top_close);
    }

}
