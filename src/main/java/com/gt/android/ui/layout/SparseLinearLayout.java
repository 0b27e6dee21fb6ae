/*
 * A linear layout that spaces its children with an invisible divider: a transparent rectangle
 * dividerSize long along the orientation axis, shown between children. The size comes from the
 * dividerSize attribute at construction. setOrientation calls updateDivider so the gap follows the
 * current axis.
 */
package com.gt.android.ui.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pizzahut.ordering.R;

public class SparseLinearLayout extends LinearLayout {
    static final int defStyleAttr = R.attr.sparseLinearLayoutStyle;

    /**
     * Gap in pixels; 0 means no divider drawable is built.
     */
    private int dividerSize;

    private Drawable dividerDrawable = null;

    public SparseLinearLayout(Context context) {
        this(context, null);
    }

    public SparseLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, defStyleAttr);
    }

    public SparseLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs, defStyle);
    }

    @TargetApi(21)
    public SparseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs, defStyleAttr);
    }

    private void updateDivider() {
        // A vertical layout gets a gap in height and a horizontal one a gap in width. A new
        // drawable is made only when the current intrinsic size differs; e.g. switching a 16px
        // vertical divider (0x16) to horizontal builds a 16x0 one.
        if (dividerSize != 0) {
            int width;
            int height;
            if (getOrientation() == VERTICAL) {
                width = 0;
                height = dividerSize;
            } else {
                width = dividerSize;
                height = 0;
            }
            if (dividerDrawable == null || dividerDrawable.getIntrinsicWidth() != width
                    || dividerDrawable.getIntrinsicHeight() != height) {
                ShapeDrawable drawable = new ShapeDrawable(new RectShape());
                drawable.setBounds(0, 0, width, height);
                drawable.setIntrinsicWidth(width);
                drawable.setIntrinsicHeight(height);
                // Transparent, so the divider adds space without drawing anything visible.
                drawable.getPaint().setColor(Color.TRANSPARENT);

                dividerDrawable = drawable;
                setDividerDrawable(drawable);
            }
        }
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The dimension is truncated to int, e.g. 7.5px becomes 7. Middle dividers are added to
        // the existing show flags only when the size is non-zero.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SparseLinearLayout, defStyleAttr, 0);

        dividerSize = (int) array.getDimension(R.styleable.SparseLinearLayout_dividerSize, 0);
        if (dividerSize != 0) {
            updateDivider();
            setShowDividers(getShowDividers() | SHOW_DIVIDER_MIDDLE);
        }

        array.recycle();
    }

    public int getDividerSize() {
        return dividerSize;
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        // Rebuilds the divider for the new axis; with dividerSize 0 nothing changes.
        updateDivider();
    }

    public void setDividerSize(int dividerSize) {
        // Only stores the value; the drawable and show flags are not updated until setOrientation
        // runs.
        this.dividerSize = dividerSize;
    }

}
