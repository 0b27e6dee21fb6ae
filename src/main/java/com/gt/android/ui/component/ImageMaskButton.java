/*
 * A button view that, when a mask drawable is given in XML, draws it over its normal rendering
 * with DST_IN, so only pixels where the mask is opaque stay visible. All constructors funnel into
 * initFromAttributes, which reads the mask and an optional scaled background and prepares the
 * shared Paint. While pressed, touch handling tints the image with pressedFilter, and setEnabled
 * swaps in the disabled filter from ActionButton.
 */
package com.gt.android.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.gt.android.util.ScaledDrawable;
import com.pizzahut.ordering.R;

public class ImageMaskButton extends com.e.b.a.a_2 {
    /**
     * Semi-transparent dark gray applied SRC_ATOP, so it darkens only pixels already drawn and
     * leaves transparent areas transparent; RadioButton reuses it for its pressed state.
     */
    public final static ColorFilter pressedFilter = new PorterDuffColorFilter(Color.argb(96, 32, 32, 32), PorterDuff.Mode.SRC_ATOP);
    /**
     * Used by every mask pass in onDraw; DST_IN keeps the pixels already drawn, scaled by the
     * mask's alpha.
     */
    Paint paint;
    private Drawable maskDrawable;
    private Drawable backgroundDrawable;

    public ImageMaskButton(Context context) {
        super(context);
        initFromAttributes(context, null, 0, 0);
    }

    public ImageMaskButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initFromAttributes(context, attributeSet, 0, 0);
    }

    public ImageMaskButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageMaskButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * With no AttributeSet, attribute reading is skipped and both drawables stay null, but the
     * paint is still created, so onDraw can rely on it.
     */
    private void initFromAttributes(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        if (attributeSet != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ImageMaskButton, defStyle, defStyleRes);
            try {
                int maskImageResId = a.getResourceId(R.styleable.ImageMaskButton_maskImage, 0);
                // A resource id of 0 means the attribute is absent, so the mask stays null and
                // onDraw skips masking.
                maskDrawable = maskImageResId == 0 ? null : getResources().getDrawable(maskImageResId);
                int backgroundImageResId = a.getResourceId(R.styleable.ImageMaskButton_background2, 0);
                // The background resource is cast to BitmapDrawable, so it must resolve to a
                // bitmap; any other drawable type throws ClassCastException here.
                backgroundDrawable = backgroundImageResId == 0 ? null : new ScaledDrawable((BitmapDrawable) getResources().getDrawable(backgroundImageResId));
                if (backgroundDrawable != null) {
                    setBackground(backgroundDrawable);
                }
            } finally {
                a.recycle();
            }
        }

        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setFilterBitmap(false);
        paint.setAntiAlias(true);

        // Ensures onDraw is called even if the superclass had opted out of drawing; otherwise the
        // mask would never be applied.
        setWillNotDraw(false);
    }

    /**
     * Stretches the drawable to fill a new ARGB_8888 bitmap of the given size; for example, 120 by
     * 40 gives a 120x40 bitmap. Bitmap.createBitmap rejects a zero width or height, so it needs a
     * laid-out size.
     */
    public Bitmap renderToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public boolean isClickable() {
        // A disabled button reports itself as not clickable, which also keeps onTouchEvent from
        // applying the pressed tint.
        return super.isClickable() && isEnabled();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (maskDrawable != null) {
            canvas.save();
            // Drawn after super.onDraw so the mask combines with content already rendered, sized
            // to the view's current width and height.
            canvas.drawBitmap(renderToBitmap(maskDrawable, getWidth(), getHeight()), 0, 0, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // The tint applies only when an image is set and the view is clickable. The down event is
        // reported as handled so the later up or cancel event arrives here and removes the tint.
        if (getDrawable() != null) {
            if (isClickable()) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setColorFilter(pressedFilter);
                        invalidate();
                        result |= true;
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        clearColorFilter();
                        invalidate();
                        break;
                }
            }
        }
        return result;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling clears any color filter, including a pressed tint still showing.
        if (enabled) {
            clearColorFilter();
        } else {
            setColorFilter(ActionButton.disabledFilter);
        }
    }
}
