/*
 * ValueException subtype whose constructor can attach a Cart as the carried value.
 */
package com.gt.android.app.exception;

import com.gt.android.app.model.Cart;

public class ServiceException extends ValueException {
    public ServiceException() {
    }

    public ServiceException(Cart cart) {
        super(cart);
    }
}
