/*
 * Exposes exactly what UiComponent exposes, with no getters of its own.
 */
package com.gt.android.app.di;

public interface SubComponent extends UiComponent {
}
