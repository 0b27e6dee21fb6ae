/*
 * Bridges a RadioButton post-select callback to RegisterTnCFragment.onAgreeTermsSelected. The
 * clicked view and its new checked state are passed through unchanged.
 */
package com.gt.android.app.ui.screen.login;

import android.view.View;

import com.gt.android.ui.component.RadioButton;


final class RegisterTnCCheckedListener implements RadioButton.PostSelectListener {
    private final RegisterTnCFragment fragment;

    private RegisterTnCCheckedListener(RegisterTnCFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to build the listener. It
     * returns the listener typed as the interface.
     */
    public static RadioButton.PostSelectListener create(RegisterTnCFragment fragment) {
        return new RegisterTnCCheckedListener(fragment);
    }

    @Override
    public void onPostSelect(View view, boolean checked) {
        fragment.onAgreeTermsSelected(view, checked);
    }
}
