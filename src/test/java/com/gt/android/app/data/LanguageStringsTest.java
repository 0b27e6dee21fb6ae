/*
 * Checks the fallbacks of LanguageStrings.getString through the app's preferences instance:
 * bundled strings, trimmed unknown keys, stored entries and converted translations.
 */
package com.gt.android.app.data;

import static org.junit.Assert.assertEquals;

import com.gt.android.app.App;
import com.gt.android.app.AppTest;
import com.gt.android.app.data2.LanguageEntry;
import com.pizzahut.ordering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Where a text comes from: the server's table, a stored entry of the UI language, the bundled
 * string of that name, else the key itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageStringsTest extends AppTest {

    @Test
    public void lookupOrder() {
        LanguageStrings strings = App.getComponent().getPreferences();
        String bundled = RuntimeEnvironment.getApplication().getString(R.string.app_name);

        assertEquals(bundled, strings.getString("app_name"));
        // An unknown key comes back as itself with its surrounding spaces trimmed.
        assertEquals("no_such_text", strings.getString(" no_such_text "));

        LanguageEntry entry = new LanguageEntry();
        // The entry is stored under strings.first(), the language whose entries getString reads.
        entry.language = strings.first();
        entry.entryKey = "stored_text";
        entry.entryValue = "From the table";
        entry.insert();
        assertEquals("From the table", strings.getString("stored_text"));

        strings.putTranslation(strings.first(), "app_name", "Save {amount} [now] 10%\\n");
        // Both "{amount}" and "[now]" become %s, the lone % becomes %% and the escaped \n becomes
        // a real newline, so the result can go straight into String.format.
        assertEquals("Save %s %s 10%%\n", strings.getString("app_name"));
    }
}
