/*
 * Holds a prefix list and a regex fragment that wraps the prefixes, joined by "|", in one
 * non-capturing group.
 */
package com.gt.android.app.config;

import com.gt.android.util.StringUtils;

public final class RegexPatterns {
    public static final String[] HK_PREFIXES = { "852", "853" };
    public static final String HK_PREFIX_PATTERN = String
            .format("(?:%s)", StringUtils.join(HK_PREFIXES, "|"));
}
