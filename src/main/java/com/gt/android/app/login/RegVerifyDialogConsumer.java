package com.gt.android.app.login;

import com.gt.android.app.ui.BaseActivity;
import com.gt.android.util.action.ActivityAction;

/**
 * Takes the activity, not the fragment, and finishes the current screen through access$2300. Used
 * by markResendFailed.
 */
final class RegVerifyDialogConsumer implements ActivityAction {
    private static final RegVerifyDialogConsumer instance;

    private RegVerifyDialogConsumer() {
    }

    public static ActivityAction getInstance() {
        return RegVerifyDialogConsumer.instance;
    }

    @Override
    public void accept(final Object o) {
        RegVerifySMSPresenter.access$2300((BaseActivity)o);
    }

    static {
        instance = new RegVerifyDialogConsumer();
    }
}
