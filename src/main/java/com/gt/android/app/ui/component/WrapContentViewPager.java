package com.gt.android.app.ui.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 *
 * ViewPager that wraps its size from its current page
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
        // The first pass lets ViewPager measure its pages, so the current child has a fresh
        // measured size before it is read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //current mode for size
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only UNSPECIFIED dimensions are replaced. EXACTLY and AT_MOST specs pass through
        // unchanged.
        if(widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED){
            //if mode is unspecified, change size + mode depending on the current view as its content
            final View currentView = getChildAt(getCurrentItem());
            if (currentView != null) {
                currentView.measure(widthMeasureSpec, heightMeasureSpec);
                if(widthMode == MeasureSpec.UNSPECIFIED){
                    widthSize = currentView.getMeasuredWidth();
                    widthMode = MeasureSpec.EXACTLY;
                }
                if(heightMode == MeasureSpec.UNSPECIFIED){
                    heightSize = currentView.getMeasuredHeight();
                    heightMode = MeasureSpec.EXACTLY;
                }
            }
        }
        // The second pass commits the current page's size as an EXACTLY spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }
}
