package com.raizlabs.android.dbflow.f.a;

/**
 * Stand-in for DBFlow's OpenHelper (obfuscated name f.a.i): opens the database of a
 * DatabaseDefinition.
 */
public interface i {
    g getDatabase();

    void close();
}
