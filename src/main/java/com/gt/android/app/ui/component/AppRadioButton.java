/*
 * A radio button that resolves ${lang:key} placeholders in its XML attributes through
 * LangAttributeHelper before the base class reads them.
 */
package com.gt.android.app.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.android.app.ui.helper.LangAttributeHelper;
import com.gt.android.ui.component.RadioButton;

public class AppRadioButton extends RadioButton {

    public AppRadioButton(Context context) {
        this(context, null);
    }

    public AppRadioButton(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so this class requests no default style of its
        // own.
        this(context, attrs, 0);
    }

    public AppRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, LangAttributeHelper.resolveLangStrings(attrs), defStyle);
    }

    public AppRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, LangAttributeHelper.resolveLangStrings(attrs), defStyleAttr, defStyleRes);
    }
}
