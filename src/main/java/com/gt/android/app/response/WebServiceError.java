/*
 * Represents a failed web-service call, holding both the HTTP status and the service's own code,
 * message and success flag. The Response constructor runs parseResponse, which chains
 * ErrorFunction and ErrorConsumer. parseErrorBody picks a body, either the successful one or the
 * error body converted to the first candidate class that reads. applyServiceBody then copies its
 * fields in and fills placeholders for empty ones. getMessage and getLocalizedMessage return
 * getErrorKey, so logs show the service message or the HTTP fallback.
 */
package com.gt.android.app.response;

import android.text.TextUtils;

import com.gt.android.app.App;
import com.gt.android.app.model.Orderable;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ValuePromise;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WebServiceError extends RuntimeException {

    /**
     * Starts empty for the Response constructor and stays so unless applyServiceBody runs.
     */
    String serviceCode = "";
    String serviceMessage;
    boolean success;

    int httpCode;
    String httpMessage;

    /**
     * Transient, so Java serialization of the exception skips the Retrofit response.
     */
    transient Response<?> response;

    public WebServiceError(int code, String message, String serviceCode,
                           String serviceMessage, boolean success) {
        super("HTTP " + code + " " + message + "; Service " + serviceCode + " " +
                serviceMessage);
        this.serviceCode = serviceCode;
        this.serviceMessage = serviceMessage;
        this.success = success;

        this.httpCode = code;
        this.httpMessage = message;
    }

    public WebServiceError(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());

        this.response = response;

        this.httpCode = response.code();
        this.httpMessage = response.message();

        // Needs App.getComponent() to be ready, since parseResponse fetches its Retrofit from
        // there.
        parseResponse(response);
    }

    Promise parseErrorBody(Response response, Retrofit retrofit, List types) {
        Promise bodyPromise = null;
        // A 2xx response with an Orderable body is used directly, and no conversion is tried.
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body instanceof Orderable) {
                bodyPromise = new ValuePromise<>((Orderable) body);
            }
        }
        if (bodyPromise == null) {
            ResponseBody error = response.errorBody();
            if (error != null) {
                // Candidates are tried in list order. Only an IOException moves on to the next
                // class; the first conversion that returns, even with null, ends the loop.
                for (Class valueClass : (List<Class>) types) {
                    try {
                        Converter<ResponseBody, Orderable> converter = retrofit.responseBodyConverter(
                                valueClass, new Annotation[0]);
                        bodyPromise = new ValuePromise<>(converter.convert(error));
                        if (bodyPromise != null) {
                            break;
                        }
                    } catch (IOException ex) {
                        // try the next error body type
                    }
                }
            }
            // Reached when nothing matched, for example a 2xx whose body is not Orderable:
            // Retrofit gives no error body then, so success becomes true and a new deferred
            // promise is returned.
            if (bodyPromise == null) {
                this.success = response.isSuccessful();
                bodyPromise = Promises.newDeferred();
            }
        }
        return bodyPromise;
    }

    void applyServiceBody(Orderable responseObj) {
        serviceCode = responseObj.getValue();
        serviceMessage = responseObj.getCode();
        success = responseObj.getValueClass();

        // The message is filled first, from the service code as received. Example: code "",
        // message null and HTTP 404 give the message "<Status: , HTTP Code: 404>" and the code
        // "<HTTP Code: 404>"; a successful body keeps its empty values.
        if (!success) {
            if (TextUtils.isEmpty(serviceMessage)) {
                serviceMessage = String.format("<Status: %s, HTTP Code: %s>", serviceCode, httpCode);
            }
            if (TextUtils.isEmpty(serviceCode)) {
                serviceCode = "<HTTP Code: " + httpCode + ">";
            }
        }
    }

    protected void parseResponse(Response<?> response) {
        Logger.debug("WebSErr", "parseResponse " + response);
        // This Retrofit supplies the converters for the error body. The chain below ends in
        // getNow(), whose result is dropped, so its only effect is the fields ErrorConsumer sets.
        Retrofit retrofit = App.getComponent().getRetrofit();

        // ErrorResponse is tried before BaseResponse as the error body type.
        Promises.wrap(new ValuePromise<Object, List>(Arrays.asList(TimestampedResponse.ErrorResponse.class,
                BaseResponse.class)))
                .thenTransform(ErrorFunction.of(this, response, retrofit)).
                thenAccept(ErrorConsumer.of(this)).
                getNow();
    }

    public boolean isSuccess() {
        return success;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getHttpMessage() {
        return httpMessage;
    }

    public String getErrorKey() {
        // The fallback passed to orElse joins code and message, for example "503/Service
        // Unavailable".
        return Optional.of(getServiceMessage()).orElse(getHttpCode() + "/" + getHttpMessage());
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public Integer getServiceCodeAsInt() {
        Integer code;
        try {
            // Non-numeric codes such as the "<HTTP Code: 404>" placeholder, or a null code, give
            // null instead of throwing.
            code = Integer.parseInt(serviceCode);
        } catch (NumberFormatException | NullPointerException e) {
            code = null;
        }
        return code;
    }

    public String getServiceMessage() {
        return serviceMessage;
    }

    @Override
    public String getLocalizedMessage() {
        // Both message accessors return getErrorKey, not the text passed to the superclass
        // constructor.
        return getMessage();
    }

    @Override
    public String getMessage() {
        return getErrorKey();
    }

    @Override
    public String toString() {
        return "WebServiceError{" +
                "mServiceCode='" + serviceCode + '\'' +
                ", mServiceMessage='" + serviceMessage + '\'' +
                ", mHttpCode=" + httpCode +
                ", mHttpMessage='" + httpMessage + '\'' +
                ", mResponse=" + response +
                '}';
    }
}
