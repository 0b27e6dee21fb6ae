package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import jp.wasabeef.blurry.internal.Blur;
import jp.wasabeef.blurry.internal.BlurFactor;

/**
 * Stand-in for Blurry (its blur runs on RenderScript, which can't run here): into() copies the
 * captured view's drawing into the target WITHOUT blurring (see Blur), at once rather than in the
 * background, and fades the target in over the animate() time. A view not yet measured is not
 * copied.
 */
public final class Blurry {
    private Blurry() {
    }

    public static Composer with(Context context) {
        return new Composer();
    }

    public static class Composer {
        private final BlurFactor factor = new BlurFactor();
        private int animateMillis;

        public Composer radius(int radius) {
            factor.radius = radius;
            return this;
        }

        public Composer sampling(int sampling) {
            factor.sampling = sampling;
            return this;
        }

        public Composer animate(int millis) {
            animateMillis = millis;
            return this;
        }

        public Composer async() {
            return this;
        }

        public ImageComposer capture(View capture) {
            return new ImageComposer(capture, factor, animateMillis);
        }
    }

    public static class ImageComposer {
        private final View capture;
        private final BlurFactor factor;
        private final int animateMillis;

        ImageComposer(View capture, BlurFactor factor, int animateMillis) {
            this.capture = capture;
            this.factor = factor;
            this.animateMillis = animateMillis;
        }

        public void into(ImageView target) {
            factor.width = capture.getMeasuredWidth();
            factor.height = capture.getMeasuredHeight();
            Bitmap bitmap = Blur.of(capture, factor);
            if (bitmap == null) {
                return;
            }
            target.setImageDrawable(new BitmapDrawable(target.getResources(), bitmap));
            if (animateMillis > 0) {
                target.setAlpha(0f);
                target.animate().alpha(1f).setDuration(animateMillis).start();
            }
        }
    }
}
