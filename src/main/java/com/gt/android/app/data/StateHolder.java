package com.gt.android.app.data;

import com.gt.android.app.model.Cart;

public class StateHolder {

    /**
     * A new instance has every flag false and no selected cart.
     */
    public boolean enabled = false;
    public boolean visible = false;
    public boolean locked = false;
    public Cart selected = null;

}
