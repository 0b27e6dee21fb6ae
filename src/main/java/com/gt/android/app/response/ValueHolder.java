/*
 * Holds one value set at construction; with no setter, it cannot be replaced afterwards.
 */
package com.gt.android.app.response;

public class ValueHolder<T> {

    private T value;

    public ValueHolder(T value) {

        this.value = value;
    }

    public T getValue() {

        return value;
    }
}
