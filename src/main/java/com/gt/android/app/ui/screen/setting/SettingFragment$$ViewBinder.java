/*
 * Binds the settings layout's views to SettingFragment fields and sends button taps to the
 * fragment's handler methods. bind looks up each view in source, so the view tree must already
 * exist when bind runs. unbind then clears the fields that bind set.
 */
package com.gt.android.app.ui.screen.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gt.android.ui.component.SegmentButtonGroup;
import com.pizzahut.ordering.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source; the text names the field and
        // the method for that failure's message.
        view = (View) finder.findRequiredView(source, R.id.btnAboutUs, "field 'btnAboutUs' and method 'onClickAboutUs'");
        target.btnAboutUs = view;
        // DebouncingOnClickListener ignores a repeat tap until the earlier one has been let
        // through, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickAboutUs();
            }
        });
        // castView checks that the found view really is a SegmentButtonGroup and fails with the
        // same description when it is not.
        target.segLanguage = (SegmentButtonGroup) finder.castView((View) finder.findRequiredView(source, R.id.segLanguage, "field 'segLanguage'"), R.id.segLanguage, "field 'segLanguage'");
        view = (View) finder.findRequiredView(source, R.id.btnPrivacy, "field 'btnPrivacy' and method 'onClickPrivacy'");
        target.btnPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPrivacy();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnTerms, "field 'btnTerms' and method 'onClickTerms'");
        target.btnTerms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickTerms();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClickLogout'");
        target.btnLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickLogout();
            }
        });
        // The divider gets no listener; it is bound so the fragment can show or hide it together
        // with the logout button.
        target.vLogoutDivider = (View) finder.findRequiredView(source, R.id.vLogoutDivider, "field 'vLogoutDivider'");
        target.lblVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lblVersion, "field 'lblVersion'"), R.id.lblVersion, "field 'lblVersion'");
        ((View) finder.findRequiredView(source, R.id.btnResetOrder, "method 'onClickResetOrder'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickResetOrder();
            }
        });
    }

    /**
     * btnResetOrder is bound only for its click listener and has no field, so there is nothing to
     * clear for it here; listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.btnAboutUs = null;
        target.segLanguage = null;
        target.btnPrivacy = null;
        target.btnTerms = null;
        target.btnLogout = null;
        target.vLogoutDivider = null;
        target.lblVersion = null;
    }
}
