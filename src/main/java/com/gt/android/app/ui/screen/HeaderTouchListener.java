package com.gt.android.app.ui.screen;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

/**
 * Sticky headers are only drawn by the decoration, never attached, so a tap on one of their
 * buttons reaches nothing by itself. This listener hands a tapped header's click on to the
 * clickable view of the header under the finger (headers are one row, so the x position decides).
 */
public class HeaderTouchListener extends StickyRecyclerHeadersTouchListener {
    private float downX;

    public HeaderTouchListener(final RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
        super(recyclerView, decoration);
        setOnHeaderClickListener((header, position, headerId) -> {
            View hit = childUnder(header, downX - recyclerView.getPaddingLeft());
            while (hit != null && !hit.isClickable()) {
                hit = hit == header ? null : (View) hit.getParent();
            }
            if (hit != null) {
                hit.performClick();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        }
        return super.onInterceptTouchEvent(view, e);
    }

    private static View childUnder(View view, float x) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()) {
                    return childUnder(child, x - child.getLeft());
                }
            }
        }
        return view;
    }
}
