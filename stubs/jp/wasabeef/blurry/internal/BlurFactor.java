package jp.wasabeef.blurry.internal;

import android.graphics.Color;

/**
 * Stand-in for Blurry's BlurFactor: the size of the captured view, the blur radius, the
 * down-sampling and the colour laid over the result.
 */
public class BlurFactor {
    public int width;
    public int height;
    public int radius = 25;
    public int sampling = 1;
    public int color = Color.TRANSPARENT;
}
