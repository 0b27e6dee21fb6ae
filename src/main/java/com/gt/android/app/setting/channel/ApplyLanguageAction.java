/*
 * Promise step that carries a presenter and a language code. When run, it passes the language to
 * SettingPresenter.applyLanguage; changeLanguage runs it right after CancelLogoutAction.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.promise.VoidAction;


final class ApplyLanguageAction implements VoidAction {
    private final String language;
    private final SettingPresenter presenter;

    private ApplyLanguageAction(SettingPresenter presenter, String language) {
        this.presenter = presenter;
        this.language = language;
    }

    /**
     * Each call builds a new instance, because the captured language differs per change.
     */
    public static VoidAction of(SettingPresenter presenter, String language) {
        return new ApplyLanguageAction(presenter, language);
    }

    @Override
    public void run() {
        this.presenter.applyLanguage(this.language);
    }
}
