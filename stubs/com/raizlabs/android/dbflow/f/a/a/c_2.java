package com.raizlabs.android.dbflow.f.a.a;

/**
 * Stand-in for DBFlow's ITransaction (obfuscated name f.a.a.c_2): work run inside a transaction.
 */
public interface c_2 {
    void a(com.raizlabs.android.dbflow.f.a.g database);
}
