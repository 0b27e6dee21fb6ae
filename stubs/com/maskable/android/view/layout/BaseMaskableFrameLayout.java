package com.maskable.android.view.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the maskable-layout library's BaseMaskableFrameLayout (not served): a FrameLayout
 * that draws its children through a mask bitmap made from a mask drawable, combined with the
 * xfermode that createXfermode gives (DST_IN: children show where the mask is opaque). Without a
 * mask drawable it is a plain FrameLayout.
 */
public class BaseMaskableFrameLayout extends FrameLayout {
    protected Bitmap maskBitmap;
    private Drawable drawableMask;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseMaskableFrameLayout(Context context) {
        super(context);
        init();
    }

    public BaseMaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseMaskableFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        maskPaint.setXfermode(createXfermode(PorterDuff.Mode.DST_IN.ordinal()));
    }

    /**
     * maskMode is the ordinal of a PorterDuff.Mode.
     */
    protected PorterDuffXfermode createXfermode(int maskMode) {
        return new PorterDuffXfermode(PorterDuff.Mode.values()[maskMode]);
    }

    public Drawable getDrawableMask() {
        return drawableMask;
    }

    protected void applyDrawableMask(Drawable drawableMask) {
        this.drawableMask = drawableMask;
        swapBitmapMask(makeBitmapMask(drawableMask));
        invalidate();
    }

    protected Bitmap makeBitmapMask(Drawable mask) {
        if (mask == null || getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        mask.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        mask.draw(new Canvas(result));
        return result;
    }

    protected void swapBitmapMask(Bitmap bitmap) {
        maskBitmap = bitmap;
    }

    protected void handleSizeChange(int width, int height) {
        applyDrawableMask(drawableMask);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        }
    }

    protected void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }
}
