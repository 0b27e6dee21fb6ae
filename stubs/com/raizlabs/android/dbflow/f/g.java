package com.raizlabs.android.dbflow.f;

/**
 * Stand-in for DBFlow's Model (obfuscated name f.g): a row object that can store itself.
 */
public interface g {
    void save();

    void save(com.raizlabs.android.dbflow.f.a.g database);

    boolean exists();

    void insert();

    void update();
}
