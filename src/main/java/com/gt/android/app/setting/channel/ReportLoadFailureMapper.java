/*
 * Recovery function for changeLanguage that holds the presenter and the strings value passed to
 * changeLanguage; on failure it hands that value and the raw error to reportLoadFailure.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.promise.ResultFunction;


final class ReportLoadFailureMapper implements ResultFunction {
    private final SettingPresenter presenter;
    private final String language;

    private ReportLoadFailureMapper(SettingPresenter presenter, String language) {
        this.presenter = presenter;
        this.language = language;
    }

    public static ResultFunction of(SettingPresenter presenter, String language) {
        return new ReportLoadFailureMapper(presenter, language);
    }


    @Override
    public Object apply(Object t) {
        // reportLoadFailure casts the error to Throwable and returns the mapped error.
        return this.presenter.reportLoadFailure(this.language, t);
    }
}
