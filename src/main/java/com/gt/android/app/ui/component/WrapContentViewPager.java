package com.gt.android.app.ui.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 *
 * ViewPager that wraps its size from its tallest attached page
 */
public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(final Context context) {
        super(context);
    }

    public WrapContentViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets ViewPager attach and measure its pages before they are read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //current mode for size
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only UNSPECIFIED dimensions are replaced. EXACTLY and AT_MOST specs pass through
        // unchanged.
        if(widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED){
            //if mode is unspecified, change size + mode depending on the tallest attached page as its content:
            //child order doesn't follow item positions, and only the pages near the current one are attached
            View tallest = null;
            for (int i = 0; i < getChildCount(); i++) {
                View page = getChildAt(i);
                page.measure(widthMeasureSpec, heightMeasureSpec);
                if (tallest == null || page.getMeasuredHeight() > tallest.getMeasuredHeight()) {
                    tallest = page;
                }
            }
            if (tallest != null) {
                if(widthMode == MeasureSpec.UNSPECIFIED){
                    widthSize = tallest.getMeasuredWidth();
                    widthMode = MeasureSpec.EXACTLY;
                }
                if(heightMode == MeasureSpec.UNSPECIFIED){
                    heightSize = tallest.getMeasuredHeight();
                    heightMode = MeasureSpec.EXACTLY;
                }
            }
        }
        // The second pass commits the chosen page's size as an EXACTLY spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }
}
