/*
 * Ordered list of labelled values for a selection UI, with a title and enabled and selectable
 * flags, built through chained calls that return this. The localized helpers look text up by key
 * through the app component's preferences and pass it on to the plain addEntry and setTitle
 * methods. addLocalizedText and addEntries store each string both as the value and as the label,
 * with code 0, and return the list typed as SelectableList<String>.
 */
package com.gt.android.app.model;

import com.gt.android.app.App;

import java.util.ArrayList;
import java.util.List;

public class SelectableList<E> {
    /**
     * Final, and getEntries returns it directly, so callers see and can change the live list.
     */
    private final List<ListEntry<E>> entries = new ArrayList<>();
    private String title = null;
    private boolean enabled = true;
    /**
     * Starts true and nothing in this class assigns it again, so isSelectable always reports true.
     */
    private boolean selectable = true;

    public SelectableList() {
    }

    @Deprecated
    public SelectableList<E> addEntry(E value, int displayable, String label) {
        entries.add(new ListEntry<>(value, displayable, label));
        return this;
    }

    public SelectableList<E> addEntry(ListEntry<E> listEntry) {
        entries.add(listEntry);
        return this;
    }

    /**
     * Uses the result of getPreferences().getString(key), taken at call time, as the label.
     */
    public SelectableList<E> addLocalizedEntry(E value, int displayable, String key) {
        return addEntry(value, displayable, App.getComponent().getPreferences().getString(key));
    }

    @Deprecated
    public SelectableList<E> setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SelectableList<E> setLocalizedTitle(String key) {
        return setTitle(App.getComponent().getPreferences().getString(key));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SelectableList<E> setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SelectableList<String> addLocalizedText(String key) {
        final String text = App.getComponent().getPreferences().getString(key);
        return (SelectableList<String>) addEntry((E) text, 0, text);
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * Adds the words in list order, each as both the value and the label, with code 0.
     */
    public SelectableList<String> addEntries(List<String> words) {
        for (String w : words) {
            addEntry((E) w, 0, w);
        }
        return (SelectableList<String>) this;
    }

    public List<ListEntry<E>> getEntries() {
        return entries;
    }

    /**
     * One row pairing a value with a label and an int code; the deprecated addEntry passes its
     * displayable argument as the code, and order stays 0 unless the four-argument constructor
     * sets it.
     */
    public static class ListEntry<E> {
        public int code;
        public String label;
        public E value;
        public int order;

        public ListEntry(E value, int code, String label) {
            this.value = value;
            this.code = code;
            this.label = label;
        }

        public ListEntry(E value, int code, String label, int order) {
            this.value = value;
            this.code = code;
            this.label = label;
            this.order = order;
        }
    }
}
