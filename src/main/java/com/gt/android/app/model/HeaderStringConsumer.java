/*
 * Adapts a Joiner to Consumer: accept casts the value to String and hands both to
 * SummaryFormatter.writeHeader, so any other type throws ClassCastException.
 */
package com.gt.android.app.model;

import com.gt.android.util.Joiner;
import com.gt.android.util.function.Consumer;

final class HeaderStringConsumer implements Consumer {
    private final Joiner target;

    private HeaderStringConsumer(Joiner target) {
        this.target = target;
    }

    public static Consumer create(Joiner target) {
        return new HeaderStringConsumer(target);
    }

    @Override
    public void accept(Object value) {
        SummaryFormatter.writeHeader(target, (String) value);
    }
}
