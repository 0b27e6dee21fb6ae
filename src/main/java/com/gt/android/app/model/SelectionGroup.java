/*
 * A named, coded group with a maxSelect count and a final list of selected ids that callers change
 * in place.
 */
package com.gt.android.app.model;

import java.util.ArrayList;
import java.util.List;

public class SelectionGroup implements Model {
    public String name;
    public String code;
    public int maxSelect;

    public final List<Integer> selectedIds = new ArrayList<>();
}
