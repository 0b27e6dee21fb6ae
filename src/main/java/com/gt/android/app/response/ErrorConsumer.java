/*
 * Final step of WebServiceError.parseResponse: receives the parsed body and copies its code,
 * message and success flag into the error through applyServiceBody.
 */
package com.gt.android.app.response;

import com.gt.android.app.model.Orderable;
import com.gt.android.promise.ResultConsumer;

final class ErrorConsumer implements ResultConsumer {

    private final WebServiceError errorTarget;

    private ErrorConsumer(WebServiceError errorTarget) {
        this.errorTarget = errorTarget;
    }

    public static ResultConsumer of(WebServiceError errorTarget) {
        return new ErrorConsumer(errorTarget);
    }

    @Override
    public void accept(Object result) {
        // A result that is not an Orderable throws ClassCastException here.
        errorTarget.applyServiceBody((Orderable) result);
    }
}
