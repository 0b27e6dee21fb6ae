/*
 * A stateless singleton Consumer that casts its argument to ToolbarUIManager and calls
 * restoreTitle; FoodListScreen applies it to its toolbar after back stack changes.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;

final class ToolbarClearCallback implements Consumer {

    private static final ToolbarClearCallback instance = new ToolbarClearCallback();

    private ToolbarClearCallback() {}

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object o) {
        ((ToolbarUIManager) o).restoreTitle();
    }
}
