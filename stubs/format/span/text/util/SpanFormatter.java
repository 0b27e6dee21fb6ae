package format.span.text.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the SpanFormatter helper (not served): String.format for CharSequences that keeps
 * spans. The format's own spans stay, and a spanned argument of a plain %s is put in with its
 * spans; every other specifier (%d, %.2f, %1$s, ...) is formatted by String.format.
 */
public final class SpanFormatter {
    private static final Pattern SPECIFIER =
            Pattern.compile("%(\\d+\\$)?([-#+ 0,(<]*)(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])");

    private SpanFormatter() {
    }

    public static SpannedString format(CharSequence format, Object... args) {
        SpannableStringBuilder out = new SpannableStringBuilder(format);
        int position = 0;
        int nextArgument = 0;
        while (position < out.length()) {
            Matcher m = SPECIFIER.matcher(out);
            if (!m.find(position)) {
                break;
            }
            String conversion = m.group(6);
            CharSequence replacement;
            if ("%".equals(conversion)) {
                replacement = "%";
            } else if ("n".equals(conversion)) {
                replacement = "\n";
            } else {
                int index = m.group(1) != null
                        ? Integer.parseInt(m.group(1).substring(0, m.group(1).length() - 1)) - 1
                        : nextArgument++;
                Object arg = args[index];
                boolean plain = m.group(2).isEmpty() && m.group(3) == null && m.group(4) == null && m.group(5) == null;
                if ("s".equals(conversion) && plain && arg instanceof Spanned) {
                    replacement = (Spanned) arg;
                } else {
                    String spec = "%" + m.group().substring(1 + (m.group(1) != null ? m.group(1).length() : 0));
                    replacement = String.format(Locale.getDefault(), spec, arg);
                }
            }
            out.replace(m.start(), m.end(), replacement);
            position = m.start() + replacement.length();
        }
        return new SpannedString(out);
    }
}
