/*
 * Appends each part of a summary to the caller's Joiner as its own element; every writer does the
 * same single append, so the order of the calls alone decides the order of the parts.
 */
package com.gt.android.app.model;

import com.gt.android.util.Joiner;

/**
 * Writes the parts of a summary into a Joiner, one element per part.
 */
final class SummaryFormatter {

    /**
     * Only the static writers are meant to be called.
     */
    private SummaryFormatter() {
    }

    static void writeTitle(Joiner target, String text) {
        target.append(text);
    }

    static void writeSubtitle(Joiner target, String text) {
        target.append(text);
    }

    static void writeHeader(Joiner target, String text) {
        target.append(text);
    }

    static void writeFooter(Joiner target, String text) {
        target.append(text);
    }

    static void writeLabel(Joiner target, String text) {
        target.append(text);
    }

    static void writeHint(Joiner target, String text) {
        target.append(text);
    }
}
