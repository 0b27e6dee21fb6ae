/*
 * Implements ResultConsumer that pairs a dialog result with a String array fixed at creation. On
 * accept it calls onRegionSelected with that array and the value cast to DialogPromise.Result.
 */
package com.gt.android.app.ui.screen.login;


import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.ResultConsumer;

final class RegisterFormStringArrayConsumer implements ResultConsumer {

    private final RegisterFormFragment fragment;

    /**
     * Stores the array reference it is given, not a copy, so changes made to that array before
     * accept runs are seen by onRegionSelected.
     */
    private final String[] values;

    private RegisterFormStringArrayConsumer(
            RegisterFormFragment fragment,
            String[] values
    ) {
        this.fragment = fragment;
        this.values = values;
    }

    public static ResultConsumer create(
            RegisterFormFragment fragment,
            String[] values
    ) {
        return new RegisterFormStringArrayConsumer(
                fragment,
                values
        );
    }

    @Override
    public void accept(Object value) {
        fragment.onRegionSelected(values, (DialogPromise.Result) value);
    }

}
