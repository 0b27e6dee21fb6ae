/*
 * Shared result function for fetchPayUrl that unwraps a StringResponse2 and returns only its data
 * string, so the promise resolves to that string.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse.StringResponse2;
import com.gt.android.promise.ResultFunction;

final class StringDataMapper implements ResultFunction {
    private static final StringDataMapper instance = new StringDataMapper();

    private StringDataMapper() {
    }

    public static ResultFunction instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ((StringResponse2) obj).data;
    }
}
