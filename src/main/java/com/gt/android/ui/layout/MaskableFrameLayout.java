/*
 * A frame layout masked by a drawable, with mask bitmaps shared between instances through a static
 * LRU cache keyed on the drawable's constant state and size. The sizeMode attribute chooses how
 * the mask drives sizing. Mode 0 forces wrap-content sides to the mask's minimum size in
 * onMeasure, and mode 1 sets the view's minimum size to the mask's intrinsic size. makeBitmapMask
 * looks in the cache first and draws the drawable into a new bitmap only on a miss, storing it for
 * any later view of the same size. createXfermode also chooses a software or hardware layer from
 * the blend mode.
 */
package com.gt.android.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.pizzahut.ordering.R;
import com.gt.android.util.Logger;
import com.maskable.android.view.layout.BaseMaskableFrameLayout;

import java.lang.reflect.Field;

public class MaskableFrameLayout extends BaseMaskableFrameLayout {

    // ===========================================================
    // Fields
    // ===========================================================

    private static final MaskCache MASK_CACHE = new MaskCache();

    /**
     * Only 0 and 1 are handled here; any other value leaves sizing to the superclass.
     */
    protected int sizeMode = 0;

    // ===========================================================
    // Constructors
    // ===========================================================

    public MaskableFrameLayout(Context context) {
        super(context);

        loadAttributes(context, (AttributeSet) null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(context, attrs);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        loadAttributes(context, attrs);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private void loadAttributes(Context context, AttributeSet attrs) {
        // Without attributes sizeMode stays 0 and the mask is not reapplied. With sizeMode 1 and
        // no mask, reapplying resets both minimums to 0.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaskableFrameLayout);

            sizeMode = array.getInt(R.styleable.MaskableFrameLayout_sizeMode, 0);
            Logger.debug(getClass().getSimpleName(), "mSizeMode " + sizeMode);

            array.recycle();

            // Reapply the mask now that the size mode is known
            applyDrawableMask(getDrawableMask());
        }
    }

    @Override
    protected PorterDuffXfermode createXfermode(int maskMode) {
        PorterDuffXfermode result = super.createXfermode(maskMode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Field modeField = PorterDuffXfermode.class.getField("mode");
                modeField.setAccessible(true);

                PorterDuff.Mode mode = (PorterDuff.Mode) modeField.get(result);
                switch (mode) {
                case DARKEN:
                case LIGHTEN:
                case OVERLAY:
                    // Software layer for these modes
                    setLayerType(LAYER_TYPE_SOFTWARE, null);
                    break;
                default:
                    // Use HW acceleration wherever possible
                    setLayerType(LAYER_TYPE_HARDWARE, null);
                    break;
                }
            } catch (NoSuchFieldException e) {
                setLayerType(LAYER_TYPE_HARDWARE, null);

                e.printStackTrace();
            } catch (IllegalAccessException e) {
                setLayerType(LAYER_TYPE_HARDWARE, null);

                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    protected void swapBitmapMask(Bitmap bitmap) {
        // A null bitmap, or the one already held, leaves the mask unchanged. The previous bitmap
        // is not recycled: it comes from the shared mask cache, so another view may still draw it.
        if (bitmap != null && !bitmap.equals(maskBitmap)) {
            maskBitmap = bitmap;
        }
    }

    @Override
    protected void applyDrawableMask(Drawable drawableMask) {
        super.applyDrawableMask(drawableMask);

        // With sizeMode 1 the view's minimum size follows the mask's intrinsic size, and a null
        // mask resets both minimums to 0.
        if (sizeMode == 1) {
            setMinimumWidth(drawableMask != null ? drawableMask.getIntrinsicWidth() : 0);
            setMinimumHeight(drawableMask != null ? drawableMask.getIntrinsicHeight() : 0);
        }
    }

    @Override
    protected Bitmap makeBitmapMask(Drawable mask) {
        Bitmap result = null;
        if (mask != null) {
            if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
                result = MASK_CACHE.get(mask, getMeasuredWidth(), getMeasuredHeight());
                // A cached bitmap that has been recycled is treated as a miss and redrawn.
                if (result == null || result.isRecycled()) {
                    result = null;
                }

                if (result == null) {
                    Logger.debug("mask cache", "fail hit");

                    // On a miss the drawable is stretched over the full measured size and drawn
                    // into a new ARGB_8888 bitmap, which is then put into the shared cache.
                    result = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(result);

                    mask.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
                    mask.draw(canvas);

                    MASK_CACHE.put(mask, result);
                } else {
                    Logger.debug("mask cache", "successful hit");
                }
            } else {
                log("Can't create a mask with height 0 or width 0. Or the layout has no children and is wrap content");
            }
        } else {
            log("No bitmap mask loaded, view will NOT be masked !");
        }

        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sizeMode == 0) {
            Drawable drawableMask = getDrawableMask();
            android.view.ViewGroup.LayoutParams lp = getLayoutParams();
            if (drawableMask != null) {
                if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(drawableMask.getMinimumWidth(), MeasureSpec.EXACTLY);
                }

                if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(drawableMask.getMinimumHeight(), MeasureSpec.EXACTLY);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // handleSizeChange runs only when width or height actually differs from before.
        if (w != oldw || h != oldh) {
            handleSizeChange(w, h);
        }
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    static class MaskCache {
        /**
         * The bound is 4194304 units, and each entry costs its pixel count plus 1 from the default
         * sizeOf; e.g. a 100x50 bitmap costs 5001. Past the bound, the least recently used entries
         * are dropped from the map.
         */
        final LruCache<CacheKey, Bitmap> cache = new LruCache<CacheKey, Bitmap>(4194304) {
            @Override
            protected int sizeOf(CacheKey key, Bitmap value) {
                return super.sizeOf(key, value) + value.getWidth() * value.getHeight();
            }
        };

        static {
            Logger.debug(MaskCache.class.getSimpleName(), "runtime maxMemory " + Runtime.getRuntime().maxMemory());
        }

        public MaskCache() {}

        /**
         * Two drawables share an entry when their constant states are equal and the size matches,
         * so masks that share a constant state reuse one bitmap.
         */
        CacheKey createKey(Drawable mask, int width, int height) {
            CacheKey result = new CacheKey();

            result.width = width;
            result.height = height;
            result.constantState = mask.getConstantState();

            return result;
        }

        public void put(Drawable mask, Bitmap bitmap) {
            // The key takes the bitmap's own size, so a later get finds it only with the same
            // width and height. A bitmap already stored under that key is recycled before it is
            // replaced.
            CacheKey key = createKey(mask, bitmap.getWidth(), bitmap.getHeight());

            // Recycle the bitmap already cached under this key
            Bitmap oldBitmap = cache.get(key);
            if (oldBitmap != null) {
                oldBitmap.recycle();
                cache.remove(key);
            }

            cache.put(key, bitmap);
        }

        /**
         * Returns null when nothing matches; a hit also marks the entry as most recently used.
         */
        public Bitmap get(Drawable mask, int width, int height) {
            CacheKey key = createKey(mask, width, height);

            return cache.get(key);
        }

        /**
         * Equality and hash combine the constant state with width and height, so one mask at two
         * sizes gives two entries.
         */
        static class CacheKey {
            Drawable.ConstantState constantState;
            int width;
            int height;

            @Override
            public boolean equals(Object o) {
                boolean result = false;

                if (o != null && o instanceof CacheKey) {
                    CacheKey other = (CacheKey) o;
                    result = other.width == this.width && other.height == this.height
                            && other.constantState.equals(this.constantState);
                }

                return result;
            }

            @Override
            public int hashCode() {
                int prime = 31;
                // Standard 31-multiplier combination: (stateHash + 31) * 31 + width, then that *
                // 31 + height.
                int result = constantState.hashCode() + prime;

                result = result * prime + width;
                result = result * prime + height;

                return result;
            }
        }
    }
}
