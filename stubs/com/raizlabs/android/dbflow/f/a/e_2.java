package com.raizlabs.android.dbflow.f.a;

/**
 * Stand-in for DBFlow's DatabaseHelperListener (obfuscated name f.a.e_2). The app only passes it
 * on to its open helper; no listener is used.
 */
public interface e_2 {
}
