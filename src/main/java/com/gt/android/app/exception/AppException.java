/*
 * Unchecked application exception with an optional message and no extra state.
 */
package com.gt.android.app.exception;

public class AppException extends RuntimeException {
    public AppException() {}

    public AppException(String detailMessage) {
        super(detailMessage);
    }
}
