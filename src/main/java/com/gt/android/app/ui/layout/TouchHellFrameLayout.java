/*
 * A FrameLayout that swallows all pointer input: intercepting touch and hover keeps every event
 * from its children, and returning true from onTouchEvent claims each gesture from its first down
 * event, so views behind it get none either.
 */
package com.gt.android.app.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchHellFrameLayout extends FrameLayout {

    public TouchHellFrameLayout(Context context) {
        this(context, null);
    }

    public TouchHellFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchHellFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public TouchHellFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    private void setup() {

    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN makes the later events of the same gesture come here.
        return true;
    }
}
