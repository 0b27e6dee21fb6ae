/*
 * Grows or shrinks a view by rewriting its layout height on every frame, moving linearly from the
 * height the view has when the animation is initialized to the fixed target.
 */
package com.gt.android.app.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout height from its current height to a target height.
 */
public class HeightAnimation extends Animation {
    private final View view;
    private final int target;
    private int start;

    public HeightAnimation(View view, Type type, int target) {
        this.view = view;
        this.target = target;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Read here, not in the constructor, so the start is the view's height at the time the
        // animation is initialized.
        start = view.getHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // For example, start 100, target 300 and interpolated time 0.5 give 100 + round(200 × 0.5)
        // = 200.
        params.height = start + Math.round((target - start) * interpolatedTime);
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        // Each frame resizes the view.
        return true;
    }

    public enum Type {
        Height
    }
}
