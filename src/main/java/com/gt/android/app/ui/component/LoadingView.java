/*
 * Draws a loading spinner: an icon for the chosen size with a progress ring over it, placed by
 * offsets that onMeasure computes. The ring's whole state is fillRatio. An ObjectAnimator built on
 * attach sweeps it from 0 to 2 every 2000 ms without end, and onDraw turns it into a coloured arc
 * and a faded track. Detaching ends and drops that animator, so each attach starts afresh.
 * Changing the size type reloads the icon and fits the ring to the icon's intrinsic size.
 */
package com.gt.android.app.ui.component;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.gt.android.util.DimenUtil;
import com.pizzahut.ordering.R;

public class LoadingView extends View {

    public enum SizeType {
        Large,
        Small
    }

    private Drawable icon;
    private SizeType loadingType = SizeType.Large;
    private Paint arcPaint;
    private Paint trackPaint;
    private RectF arcBounds;
    private ObjectAnimator animator;
    /**
     * From 0 to 1 the coloured arc grows clockwise. From 1 to 2 its tail follows it round until
     * the ring is all track again.
     */
    private float fillRatio = 0.8f;
    private boolean autoAnimate = true;
    private float offsetX;
    private float offsetY;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.LoadingView, defStyleAttr, defStyleRes);

        this.arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arcPaint.setColor(getResources().getColor(R.color.appColorPrimary));
        this.arcPaint.setStrokeCap(Paint.Cap.BUTT);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setStrokeWidth(DimenUtil.dpToPx(2, context));
        this.trackPaint = new Paint(this.arcPaint);
        // The track copies the arc paint's colour, cap and stroke, but is drawn at alpha 76 of 255
        // so it shows as a faint ring.
        this.trackPaint.setAlpha(76);

        // Index 0 of the LoadingView styleable: 0 means Large and any other value means Small.
        // setLoadingType also loads the icon and sets the ring bounds, and drawing and measuring
        // both need these.
        final int loadingType = a.getInt(0, 0);
        setLoadingType(loadingType == 0 ? SizeType.Large : SizeType.Small);

        setWillNotDraw(false);

        if (isInEditMode()) {
            this.fillRatio = 0.8f;
            invalidate();
        }

        a.recycle();
    }

    public void updateBounds(int width, int height) {
        // The cast applies before the division, so the stroke width is truncated to whole pixels
        // and then halved with integer division; for example, 6px gives 3. Insetting by that
        // amount keeps the stroke, which is centred on the oval's edge, inside the box.
        final int arcPadding = (int) arcPaint.getStrokeWidth() / 2;
        this.arcBounds = new RectF(arcPadding, arcPadding, width - arcPadding, height - arcPadding);
        this.icon.setBounds(0, 0, width, height);
    }

    protected int getDrawableRes() {
        final int drawableRes;
        switch (this.loadingType) {
            case Large:
                drawableRes = R.drawable.general_icon_loading;
                break;
            case Small:
                drawableRes = R.drawable.general_icon_loading_small;
                break;
            default:
                throw new UnsupportedOperationException("what is " + this.loadingType + "?");
        }
        return drawableRes;
    }

    public float getFillRatio() {
        return fillRatio;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (autoAnimate) {
            // ObjectAnimator calls setFillRatio on each frame, and setFillRatio invalidates the
            // view so the change is redrawn.
            animator = ObjectAnimator.ofFloat(this, "fillRatio", 0, 2);
            animator.setDuration(2000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animator != null) {
            animator.end();
            animator.removeAllListeners();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float filledArc = 360 * fillRatio;

        canvas.save();
        canvas.translate(offsetX, offsetY);

        icon.draw(canvas);

        // Both arcs start at -112.5 degrees. Up to a ratio of 1, the coloured arc sweeps filledArc
        // and the track sweeps the rest. Past 1, the excess e = filledArc - 360 becomes track from
        // the start, and the coloured arc covers the other 360 - e. For example, fillRatio 1.25
        // gives filledArc 450 and e 90: the track runs from -112.5 for 90 degrees and the coloured
        // arc runs from -22.5 for 270.
        if (fillRatio <= 1) {
            canvas.drawArc(arcBounds, -90 - 22.5f, filledArc, false, arcPaint);
            canvas.drawArc(arcBounds, -90 - 22.5f + filledArc, 360 - filledArc, false, trackPaint);
        } else {
            canvas.drawArc(arcBounds, -90 - 22.5f + (filledArc - 360), 360 - (filledArc - 360), false, arcPaint);
            canvas.drawArc(arcBounds, -90 - 22.5f, filledArc - 360, false, trackPaint);
        }

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        int height = heightSize;

        switch (widthMode) {
            //Must be this size
            case MeasureSpec.EXACTLY:
                offsetX = (width - icon.getIntrinsicWidth()) / 2;
                break;
            //Can't be bigger than...
            case MeasureSpec.AT_MOST:
                // The view takes the smaller of the icon width and the limit. The offset is 0 when
                // the icon fits; otherwise it is half the overflow, as a negative number. For
                // example, a 48px icon under a 30px limit gives width 30 and offset -9.
                width = Math.min(icon.getIntrinsicWidth(), width);
                offsetX = (width - icon.getIntrinsicWidth()) / 2;
                // Passing EXACTLY on to the base View measure makes it adopt exactly the size
                // chosen here.
                widthMode = MeasureSpec.EXACTLY;
                break;
            //Be whatever you want
            case MeasureSpec.UNSPECIFIED:
                // With no constraint, the view wraps the icon plus padding and puts the icon at
                // the left padding. Height follows the same three rules as width.
                width = icon.getIntrinsicWidth() + getPaddingLeft() + getPaddingRight();
                offsetX = getPaddingLeft();
                widthMode = MeasureSpec.EXACTLY;
                break;
        }

        //Measure Height
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                offsetY = (height - icon.getIntrinsicHeight()) / 2;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(icon.getIntrinsicHeight(), height);
                offsetY = (height - icon.getIntrinsicHeight()) / 2;
                heightMode = MeasureSpec.EXACTLY;
                break;
            case MeasureSpec.UNSPECIFIED:
                height = icon.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom();
                offsetY = getPaddingTop();
                heightMode = MeasureSpec.EXACTLY;
                break;
        }

        //MUST CALL THIS
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, widthMode),
                MeasureSpec.makeMeasureSpec(height, heightMode));
    }

    public void setFillRatio(float fillRatio) {
        this.fillRatio = fillRatio;

        invalidate();
    }

    public void setLoadingType(SizeType loadingType) {
        this.loadingType = loadingType;
        // The ring is fitted to the new icon's intrinsic size, not to the measured view size.
        this.icon = getResources().getDrawable(getDrawableRes());
        this.updateBounds(this.icon.getIntrinsicWidth(), this.icon.getIntrinsicHeight());
    }
}
