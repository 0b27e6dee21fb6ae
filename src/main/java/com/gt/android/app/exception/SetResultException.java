/*
 * ValueException that carries a string set; getValue and getItems both return that same set.
 */
package com.gt.android.app.exception;

import java.util.Set;

public class SetResultException extends ValueException {
    public SetResultException(String message, Set<String> items) {
        super(message, items);
    }

    @Override
    public Object getValue() {
        return getItems();
    }

    public Set<String> getItems() {
        return super.getValue();
    }
}
