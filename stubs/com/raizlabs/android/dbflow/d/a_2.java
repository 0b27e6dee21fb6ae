package com.raizlabs.android.dbflow.d;

/**
 * Stand-in for the DBFlow type (obfuscated name d.a_2.a_3) of the converter constants the
 * generated column classes declare. Nothing reads those constants.
 */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
    }
}
