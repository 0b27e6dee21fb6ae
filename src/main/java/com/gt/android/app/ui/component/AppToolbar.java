/*
 * A support-library Toolbar that, in each of its constructors, inflates R.layout.toolbar as its
 * own children and clears the content insets so that the content starts at the toolbar's edges.
 */
package com.gt.android.app.ui.component;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.pizzahut.ordering.R;

public class AppToolbar extends Toolbar {

    public AppToolbar(Context context) {
        super(context);
        this.inflateLayout();
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflateLayout();
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.inflateLayout();
    }

    /**
     * Passing this as the root attaches the inflated views directly to the toolbar;
     * setContentInsetsAbsolute(0, 0) removes the start and end insets.
     */
    private void inflateLayout() {
        inflate(getContext(), R.layout.toolbar, this);
        this.setContentInsetsAbsolute(0, 0);
    }
}
