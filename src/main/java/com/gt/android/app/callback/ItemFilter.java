/*
 * Tells whether a toolbar slot may be dragged or swiped.
 */
package com.gt.android.app.callback;

import com.gt.android.app.model.ToolbarSlot;

public interface ItemFilter {
    boolean canDrag(ToolbarSlot slot);

    boolean canSwipe(ToolbarSlot slot);
}
