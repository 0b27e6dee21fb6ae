/*
 * A LinearLayout whose constructors all end in applyStyledAttributes. That method resolves the
 * InputFormLayout styleable from the XML attributes, the default style attribute and the style
 * resource, then recycles the TypedArray without reading any value from it.
 */
package com.gt.android.app.ui.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pizzahut.ordering.R;

public class InputFormLayout extends LinearLayout {

    public InputFormLayout(Context context) {
        this(context, null);
    }

    public InputFormLayout(Context context, AttributeSet attrs) {
        // With no explicit style, the defaultStyleForInputFormLayout theme attribute supplies the
        // defaults.
        this(context, attrs, R.attr.defaultStyleForInputFormLayout);
    }

    public InputFormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyledAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    public InputFormLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyStyledAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void applyStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray typedAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.InputFormLayout, defStyleAttr, defStyleRes);

        typedAttributes.recycle();
    }
}
