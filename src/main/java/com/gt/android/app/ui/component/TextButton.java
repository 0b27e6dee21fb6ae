/*
 * An ActionButton that passes its attributes through LangAttributeHelper.resolveLangStrings before
 * the superclass sees them. Its constructor then runs applyStyle with the original attributes.
 */
package com.gt.android.app.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.android.app.ui.helper.LangAttributeHelper;
import com.gt.android.ui.component.ActionButton;
import com.pizzahut.ordering.R;

public class TextButton extends ActionButton {
    public TextButton(Context context) {
        this(context, null);
    }

    public TextButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.defaultStyleForTextButton);
    }

    public TextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, LangAttributeHelper.resolveLangStrings(attrs), defStyleAttr);

        applyStyle(context, attrs, defStyleAttr);
    }

    /**
     * This is called from the constructor, so an override runs before the subclass's own fields
     * are initialised.
     */
    protected void applyStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        LangAttributeHelper.applyTextAttributes(this, attrs, defStyleAttr);
    }
}
