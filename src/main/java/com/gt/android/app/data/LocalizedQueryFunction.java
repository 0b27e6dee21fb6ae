/*
 * Adapts LanguageStrings.buildQuery to the Mapper that LanguageManager.query takes, binding the
 * resources and key of one getString lookup.
 */
package com.gt.android.app.data;

import android.content.res.Resources;

import com.gt.android.util.function.Mapper;

/**
 * Locality query
 */
@SuppressWarnings("all")
final class LocalizedQueryFunction implements Mapper {
    private final LanguageStrings strings;
    private final Resources resources;
    private final String key;

    private LocalizedQueryFunction(LanguageStrings strings, Resources resources, String key) {
        this.strings = strings;
        this.resources = resources;
        this.key = key;
    }

    public static Mapper create(LanguageStrings strings, Resources resources, String key) {
        return new LocalizedQueryFunction(strings, resources, key);
    }

    @Override
    public Object apply(Object query) {
        // The argument must be of the query type r; anything else fails with ClassCastException.
        return strings.buildQuery(resources, key, (com.raizlabs.android.dbflow.e.a.r) query);
    }
}
