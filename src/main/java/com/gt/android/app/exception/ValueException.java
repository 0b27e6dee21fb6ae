/*
 * Unchecked exception that carries an arbitrary value, which stays null with the no-arg and
 * Throwable constructors; the unchecked cast in getValue fails only where the caller uses the
 * result.
 */
package com.gt.android.app.exception;

public class ValueException extends RuntimeException {
    private Object value;

    public ValueException() {}

    public ValueException(Object value) {
        this.value = value;
    }

    public ValueException(String detailMessage, Object value) {
        super(detailMessage);
        this.value = value;
    }

    public ValueException(Throwable throwable) {
        super(throwable);
    }

    @SuppressWarnings("unchecked")
    public <D> D getValue() {
        return (D) value;
    }
}
