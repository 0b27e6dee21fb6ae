/*
 * Row holder for one LanguageEntry row: a value keyed by language and entryKey.
 */
package com.gt.android.app.data2;

import com.gt.android.app.model.CachedModel;

public class LanguageEntry extends CachedModel {
    public String language;

    public String entryKey;

    public String entryValue;
}
