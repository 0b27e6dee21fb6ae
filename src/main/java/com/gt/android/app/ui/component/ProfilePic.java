/*
 * Shows a profile image and a selection badge in a layout that is inflated into this FrameLayout
 * and bound by ButterKnife. Styled attributes set a size mode and a background for the inner
 * container. In mode 0, onMeasure sizes wrap_content dimensions from that background; in mode 1,
 * the background's size is set once as the minimum size. Selection is kept in mIsSelected and
 * shown only through the badge's visibility.
 */
package com.gt.android.app.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gt.android.util.Logger;
import com.gt.android.util.ViewUtil;
import com.pizzahut.ordering.R;

public class ProfilePic extends FrameLayout {
    @Bind(R.id.imgProfile) ImageView imgProfile;
    @Bind(R.id.imgSelected) ImageView imgSelected;
    @Bind(R.id.lProfilePic) ViewGroup lProfilePic;
    private boolean mIsSelected;
    protected int mSizeMode = 0;

    public ProfilePic(Context context) {
        super(context);
        init(context, null);
    }

    public ProfilePic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProfilePic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfilePic(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // getLayoutResId is called during construction, so an override runs before the subclass's
        // own fields are initialised and must not read them.
        ButterKnife.bind(this, View.inflate(getContext(), getLayoutResId(), this));

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProfilePic);
            // Index 0 is the size mode and index 1 is the container background. Without
            // attributes, the mode stays 0.
            mSizeMode = a.getInt(0, 0);
            Logger.debug(getClass().getSimpleName(), "mSizeMode " + mSizeMode);
            final Drawable drawable = a.getDrawable(1);
            if (drawable != null) {
                ViewUtil.setBackground(lProfilePic, drawable);
            }
            if (mSizeMode == 1) {
                final int minimumWidth = lProfilePic.getBackground().getMinimumWidth();
                final int minimumHeight = lProfilePic.getBackground().getMinimumHeight();
                setMinimumWidth(minimumWidth);
                setMinimumHeight(minimumHeight);
            }
            a.recycle();
        }

        updateSelectionIndicator();
    }

    protected int getLayoutResId() {
        return R.layout.profile_pic_view;
    }

    public void updateSelectionIndicator() {
        // INVISIBLE keeps the badge's space, so toggling selection does not shift the layout.
        imgSelected.setVisibility(mIsSelected ? VISIBLE : INVISIBLE);
    }

    public final ImageView getProfileImageView() {
        return imgProfile;
    }

    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content dimension becomes an exact size equal to the container background's
        // minimum. For example, a background with a minimum width of 96px under wrap_content width
        // measures 96px wide. Other dimensions pass through unchanged.
        if (mSizeMode == 0) {
            final Drawable drawable = lProfilePic.getBackground();
            final ViewGroup.LayoutParams params = getLayoutParams();

            if (drawable != null) {
                if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(drawable.getMinimumWidth(), MeasureSpec.EXACTLY);
                }
                if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(drawable.getMinimumHeight(), MeasureSpec.EXACTLY);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        imgProfile.setOnClickListener(l);
    }

    @Override
    public void setSelected(boolean selected) {
        // super is not called, so the framework's selected state stays as it was. The badge is
        // refreshed only when the flag actually changes.
        if (selected != mIsSelected) {
            mIsSelected = selected;

            updateSelectionIndicator();
        } else {
            mIsSelected = selected;
        }
    }
}
