/*
 * A LinearLayout that inflates an image-plus-text option row and toggles its own selected state on
 * click. initAttributes binds the inflated children through ButterKnife, applies the XML text and
 * image attributes, and installs an internal click listener. The public setOnClickListener only
 * stores a listener, which the internal one calls last. A click flips selection, lets
 * OnSelectListener veto it, then notifies PostSelectListener, while touch handling darkens the
 * whole layer during a press and restores the earlier filter afterwards.
 */
package com.gt.android.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class RadioButton extends LinearLayout {
    /**
     * Arbitrary string attached by the caller; this class only stores and returns it.
     */
    private String value = null;

    @Bind(R.id.imgSelection)
    ImageView imgSelection;

    @Bind(R.id.txtChoiceText)
    TextView txtChoiceText;

    /**
     * Filter currently set on the layer paint; savedColorFilter holds it during a press so the up
     * or cancel event can restore it.
     */
    private ColorFilter colorFilter = null;

    private ColorFilter savedColorFilter = null;

    private OnClickListener clickListener = null;

    private OnSelectListener onSelectListener = null;

    private PostSelectListener postSelectListener = null;

    /**
     * Null until the first setEnabled call, so that first call always reaches the children even
     * when the value matches the default.
     */
    private Boolean enabledState = null;

    private Paint paint;

    public RadioButton(Context context) {
        this(context, null);
    }

    public RadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RadioButton(Context context, AttributeSet attributeSet, int styleAttr) {
        super(context, attributeSet, styleAttr);
        initAttributes(context, attributeSet, styleAttr);
    }

    @TargetApi(21)
    public RadioButton(Context context, AttributeSet attributeSet, int styleAttr, int styleRes) {
        super(context, attributeSet, styleAttr, styleRes);
        initAttributes(context, attributeSet, styleAttr);
    }

    /**
     * Keeps the image square at the text's line height; for example, a 48px line height gives a
     * 48x48 image. The params are changed in place, so the new size shows on the next layout pass.
     */
    private void updateImageSize() {
        // ImageView's size ratio is always 1:1.
        ViewGroup.LayoutParams params = imgSelection.getLayoutParams();
        params.width = params.height = txtChoiceText.getLineHeight();

    }

    private void initAttributes(Context context, AttributeSet attributeSet, int styleAttr) {
        // Binding must come before any attribute is applied, because each setter below writes to
        // imgSelection or txtChoiceText.
        ButterKnife.bind(this, inflate(context, R.layout.option_box, this));
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RadioButton);
            // Styleable entries are read by raw index (0 text appearance, 1 size, 2 color, 3
            // gravity, 4 text, 5 item spacing, 6 image), so their order in R.styleable.RadioButton
            // must match. A value of 0 means absent, so a fully transparent color of 0 cannot be
            // set this way.
            setText(typedArray.getString(4));

            float textSize = typedArray.getDimension(1, 0);
            if (textSize != 0) {
                txtChoiceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            int textColor = typedArray.getColor(2, 0);
            if (textColor != 0) {
                setTextColor(textColor);
            }

            int textGravity = typedArray.getInt(3, 0);
            if (textGravity != 0) {
                setTextGravity(textGravity);
            }

            int textAppearance = typedArray.getResourceId(0, 0);
            if (textAppearance != 0) {
                // Applied after size and color, so a text appearance that sets either one
                // overrides the separate attributes.
                setTextAppearance(context, textAppearance);
            }

            int itemSpacing = typedArray.getInt(5, 0);
            if (itemSpacing != 0) {
                // Read with getInt, so the spacing is a plain pixel count and not a dimension.
                setItemSpacing(itemSpacing);
            }

            int imageResource = typedArray.getResourceId(6, 0);
            if (imageResource != 0) {
                setImageResource(context, imageResource);
            }

            typedArray.recycle();
        }

        paint = new Paint();

        // Runs after any XML text size is applied, so the image matches the final line height.
        updateImageSize();

        // Goes straight to super because this class overrides setOnClickListener so that it only
        // stores the caller's listener.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Computes the toggled state. If the select listener returns false, the state
                // stays as it is and the post-select listener is skipped, but the caller's click
                // listener still runs.
                final boolean setSelected = !isSelected();
                boolean shouldSelect = onSelectListener != null ? onSelectListener.onSelect(v, setSelected) : true;
                if (shouldSelect) {
                    RadioButton.this.setSelected(setSelected);
                    if (postSelectListener != null) {
                        postSelectListener.onPostSelect(v, setSelected);
                    }
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

        // Pushes the initial enabled state onto the inflated children; this always runs because
        // enabledState is still null.
        setEnabled(isEnabled());
        CalligraphyUtils.applyFontToTextView(context, txtChoiceText, getResources().getString(R.string.font_main));

    }

    public void setTextAppearance(Context context, int appareanceResId) {
        txtChoiceText.setTextAppearance(context, appareanceResId);
    }

    public void setImageResource(Context context, int resId) {
        imgSelection.setImageResource(resId);
    }

    public TextView getTextView() {
        return this.txtChoiceText;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = super.onTouchEvent(event);
        // The previous filter is saved and restored rather than cleared, so a filter set by a
        // caller before the press survives it. Down is reported as handled so the matching up or
        // cancel reaches this method.
        if (isClickable()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    savedColorFilter = colorFilter;
                    setColorFilter(ImageMaskButton.pressedFilter);
                    invalidate();
                    consumed |= true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    setColorFilter(savedColorFilter);
                    savedColorFilter = null;
                    invalidate();
                    break;
            }
        }
        return consumed;
    }

    /**
     * Each call sets a hardware layer with the paint, so the filter tints everything drawn in the
     * layout, children included; passing null keeps the layer but removes the tint.
     */
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        paint.setColorFilter(colorFilter);
        setLayerType(LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // Children are updated only when the value differs from the last one seen here.
        if (enabledState == null || enabledState != enabled) {
            enabledState = enabled;
            for (int i = getChildCount() - 1; i >= 0; i--) {
                getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /**
     * Changes the text's left margin in place without requesting a new layout.
     */
    public void setItemSpacing(int spacing) {
        LayoutParams params = (LayoutParams) txtChoiceText.getLayoutParams();
        params.leftMargin = spacing;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setPostSelectListener(PostSelectListener listener) {
        this.postSelectListener = listener;
    }

    public void setText(CharSequence text) {
        txtChoiceText.setText(text);
    }

    public void setTextColor(int color) {
        txtChoiceText.setTextColor(color);
    }

    public void setTextColor(ColorStateList colorStateList) {
        txtChoiceText.setTextColor(colorStateList);
    }

    public void setTextGravity(int gravity) {
        txtChoiceText.setGravity(gravity);
    }

    /**
     * Uses TextView's default unit (scaled pixels) and then resizes the image to the new line
     * height; text size changed through setTextAppearance does not resize the image.
     */
    public void setTextSize(float size) {
        txtChoiceText.setTextSize(size);
        updateImageSize();
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returning false vetoes the toggle; setSelectedState is the state the click would set.
     */
    public interface OnSelectListener {
        boolean onSelect(View view, boolean setSelectedState);
    }

    public interface PostSelectListener {
        void onPostSelect(View view, boolean setSelectedState);
    }
}
