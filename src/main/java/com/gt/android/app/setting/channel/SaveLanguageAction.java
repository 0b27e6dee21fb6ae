/*
 * Result consumer in changeLanguage that takes the previous step's value and passes it with the
 * captured language to saveLanguage, which stores the language as the label of the shop settings
 * record.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.promise.ResultConsumer;


final class SaveLanguageAction implements ResultConsumer {
    private final String language;
    private final SettingPresenter presenter;

    private SaveLanguageAction(SettingPresenter presenter, String language) {
        this.presenter = presenter;
        this.language = language;
    }

    public static ResultConsumer of(SettingPresenter presenter, String language) {
        return new SaveLanguageAction(presenter, language);
    }


    @Override
    public void accept(Object object) {
        this.presenter.saveLanguage(this.language, object);
    }
}
