package com.gt.android.app.data.store;

import com.gt.android.app.data.ModelAccessor;
import com.gt.android.app.data2.LanguageEntry;

public class LanguageEntryStore extends ModelAccessor<LanguageEntry> {

    static boolean instantiated = false;

    private LanguageEntryStore() {
        super(LanguageEntry.class);
    }

    /**
     * Creates the only instance; any further call throws.
     */
    public static LanguageEntryStore create() {
        // The flag is set before construction and never cleared, so only the first create() call
        // returns an instance.
        if (LanguageEntryStore.instantiated)
            throw new UnsupportedOperationException(
                    "This class is not supposed to be accessed except LanguageManager"
            );
        LanguageEntryStore.instantiated = true;
        return new LanguageEntryStore();
    }
}
