package com.gt.android.app.cart2;

/**
 * Order confirmation flag, cleared whenever the cart summary is shown.
 */
final class OrderState {
    static boolean confirmed;
}
