/*
 * View step that reportLoadFailure runs when a language change fails. It sets the captured string
 * as the language on the SettingFragment, before the loading hides and the error is mapped.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingFragment;


final class ShowLanguageAction implements ScreenAction {
    private final String language;

    private ShowLanguageAction(String language) {
        this.language = language;
    }

    public static ScreenAction of(String language) {
        return new ShowLanguageAction(language);
    }


    @Override
    public void accept(Object t) {
        ((SettingFragment) t).setLanguage(this.language);
    }
}
