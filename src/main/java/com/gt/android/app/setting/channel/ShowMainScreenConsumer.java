/*
 * Shared, stateless consumer that onFirstAttach hands to postAction once an OrderChannelUpdated
 * event has set reloadPending.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.di.foodmenu.OrderScreenModule;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;


final class ShowMainScreenConsumer implements Consumer {
    private static final ShowMainScreenConsumer INSTANCE;

    private ShowMainScreenConsumer() {
    }

    static {
        ShowMainScreenConsumer showMainScreenConsumer;
        INSTANCE = showMainScreenConsumer = new ShowMainScreenConsumer();
    }

    /**
     * Returns the single instance made in the static block; the private constructor prevents any
     * other.
     */
    public static Consumer getInstance() {
        return INSTANCE;
    }


    /**
     * Posts an OrderScreenModule when a pending channel reload is found on attach.
     */
    @Override
    public void accept(Object eventBus) {
        ((EventBus) eventBus).post(new OrderScreenModule());
    }
}
