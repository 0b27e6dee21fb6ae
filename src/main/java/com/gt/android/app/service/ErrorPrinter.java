/*
 * A shared singleton consumer that prints the stack trace of each error value it receives.
 */
package com.gt.android.app.service;

import com.gt.android.promise.ResultConsumer;

final class ErrorPrinter implements ResultConsumer {
    private final static ErrorPrinter INSTANCE = new ErrorPrinter();

    private ErrorPrinter() {
    }

    public static ResultConsumer getInstance() {
        return INSTANCE;
    }

    /**
     * Expects a Throwable; any other value raises ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
