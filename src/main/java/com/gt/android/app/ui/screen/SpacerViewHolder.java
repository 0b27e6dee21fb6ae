/*
 * Builds view holders around empty views that take up a fixed vertical space in a RecyclerView.
 */
package com.gt.android.app.ui.screen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.util.DimenUtil;

public class SpacerViewHolder extends BaseViewHolder {

    public SpacerViewHolder(View itemView) {
        super(itemView);
    }

    public static SpacerViewHolder createSpacer(ViewGroup parent, int space) {
        Context context = parent.getContext();
        // Zero skips the dp conversion; any other value is converted to pixels using the parent's
        // context.
        int heightPx = space == 0 ? 0 : DimenUtil.dpToPx(space, context);

        View spacerView = new View(context);
        // Width is 0; only the height gives the spacer its size.
        spacerView.setLayoutParams(new RecyclerView.LayoutParams(0, heightPx));
        SpacerViewHolder viewHolder = new SpacerViewHolder(spacerView);

        return viewHolder;
    }
}
