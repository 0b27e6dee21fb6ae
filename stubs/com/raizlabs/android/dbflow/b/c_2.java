package com.raizlabs.android.dbflow.b;

import java.util.Date;

/**
 * Stand-in for DBFlow's Date type converter (obfuscated name b.c_2): a Date is stored as its epoch
 * milliseconds.
 */
public class c_2 {
    /** getDBValue */
    public Long a(Date model) {
        return model == null ? null : model.getTime();
    }

    /** getModelValue */
    public Date a(Long data) {
        return data == null ? null : new Date(data);
    }
}
