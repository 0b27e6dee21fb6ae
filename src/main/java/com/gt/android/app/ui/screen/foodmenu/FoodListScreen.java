/*
 * After the base class handles a back stack change, applies ToolbarClearCallback to the toolbar
 * through Optional.ifPresent, restoring its title.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodMenuScreen;
import com.gt.android.app.ui.screen.ToolbarScreen;
import com.gt.android.util.Optional;

public class FoodListScreen extends ToolbarScreen<FoodMenuScreen> {

    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();
        Optional.of(getToolbar())
                .ifPresent(ToolbarClearCallback.getInstance());
    }
}
