/*
 * Names the four toolbar button slots, two on each side, matching ToolbarConfig's left and right
 * buttons.
 */
package com.gt.android.app.model;

public enum ToolbarSlot {
    Left1, Left2, Right1, Right2
}
