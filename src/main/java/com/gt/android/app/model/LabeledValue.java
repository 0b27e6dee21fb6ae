/*
 * Plain pair of label and value strings, public and unchecked.
 */
package com.gt.android.app.model;

public class LabeledValue implements Model {
    public String label;
    public String value;
}
