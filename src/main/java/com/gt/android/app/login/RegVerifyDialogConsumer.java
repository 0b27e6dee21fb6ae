package com.gt.android.app.login;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

/**
 * Takes the activity, not the fragment, and finishes the current screen through
 * goBackAfterSignInFailure. Used by markResendFailed.
 */
final class RegVerifyDialogConsumer implements Consumer {
    private static final RegVerifyDialogConsumer instance;

    private RegVerifyDialogConsumer() {
    }

    public static Consumer getInstance() {
        return RegVerifyDialogConsumer.instance;
    }

    @Override
    public void accept(final Object o) {
        RegVerifySMSPresenter.goBackAfterSignInFailure((EventBus)o);
    }

    static {
        instance = new RegVerifyDialogConsumer();
    }
}
