/*
 * Middle step of WebServiceError.parseResponse. It binds the error, its Retrofit response and a
 * Retrofit instance, then turns the list of candidate body classes it receives into a body promise
 * through parseErrorBody.
 */
package com.gt.android.app.response;

import com.gt.android.promise.PromiseStep;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

final class ErrorFunction implements PromiseStep {
    private final WebServiceError errorTarget;
    private final Response response;
    private final Retrofit retrofit;

    private ErrorFunction(WebServiceError errorTarget, Response response, Retrofit retrofit) {
        this.errorTarget = errorTarget;
        this.response = response;
        this.retrofit = retrofit;
    }

    public static PromiseStep of(WebServiceError errorTarget, Response response, Retrofit retrofit) {
        return new ErrorFunction(errorTarget, response, retrofit);
    }

    @Override
    public Object apply(final Object argument) {
        // The argument must be that List of classes; parseErrorBody tries them in list order.
        return errorTarget.parseErrorBody(response, retrofit, (List) argument);
    }

}
