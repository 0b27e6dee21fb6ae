/*
 * Consumer holding one Joiner; accept casts each value to String and calls
 * SummaryFormatter.writeSubtitle with both, and a non-String value throws ClassCastException.
 */
package com.gt.android.app.model;

import com.gt.android.util.Joiner;
import com.gt.android.util.function.Consumer;

final class SubtitleStringConsumer implements Consumer {
    private final Joiner target;

    private SubtitleStringConsumer(Joiner target) {
        this.target = target;
    }

    public static Consumer create(Joiner target) {
        return new SubtitleStringConsumer(target);
    }

    @Override
    public void accept(Object value) {
        SummaryFormatter.writeSubtitle(target, (String) value);
    }
}
