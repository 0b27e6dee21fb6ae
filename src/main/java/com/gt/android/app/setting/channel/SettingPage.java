/*
 * Pages SettingWebViewController can show; each value has its own switch case there.
 */
package com.gt.android.app.setting.channel;

public enum SettingPage {
    AboutUs, Privacy, Terms, ExternalHTML
}
