/*
 * A dismissible bar that shows a message with a click action, plus an image that collapses the
 * bar. Its views are inflated from a layout and bound by ButterKnife. A tap on the image animates
 * the height to 0 over 300 ms, then hides the bar and restores its wrap_content height. The
 * animating and editMode flags block dismissal while they are set.
 */
package com.gt.android.app.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gt.android.app.ui.animation.HeightAnimation;
import com.gt.android.ui.component.ImageMaskButton;
import com.pizzahut.ordering.R;

public class SnackBar extends FrameLayout {
    @Bind(R.id.lblSnackBar)
    AppTextView textView;
    @Bind(R.id.imgSnackBar)
    ImageMaskButton imageButton;
    Context context;
    boolean animating = false;
    boolean editMode = false;

    public SnackBar(Context context) {
        super(context);
        this.context = context;
    }

    public SnackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.bindViews();
    }

    public SnackBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.bindViews();
    }

    private void bindViews() {
        final View inflatedView = inflate(this.getContext(), R.layout.snack_bar, this);
        ButterKnife.bind(this, inflatedView);
    }

    public void setMessageAndAction(String message, OnClickListener clickListener) {
        this.textView.setText(message);
        // The action listener goes on the message text; the image keeps its own collapse handler.
        this.textView.setOnClickListener(clickListener);
    }

    @OnClick(R.id.imgSnackBar)
    void onClickSnackBar() {
        // A tap is ignored while a collapse is running or while edit mode is on.
        if (!animating && !editMode) {
            final int duration = 300;
            final Animation anim = new HeightAnimation(
                    this, HeightAnimation.Type.Height, 0);
            anim.setDuration(duration);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // hide the view
                    setVisibility(GONE);
                    // restore the wrap_content height
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // Resetting the height after hiding means that, when the bar is next made
                    // visible, it measures to its content rather than staying collapsed.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(layoutParams);
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            this.startAnimation(anim);
        }
    }

    public void setIsEdit(boolean isEdit) {
        // While this is true, onClickSnackBar does nothing, so the bar cannot be collapsed.
        this.editMode = isEdit;
    }
}
