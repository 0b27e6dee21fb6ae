package com.gt.android.app.data.store;

import com.gt.android.app.data2.LanguageEntry;
import com.gt.android.util.function.Mapper;
import com.raizlabs.android.dbflow.e.a.r;

/**
 * Holds the one LanguageEntryStore of the app and runs the translation queries on it.
 */
public class LanguageManager {

    private static LanguageManager instance;

    private final LanguageEntryStore store = LanguageEntryStore.create();

    private LanguageManager() {
    }

    public static synchronized LanguageManager first() {
        if (instance == null)
            instance = new LanguageManager();
        return instance;
    }

    /**
     * The first entry matching the query the hook builds, or null.
     */
    public LanguageEntry query(Mapper<r<LanguageEntry>, r<LanguageEntry>> modifyHook) {
        return store.select(modifyHook);
    }
}
