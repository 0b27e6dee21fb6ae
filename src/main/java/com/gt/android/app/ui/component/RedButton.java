/*
 * A TextButton whose default style comes from the defaultStyleForRedButton theme attribute.
 */
package com.gt.android.app.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.pizzahut.ordering.R;

public class RedButton extends TextButton {

    public RedButton(Context context) {
        this(context, null);
    }

    public RedButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.defaultStyleForRedButton);
    }

    public RedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyStyle(context, attrs, defStyleAttr);
    }

    /**
     * TextButton's constructor also calls applyStyle, so for a RedButton this override runs there
     * in place of the text-attribute step, and runs again from the constructor above.
     */
    @Override
    protected void applyStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.RedButton, defStyleAttr, 0);

        a.recycle();
    }
}
