/*
 * A TextView that resolves ${lang:key} placeholders in its XML attributes and, based on its own
 * styled attributes, can turn on strike-through painting. The flags value is read once, during
 * construction.
 */
package com.gt.android.app.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gt.android.app.ui.helper.LangAttributeHelper;
import com.pizzahut.ordering.R;

public class AppTextView extends TextView {

    /**
     * Bit field read from the styled attributes; only the bit with value 1 is checked.
     */
    private int flags;

    public AppTextView(Context context) {
        this(context, null);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        // Uses R.attr.defaultStyleForAppTextView, so a theme can set the flags for every instance.
        this(context, attrs, R.attr.defaultStyleForAppTextView);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, LangAttributeHelper.resolveLangStrings(attrs), defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, LangAttributeHelper.resolveLangStrings(attrs), defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.AppTextView, defStyleAttr, defStyleRes);

        // Reads index 1 of the AppTextView styleable array; when the attribute is missing, the
        // result is 0 and the paint is left unchanged.
        this.flags = a.getInt(1, 0);
        // Bit 1 of the flags attribute strikes the text through
        if ((flags & 1) != 0) {
            // OR keeps any paint flags that were already set and adds strike-through.
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        a.recycle();
    }
}
