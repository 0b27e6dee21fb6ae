/*
 * Posts a channel-selection request, an OrderingChannelSubcomponentFactory for
 * ChannelType.SelectChannel, on the EventBus it receives; tryLoadOnce schedules it at most once
 * per FoodDetailPresenter.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class SubcomponentShowAction implements Consumer {
    private static final SubcomponentShowAction INSTANCE;

    static {
        INSTANCE = new SubcomponentShowAction();
    }

    private SubcomponentShowAction() {
    }

    public static Consumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FoodDetailPresenter.showChannelSelection((EventBus) object);
    }
}
