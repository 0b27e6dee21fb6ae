/*
 * Replaces ${lang:key} placeholders in layout XML attribute strings with text from the app's
 * preferences, before a view reads its attributes. It acts only on the framework's compiled-XML
 * parser: it reaches the parser's string-pool array by reflection and rewrites its entries in that
 * array. Any other AttributeSet, or null, is returned unchanged.
 */
package com.gt.android.app.ui.helper;

import android.util.AttributeSet;
import android.widget.TextView;

import com.gt.android.app.App;
import com.gt.android.util.Logger;
import com.gt.android.util.Reflection;
import com.gt.android.util.StringUtils;
import com.gt.android.util.function.Mapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LangAttributeHelper {

    /**
     * Keys consist of lowercase letters, digits and underscores; for example, "${lang:order_now}"
     * captures the key order_now.
     */
    private static final Pattern langPattern = Pattern.compile("\\$\\{lang:([a-z0-9_]+)\\}");

    // Replaces ${lang:key} placeholders in the XML parser's string pool with translated text.
    public static AttributeSet resolveLangStrings(AttributeSet set) {
        // The class-name check restricts the reflective field path that follows to the framework
        // parser.
        if (set != null && set.getClass().getName().equals("android.content.res.XmlBlock$Parser")) {
            int attributeCount = set.getAttributeCount();
            for (int i = 0; i < attributeCount; i++)
                set.getAttributeValue(i);
            // Follows the path parser.mBlock.mStrings.mStrings to reach the CharSequence array
            // behind the block's string pool.
            Object mBlock = Reflection.getFieldValue(set, "mBlock");
            Object mStrings = Reflection.getFieldValue(mBlock, "mStrings");
            CharSequence[] stringBlock = (CharSequence[]) Reflection.getFieldValue(mStrings, "mStrings");
            if (stringBlock != null) {
                for (int i = 0; i < stringBlock.length; i++) {
                    // Null pool entries are skipped.
                    if (stringBlock[i] !=null || stringBlock[i] != null)
                        stringBlock[i] = StringUtils.replaceIfMatches(stringBlock[i].toString(), langPattern, new Mapper<Matcher, String>() {
                            @Override
                            public String apply(Matcher input) {
                                // The captured key is looked up with getPreferences().getString
                                // and returned as the replacement text.
                                final String key = input.group(1);
                                return App.getComponent().getPreferences().getString(key);
                            }
                        });
                }
            } else
                Logger.warn(LangAttributeHelper.class.getSimpleName(), "stringBlock mStrings == null");
        }
        return set;
    }

    @Deprecated
    public static void applyTextAttributes(TextView view, AttributeSet set, int defStyleAttr) {
        view.getContext();
    }
}
