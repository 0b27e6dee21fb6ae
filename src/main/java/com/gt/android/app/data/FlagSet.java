package com.gt.android.app.data;

import java.util.HashSet;
import java.util.Set;

/**
 * Store miscellaneous status flags
 */
public class FlagSet {

    private Set<String> entries = new HashSet<>();

    public void clearAll() {
        entries.clear();
    }

    public void add(String key) {
        entries.add(key);
    }

    /**
     * true adds the key and false removes it. Adding a present key or removing an absent one
     * changes nothing.
     */
    public void set(String key, boolean enable) {
        if (enable)
            add(key);
        else
            remove(key);
    }

    public void remove(String key) {
        entries.remove(key);
    }

    public boolean contains(String key) {
        return entries.contains(key);
    }

}
