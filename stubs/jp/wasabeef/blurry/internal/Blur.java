package jp.wasabeef.blurry.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * Stand-in for Blurry's Blur (its blur runs on RenderScript, which can't run here): it copies the
 * view's drawing, down-sampled and with the factor's colour laid over it, WITHOUT blurring; the
 * radius is not used. A view of no size gives null.
 */
public final class Blur {
    private Blur() {
    }

    public static Bitmap of(View view, BlurFactor factor) {
        int sampling = Math.max(1, factor.sampling);
        int width = factor.width / sampling;
        int height = factor.height / sampling;
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        view.draw(canvas);
        canvas.drawColor(factor.color, PorterDuff.Mode.SRC_ATOP);
        return bitmap;
    }
}
