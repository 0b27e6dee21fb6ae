/*
 * Settings screen with a language segment control, a version label, and buttons that open detail
 * pages, log out or reset the order. The logout row is hidden when the session is signed out.
 * onContentReady selects the current language and attaches the listener, and segment picks then
 * flow through changeLanguage to the presenter. setLanguage and changeLocale apply a language code
 * to the control and to the app's resources.
 */
package com.gt.android.app.ui.screen.setting;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.data2.UserSession;
import com.gt.android.app.setting.channel.SettingPage;
import com.gt.android.app.setting.channel.SettingPresenter;
import com.gt.android.app.di.foodmenu.OrderScreenModule;
import com.gt.android.app.di.setting.SettingDetailInjector;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.ui.component.SegmentButtonGroup;
import com.pizzahut.ordering.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@ScreenLayout(R.layout.setting)
public class SettingFragment extends ScreenFragment<SettingPresenter> {

    @Bind(R.id.btnAboutUs)
    View btnAboutUs;
    @Bind(R.id.segLanguage)
    SegmentButtonGroup segLanguage;

    @Bind(R.id.btnPrivacy)
    View btnPrivacy;
    @Bind(R.id.btnTerms)
    View btnTerms;
    @Bind(R.id.btnLogout)
    View btnLogout;
    @Bind(R.id.vLogoutDivider)
    View vLogoutDivider;
    @Bind(R.id.lblVersion)
    TextView lblVersion;


    public void navigateHome() {
        EventBus.from(this).finishAndShow(new OrderScreenModule());
    }


    /**
     * from and to are segment positions, and both are mapped through language_locale_list, so that
     * array must list languages in segment order. Picking the already selected segment does
     * nothing. Example: tapping segment 1 while 0 is selected passes iso[1] and then iso[0] to the
     * presenter, the new code first.
     */
    void changeLanguage(int from, int to) {
        if (from != to) {
            final String[] iso = getResources().getStringArray(R.array.language_locale_list);
            String toIso = iso[to];
            String fromIso = iso[from];
            getPresenter().changeLanguage(toIso, fromIso);
        }
    }

    public void updateLogoutVisibility(UserSession userSession) {
        if (userSession.isLoggedIn()) {
            btnLogout.setVisibility(View.VISIBLE);
            vLogoutDivider.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
            vLogoutDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContentReady(boolean viewCreated, View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, view, viewGroup, savedInstanceState);
        // Positions here come from language_key_list, but changeLanguage uses
        // language_locale_list, so both arrays must list languages in the same order. indexOf
        // returns -1 when language_key is not in the list.
        List<String> iso = Arrays.asList(getResources().getStringArray(R.array.language_key_list));
        final String currentLang = getString(R.string.language_key);
        int index = iso.indexOf(currentLang);
        segLanguage.setSelectedIndexSlient(index);

        // The listener is attached only when viewCreated is true. Otherwise the current language is shown,
        // but taps are not reported here.
        if (viewCreated) {
            segLanguage.setOnItemSelectedListener(this::changeLanguage);
        }


        String text = String.format("%s: %s.%d%s", localize("setting_version"), "1.0.0", 42, "");
        lblVersion.setText(text);

    }

    /**
     * Sets the JVM default locale, then writes the new locale into the configurations of the
     * application, base and activity resources so that strings load in the new language. The
     * fragment must be attached, because getActivity() returns null otherwise.
     */
    public void changeLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Activity activity = getActivity();
        Configuration config = null;
        List<Resources> res = Arrays.asList(
                activity.getApplicationContext().getResources(),
                activity.getBaseContext().getResources(),
                activity.getResources()
        );
        // Order matters for config: after the loop it holds the configuration of the activity
        // resources, the last entry, and that configuration is what onConfigurationChanged
        // receives.
        for (Resources r : res) {
            config = r.getConfiguration();
            config.locale = myLocale;
            r.updateConfiguration(config, null);
        }

        // noinspection ConstantConditions
        activity.onConfigurationChanged(config);
    }

    public void setLanguage(String lang) {
        List<String> iso = Arrays.asList(getResources().getStringArray(R.array.language_key_list));
        // lang is matched against language_key_list, as in onContentReady, and a code that is not
        // listed gives -1. The segment is updated before the locale changes.
        int index = iso.indexOf(lang);
        segLanguage.setSelectedIndexSlient(index);
        changeLocale(lang);
    }

    @OnClick(R.id.btnAboutUs)
    void onClickAboutUs() {
        // Each detail button posts a SettingDetailInjector built from its page value and a null
        // second argument.
        EventBus.from(this).post(new SettingDetailInjector(SettingPage.AboutUs, null));
    }

    @OnClick(R.id.btnPrivacy)
    void onClickPrivacy() {
        EventBus.from(this).post(new SettingDetailInjector(SettingPage.Privacy, null));
    }

    @OnClick(R.id.btnTerms)
    void onClickTerms() {
        EventBus.from(this).post(new SettingDetailInjector(SettingPage.Terms, null));
    }

    @OnClick(R.id.btnLogout)
    void onClickLogout() {
        getPresenter().startChannelFlow();
    }

    @OnClick(R.id.btnResetOrder)
    void onClickResetOrder() {
        getPresenter().openChannelSelection();
    }
}
