/*
 * Consumer that passes each value, cast to String, with its Joiner to
 * SummaryFormatter.writeFooter; a non-String value throws ClassCastException before anything is
 * written.
 */
package com.gt.android.app.model;

import com.gt.android.util.Joiner;
import com.gt.android.util.function.Consumer;

final class FooterStringConsumer implements Consumer {
    private final Joiner target;

    private FooterStringConsumer(Joiner target) {
        this.target = target;
    }

    public static Consumer create(Joiner target) {
        return new FooterStringConsumer(target);
    }

    @Override
    public void accept(Object value) {
        SummaryFormatter.writeFooter(target, (String) value);
    }
}
