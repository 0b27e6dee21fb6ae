/*
 * Contract for models that expose a code, a string value and a boolean from getValueClass.
 */
package com.gt.android.app.model;

public interface Orderable extends MarkerModel {
    boolean getValueClass();

    String getValue();

    String getCode();
}
