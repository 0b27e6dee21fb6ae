/*
 * Public mutable state holder. reset restores most fields, while resetPartial clears only
 * position, catalog, orderInfo and pending and sets ready.
 */
package com.gt.android.app.data;

import android.graphics.Bitmap;

import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.OrderInfo;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.util.Logger;

public class ScopeState {
    public int position;
    public boolean ready;
    public boolean checked;
    public boolean pending;
    public boolean mainActivityStarted;

    public Bitmap bitmap;

    public PopUpPromotion promotion;

    public Catalog catalog;
    public Cart cart;
    public OrderInfo orderInfo;

    public ScopeState() {
        Logger.debug("ScopeCheck", "instantiated " + getClass());
        // defaults
        reset();

        // Neither reset touches cart, so the constructor clears it here; both resets leave
        // mainActivityStarted at its default false.
        this.cart = null;
    }

    public void reset() {
        this.promotion = null;
        this.bitmap = null;

        resetPartial();

        this.checked = false;
        this.pending = false;
    }

    public void resetPartial() {
        this.position = 0;
        this.ready = true;
        this.catalog = null;
        this.orderInfo = null;
        this.pending = false;
    }
}
