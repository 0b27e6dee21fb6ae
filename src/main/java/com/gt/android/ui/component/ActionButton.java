/*
 * A text view that draws an optional drawable centred over its text and tints the whole view
 * through the color filter of a hardware layer paint. Attributes read at construction supply the
 * drawable and the minimum sizes. onMeasure combines these with the drawable's and background's
 * minimums to set the view's minimum size before TextView measures. Touch handling swaps in a
 * pressed filter on down and restores the earlier one on up or cancel, using savedColorFilter.
 * setEnabled switches between disabledFilter and no filter.
 */
package com.gt.android.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pizzahut.ordering.R;

public class ActionButton extends TextView {

    /**
     * Default style attribute used by the one- and two-argument constructors.
     */
    static final int defStyleAttr = R.attr.generalButtonStyle;

    /**
     * SRC_ATOP paints black at alpha 128 of 255 only where the view already has pixels, so enabled
     * content is darkened by about half and transparent areas stay transparent.
     */
    public static final ColorFilter disabledFilter = new PorterDuffColorFilter(Color.argb(128, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);

    private Drawable drawable = null;

    /**
     * Floors from attributes or the setters; onMeasure applies them after padding is added.
     */
    private int minWidth;
    private int minHeight;

    /**
     * colorFilter is the filter last put on the layer paint; savedColorFilter holds it during a
     * press so that release can restore it.
     */
    private ColorFilter colorFilter = null;
    private ColorFilter savedColorFilter = null;

    /**
     * Created lazily by getLayerPaint and reused for every later layer update.
     */
    private Paint layerPaint;

    public ActionButton(Context context) {
        this(context, null, defStyleAttr);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, defStyleAttr);
    }

    public ActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(attrs, defStyleAttr);
    }

    /**
     * Only reads the Button styleable when XML attributes exist; with attrs null the drawable
     * stays null and both minimums stay 0.
     */
    private void loadAttributes(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.Button, defStyle, 0);

            drawable = array.getDrawable(R.styleable.Button_drawable);

            minWidth = array.getDimensionPixelSize(R.styleable.Button_android_minWidth, 0);
            minHeight = array.getDimensionPixelSize(R.styleable.Button_android_minHeight, 0);

            array.recycle();
        }
    }

    /**
     * Forgets the stored filter and resets the hardware layer with no paint, so no filter is
     * applied when the layer is drawn.
     */
    public void clearColorFilter() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        colorFilter = null;
    }

    /**
     * Pushes the view's state set (pressed, enabled and so on) to the custom drawable, which the
     * superclass does not know about.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        Drawable d = drawable;
        if (d != null) {
            d.setState(getDrawableState());
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    protected Paint getLayerPaint() {
        if (layerPaint == null) {
            layerPaint = new Paint();
        }
        return layerPaint;
    }

    @Override
    public boolean isClickable() {
        return super.isClickable() && isEnabled();
    }

    /**
     * The text is drawn first, then the drawable at its intrinsic size centred on top; e.g. a
     * 48x48 drawable in a 200x60 view gets bounds (76,6) to (124,54), and a drawable larger than
     * the view gets negative left or top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable d = drawable;
        if (d != null) {
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();
            int left = (getWidth() - w) / 2;
            int top = (getHeight() - h) / 2;
            d.setBounds(left, top, left + w, top + h);

            d.draw(canvas);
        }
    }

    /**
     * The minimum becomes the larger of the drawable's and background's minimums plus padding,
     * raised to the attribute floors; e.g. drawable 40 wide, background 30, padding 8+8 and
     * minWidth 48 give max(56,48) = 56.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int heightSize;

        int w;
        int h;

        int desiredWidth = 0;
        int desiredHeight = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (drawable != null) {
            desiredWidth = drawable.getMinimumWidth();
            desiredHeight = drawable.getMinimumHeight();
        }

        Drawable bg = getBackground();
        if (bg != null) {
            desiredWidth = Math.max(desiredWidth, bg.getMinimumWidth());
            desiredHeight = Math.max(desiredHeight, bg.getMinimumHeight());
        }

        w = desiredWidth + getPaddingLeft() + getPaddingRight();
        h = desiredHeight + getPaddingTop() + getPaddingBottom();

        w = Math.max(w, minWidth);
        h = Math.max(h, minHeight);

        // The super setters are called so the overridden ones do not overwrite the attribute
        // floors in minWidth and minHeight with this computed value.
        super.setMinimumWidth(w);
        super.setMinimumHeight(h);

        // The specs are rebuilt from their own mode and size, so TextView receives them unchanged.
        widthSize = MeasureSpec.makeMeasureSpec(widthSpecSize, widthMode);
        heightSize = MeasureSpec.makeMeasureSpec(heightSpecSize, heightMode);

        super.onMeasure(widthSize, heightSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // TextView handles the event first (click dispatch, press state); tinting follows only
        // while clickable, which here also requires being enabled.
        boolean result = super.onTouchEvent(event);

        if (isClickable()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Remember the current filter so that release restores it instead of clearing
                    // it.
                    savedColorFilter = colorFilter;
                    setColorFilter(ImageMaskButton.pressedFilter);
                    invalidate();
                    // Returning true for the down event keeps the following move and up events
                    // coming to this view.
                    result |= true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // If no down was seen, savedColorFilter is null and this clears the filter.
                    setColorFilter(savedColorFilter);
                    savedColorFilter = null;
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                default:
                    break;
            }
        }

        return result;
    }

    /**
     * The filter goes on the shared layer paint, and the hardware layer is re-applied so that text
     * and drawable are both drawn through it.
     */
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;

        getLayerPaint().setColorFilter(colorFilter);
        setLayerType(View.LAYER_TYPE_HARDWARE, getLayerPaint());
    }

    public void setDrawable(int resId) {
        // Resource id 0 clears the drawable.
        setDrawable(resId != 0 ? getResources().getDrawable(resId) : null);
    }

    public void setDrawable(Drawable drawable) {
        // Only a different drawable causes a redraw and a relayout; the relayout is needed because
        // its minimum size feeds onMeasure.
        if (this.drawable != drawable) {
            this.drawable = drawable;

            invalidate();
            requestLayout();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Any filter set earlier is replaced: enabling removes it and disabling applies
        // disabledFilter.
        if (enabled) {
            clearColorFilter();
        } else {
            setColorFilter(disabledFilter);
        }
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);

        // Also kept as the floor that onMeasure applies, so the value survives the next measure.
        this.minHeight = minHeight;
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        super.setMinimumWidth(minWidth);

        this.minWidth = minWidth;
    }
}
