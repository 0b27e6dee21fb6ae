/*
 * Screen that hosts the side menu with its toolbar hidden and leaves when btnClose is tapped by
 * going back through the screen event bus.
 */
package com.gt.android.app.ui.screen.sidemenu;

import android.os.Bundle;

import butterknife.OnClick;

import com.gt.android.app.sidemenu.SidemenuContainerInjector;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ToolbarScreen;
import com.pizzahut.ordering.R;

@ScreenLayout(R.layout.sidemenu_container)
public class SidemenuContainerFragment extends ToolbarScreen<SidemenuContainerInjector> {
    @Override
    public ToolbarConfig getToolbarConfig(Bundle arguments) {
        // Starts from the base screen's config for these arguments and changes only its
        // visibility.
        return super.getToolbarConfig(arguments)
                .setVisible(false);
    }


    @OnClick(R.id.btnClose)
    void onClickClose() {
        EventBus.from(this).goBack();
    }
}
