/*
 * Pairs an item code with its display name; Cart keeps a list of these.
 */
package com.gt.android.app.model;

public class DisabledItem implements Model {
    public String code;
    public String name;

    public DisabledItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

}
