/*
 * Binds the single WebView in the setting_webview layout to SettingWebViewFragment.webview. bind
 * fails if the id is missing or the view is not a WebView, and unbind clears the field.
 */
package com.gt.android.app.ui.screen.setting;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class SettingWebViewFragment$$ViewBinder<T extends SettingWebViewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.webview = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
    }

    @Override
    public void unbind(T target) {
        target.webview = null;
    }
}
