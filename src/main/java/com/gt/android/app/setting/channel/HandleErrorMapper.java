/*
 * Recovery function for startChannelFlow. It casts the failure to Throwable and returns the
 * handleError promise; any argument that is not a Throwable throws ClassCastException.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.promise.ResultFunction;


final class HandleErrorMapper implements ResultFunction {
    private final SettingPresenter presenter;

    private HandleErrorMapper(SettingPresenter presenter) {
        this.presenter = presenter;
    }


    public static ResultFunction of(SettingPresenter presenter) {
        return new HandleErrorMapper(presenter);
    }

    @Override
    public Object apply(Object t) {
        return this.presenter.handleError((Throwable) t);
    }
}
