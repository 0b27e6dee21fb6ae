/*
 * Implements ResultConsumer: accept casts the incoming value to an org.json JSONObject and hands
 * it to parseFacebookProfile on the wrapped LoginFragment, returning nothing.
 */
package com.gt.android.app.ui.screen.login;


import org.json.JSONObject;

import com.gt.android.promise.ResultConsumer;

final class LoginJsonConsumer implements ResultConsumer {

    private final LoginFragment fragment;

    private LoginJsonConsumer(
            LoginFragment fragment
    ) {
        this.fragment = fragment;
    }

    public static ResultConsumer create(
            LoginFragment fragment
    ) {
        return new LoginJsonConsumer(
                fragment
        );
    }

    @Override
    public void accept(Object value) {
        fragment.parseFacebookProfile((JSONObject) value);
    }

}
