/*
 * Resolves UI strings by key. It tries a database translation for the current language, then a
 * bundled string resource, then the key itself, and memoizes every answer in a map. putTranslation
 * turns cloud translations into format strings and stores them in the same map, and deleteAll
 * empties it so lookups query again.
 */
package com.gt.android.app.data;

import android.content.Context;
import android.content.res.Resources;

import com.gt.android.app.data.store.LanguageManager;
import com.gt.android.app.data2.LanguageEntry;
import com.gt.android.app.data2.LanguageEntryProperties;
import com.gt.android.app.setting.channel.SettingPresenter;
import com.pizzahut.ordering.R;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class LanguageStrings {

    final Map<String, String> cache = new TreeMap<>();

    Context context;
    LanguageManager languageManager;

    public LanguageStrings(Context context) {
        this.context = context.getApplicationContext();
        languageManager = LanguageManager.first();
    }

    private String getLanguageKey(Resources resources) {
        return resources.getString(R.string.language_key);
    }

    com.raizlabs.android.dbflow.e.a.r buildQuery(Resources resources, String s, com.raizlabs.android.dbflow.e.a.r query) {
        // Adds a condition from languageProperty with the language key resource and one from
        // entryKeyProperty with s, then returns the query.
        return query
                .a(LanguageEntryProperties.languageProperty.a(getLanguageKey(resources)))
                .a(LanguageEntryProperties.entryKeyProperty.a(s));
    }

    public String first() {
        return getLanguageKey(context.getResources());
    }

    public String getString(String key) {
        // The key is trimmed before lookup and storage, so " title " and "title" share one entry;
        // a null key throws.
        String cachedString = cache.get(key = key.trim());
        if (cachedString == null) {
            Resources res = context.getResources();
            LanguageEntry langEntity = languageManager.query(
                    LocalizedQueryFunction.create(this, res, key));

            if (langEntity != null) {
                cachedString = langEntity.entryValue;
            } else
                cachedString = null;

            if (cachedString == null) {
                // fall back to the bundled string resource of the same name
                try {
                    // getIdentifier gives 0 for an unknown name, and getString(0) throws
                    // NotFoundException, which leaves the value null.
                    cachedString = res.getString(res.getIdentifier(key, "string", context.getPackageName()));
                } catch (Resources.NotFoundException e) {
                }
            }

            if (cachedString == null) {
                // Even the key fallback is cached, so a database entry added later is seen only
                // after deleteAll.
                cachedString = key;
            }
            cache.put(key, cachedString);
        }


        return cachedString;
    }

    public void putTranslation(String legacyKey, String cloudKey, String translation) {
        // Percent signs are doubled first so the %s placeholders added next stay single. For
        // example, "Get {n} pts, 50% off [x]" becomes "Get %s pts, 50%% off %s", and a literal
        // backslash-n becomes a newline.
        String t = translation
                .trim()
                .replaceAll("%", "%%")
                .replaceAll("\\[[^\\]]+\\]", "%s")
                .replaceAll("\\{[^\\}]+\\}", "%s")
                .replaceAll(Pattern.quote("\\n"), "\n");
        SettingPresenter.timeLog.lap("save langt - replace");
        // Cache translation
        cache.put(cloudKey, t);
    }

    public void deleteAll() {
        cache.clear();
    }
}
