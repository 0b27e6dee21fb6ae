/*
 * View step that applyLanguage queues through runWhenReady rather than runOnView; it calls
 * changeLocale on the SettingFragment with the captured language.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingFragment;


final class ShowLanguageFragmentAction implements ScreenAction {
    private final String language;

    private ShowLanguageFragmentAction(String language) {
        this.language = language;
    }


    public static ScreenAction of(String language) {
        return new ShowLanguageFragmentAction(language);
    }

    @Override
    public void accept(Object t) {
        ((SettingFragment) t).changeLocale(this.language);
    }
}
