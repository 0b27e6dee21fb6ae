package com.gt.android.util;

import android.content.Context;

public class DimenUtil {
    /**
     * Converts density-independent pixels to pixels of the context's display, rounded.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
