/*
 * Shows one menu photo full screen with pinch and double-tap zoom, together with a title and
 * description panel that can expand over a dimming overlay. showPhoto fills the labels, loads the
 * image through a transform that pads it onto the list background, and creates the
 * PhotoViewAttacher. The attacher's matrix changes and the photo's touches then drive the panel:
 * zooming past 1.03 fades it out, and returning to near 1 fades it back in. The flags infoShown,
 * infoAnimating, infoFaded and zoomResetPending are shared by these callbacks and keep their
 * animations consistent. showPhoto must run before any touch or matrix callback, because those
 * callbacks use photoAttacher.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.foodmenu.presenter.FoodEnlargePhotoPresenter;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.EllipsizingTextView;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.ImageLoader;
import com.pizzahut.ordering.R;

import format.span.text.util.SpanFormatter;
import uk.co.senab.photoview.PhotoViewAttacher;

@ScreenLayout(R.layout.food_enlarge_photo)
public class FoodEnlargePhotoFragment extends ScreenFragment<FoodEnlargePhotoPresenter> {

    @Bind(R.id.imgPhoto)
    ImageView imgPhoto;
    @Bind(R.id.vBlackOverlay)
    View vBlackOverlay;
    @Bind(R.id.lPhotoInfo)
    View lPhotoInfo;

    @Bind(R.id.lPhotoInfoAnim)
    ViewGroup lPhotoInfoAnim;
    @Bind(R.id.lblTitle)
    TextView lblTitle;
    @Bind(R.id.lblDescription)
    EllipsizingTextView lblDescription;

    @Bind(R.id.btnDetail)
    View btnDetail;

    /**
     * Created in showPhoto and null until then.
     */
    PhotoViewAttacher photoAttacher;

    /**
     * Decides where the close button leads: to the food list through the presenter when true,
     * otherwise back through the event bus.
     */
    boolean standalone;

    /**
     * Whether the description panel is expanded. The description tap toggles it and refreshInfo
     * reapplies it.
     */
    boolean infoShown = false;
    /**
     * Set while the expand or collapse slide runs; any animated toggle made in that time is
     * ignored until the slide ends.
     */
    boolean infoAnimating = false;
    /**
     * True while the panel is faded out because the photo is zoomed.
     */
    boolean infoFaded = false;
    /**
     * Set by a double tap that zooms out, so that a later matrix change near scale 1 brings the
     * panel back.
     */
    boolean zoomResetPending = false;

    // draws the photo vertically centered over the list background
    Bitmap withBackground(Bitmap original) {

        Bitmap backgroundGround = BitmapFactory.decodeResource(getResources(), R.drawable.ordering_bg_list);

        // Scales the background to the photo's width and keeps its aspect ratio. For example, a
        // 500x1000 background under a 1000x800 photo gives backgrHeight 1000*1000/500 = 2000.
        int backgrHeight = backgroundGround.getHeight() * original.getWidth() / backgroundGround.getWidth();

        // The output height is the larger of the two heights, so neither image is cropped; in the
        // example it is 2000.
        int bitmapWidth = Math.max(original.getHeight(), backgrHeight);

        Bitmap bitmap = Bitmap.createBitmap(original.getWidth(), bitmapWidth, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // Both images are centred vertically. In the example the background sits at (2000-2000)/2
        // = 0 and the photo at (2000-800)/2 = 600. A taller 1000x3000 photo would instead move the
        // background down to (3000-2000)/2 = 500.
        int top = (bitmapWidth - backgrHeight) / 2;
        canvas.drawBitmap(backgroundGround, new Rect(0, 0, backgroundGround.getWidth(), backgroundGround.getHeight()),
            new Rect(0, top, original.getWidth(), backgrHeight + top), null);

        canvas.drawBitmap(original, 0, (bitmapWidth - original.getHeight()) / 2, null);

        // Both inputs are recycled here, so the caller must not use the original bitmap after this
        // returns.
        backgroundGround.recycle();
        original.recycle();

        return bitmap;
    }

    /**
     * Fades the panel back in only when zoom had faded it; in every other case it does nothing.
     */
    void showPhotoInfo() {
        if (infoFaded) {
            infoFaded = false;

            Animation animation = new AlphaAnimation(0, 1);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Made visible when the fade starts, because the fade-out left the panel GONE.
                    lPhotoInfo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.setDuration(200);
            // Without fill-after, the panel's final state comes only from its visibility, not from
            // the animation.
            animation.setFillAfter(false);

            lPhotoInfo.startAnimation(animation);
        }
    }

    void updateInfoVisibility(RectF visibleRect) {

        // A scale above 1.03 counts as zoomed, which leaves a small margin over the minimum scale
        // of 1.
        boolean isZoomed = photoAttacher.getScale() > 1.03f;
        if (isZoomed) {
            // need to hide the info, if not yet hidden
            if (!infoFaded) {
                infoFaded = true;

                Animation animation = new AlphaAnimation(1, 0);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The panel is set GONE only once the fade ends, so the fade itself stays
                        // visible.
                        lPhotoInfo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                animation.setDuration(200);
                animation.setFillAfter(false);

                lPhotoInfo.startAnimation(animation);
            }
        } else {
            // need to show the info, if zoom was resetted using double tap
            if (zoomResetPending) {
                // Cleared before showing so that later matrix changes at scale 1 do not trigger
                // the fade again.
                zoomResetPending = false;
                showPhotoInfo();
            }
        }
    }

    public void showPhoto(String photoUrl, String title, String description) {
        lblTitle.setText(title);
        lblDescription.setText(description);

        // Kept hidden until resetPhotoZoom runs after loading finishes.
        imgPhoto.setVisibility(View.INVISIBLE);

        // Scale is limited to the range 1 to 4; the double-tap zoom of 2.5 falls inside it.
        photoAttacher = new PhotoViewAttacher(imgPhoto);
        photoAttacher.setMinimumScale(1.0f);
        photoAttacher.setMaximumScale(4.0f);

        // The loaded bitmap passes through withBackground before it reaches imgPhoto. After that,
        // resetPhotoZoom is posted to the UI thread to show the view and refresh the attacher for
        // the new image.
        ImageLoader
            .DEFAULT
            .load(photoUrl)
            .setStubRes(R.drawable.placeholder_img_detail)
            .transform((Bitmap bitmap) -> withBackground(bitmap))
            .setTarget(imgPhoto)
            .build()
            .thenRun(() -> runOnUiThread(() -> resetPhotoZoom()))
            .join();

        photoAttacher.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {

                // A scale within 0.001 of 1 counts as unzoomed, and a double tap then zooms to 2.5
                // around the tap point. Any other scale animates back to 1 and sets
                // zoomResetPending so the panel comes back.
                boolean isAlmost1 = Math.abs(photoAttacher.getScale() - 1f) < 0.001f;
                if (isAlmost1)
                    photoAttacher.setScale(2.5f, e.getX(), e.getY(), true);
                else {
                    zoomResetPending = true;
                    photoAttacher.setScale(1f, e.getX(), e.getY(), true);
                }
                // Returning true consumes the double tap.
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        // Every matrix change checks the scale again to decide whether to fade the panel out or
        // back in.
        photoAttacher.setOnMatrixChangeListener((RectF rect) -> updateInfoVisibility(rect));
        // Touches go through onPhotoTouch, which passes them to the attacher and also brings the
        // panel back on release.
        imgPhoto.setOnTouchListener((view, event) -> onPhotoTouch(view, event));
    }

    @Override
    public void onContentReady(boolean first, View contentView, ViewGroup contentWrapper, Bundle savedInstanceState) {
        super.onContentReady(first, contentView, contentWrapper, savedInstanceState);

        // Runs only on the first content pass, so the margin, clipping and ellipsis setup are
        // applied once.
        if (first) {
            // let the content extend under the toolbar
            int toolbarHeight = getToolbar().getToolbarHeight();
            ((ViewGroup.MarginLayoutParams) contentView.getLayoutParams()).topMargin = -toolbarHeight;

            setClipChildrenUpTo((ViewGroup) contentView, false);

            // The ellipsis becomes "..." followed by the localized "more" label, tinted with the
            // primary colour across its whole length.
            SpannableString more = SpannableString.valueOf(localize("food_menu_detail_enlarged_image_more"));
            more.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.appColorPrimary)), 0, more.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            lblDescription.setEllipsisText(SpanFormatter.format("...%s", more));
        }
    }

    @OnClick(R.id.lblDescription)
    void onClickDescription() {
        // Toggles the panel with animation; nothing happens while an earlier toggle is still
        // animating.
        setInfoVisible(!infoShown, true);
    }

    @OnClick(R.id.btnDetail)
    void onClickClose() {
        if (standalone)
            getPresenter().navigateToFoodList();
        else
            EventBus.from(this).goBack();
    }

    @OnClick(R.id.vBlackOverlay)
    void onClickBlackOverlay() {
        // Tapping the overlay always collapses the panel.
        setInfoVisible(false, true);
    }

    public void setInfoVisible(boolean show, boolean animate) {
        if (animate) {
            if (infoAnimating)
                return;
            infoAnimating = true;

            // Takes the height before the change. The panel is then measured with the new
            // max-lines setting, at most the parent's width and with unbounded height, to get
            // targetHeight.
            int originalHeight = lPhotoInfoAnim.getMeasuredHeight();
            View parent = (View) lPhotoInfoAnim.getParent();

            lblDescription.setMaxLines(show ? -1 : 2);

            lPhotoInfoAnim.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED));

            int targetHeight = lPhotoInfoAnim.getMeasuredHeight();

            float currentY = lPhotoInfoAnim.getTranslationY();

            // The slide starts displaced by the height change and ends at the current translation.
            // For example, growing from 100 to 300 px with translationY 0 starts 200 px down and
            // slides to 0; collapsing from 300 to 100 starts 200 px up.
            TranslateAnimation animation = new TranslateAnimation(0, 0, currentY + targetHeight - originalHeight, currentY);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the end of the slide clears infoAnimating; the overlay fade is not
                    // waited on.
                    infoAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.setFillAfter(false);
            animation.setDuration(300);

            lPhotoInfoAnim.startAnimation(animation);

            Animation animBlack;
            // Expanding fades the dark overlay in and makes it visible at the start; collapsing
            // fades it out and sets it GONE at the end.
            if (show) {
                animBlack = new AlphaAnimation(0, 1);
                animBlack.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        vBlackOverlay.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            else {
                animBlack = new AlphaAnimation(1, 0);
                animBlack.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        vBlackOverlay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

            }
            animBlack.setDuration(300);
            animBlack.setFillAfter(false);
            vBlackOverlay.startAnimation(animBlack);

        }
        else {
            // Without animation, the max lines and the overlay change at once, and infoAnimating
            // is neither checked nor set.
            lblDescription.setMaxLines(show ? -1 : 2);

            if (show)
                vBlackOverlay.setVisibility(View.VISIBLE);
            else
                vBlackOverlay.setVisibility(View.GONE);
        }

        // Recorded on both paths so that refreshInfo can reapply it.
        infoShown = show;
    }

    boolean onPhotoTouch(View v, MotionEvent event) {
        boolean result = false;
        // The attacher sees every event first, so pinch, drag and double tap keep working.
        result |= photoAttacher.onTouch(v, event);

        switch (event.getActionMasked()) {

            // On release or cancel, while the panel is faded and the scale is at most 1.03, the
            // panel fades back in and the event counts as handled.
            case (MotionEvent.ACTION_CANCEL):
            case (MotionEvent.ACTION_UP):
                // NOTE: allow some margin
                if (infoFaded && photoAttacher.getScale() <= 1.03f) {
                    showPhotoInfo();
                    result = true;
                }
                break;
        }

        return result;
    }

    void refreshInfo() {
        // Reapplies the current panel state without animation, on the UI thread.
        runOnUiThread(() -> setInfoVisible(infoShown, false));
    }

    void resetPhotoZoom() {
        // Reveals the photo hidden in showPhoto and has the attacher recompute its display for the
        // loaded drawable.
        imgPhoto.setVisibility(View.VISIBLE);
        photoAttacher.update();
    }

    public void setStandalone(boolean standalone) {
        this.standalone = standalone;
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle toolbarData) {
        // Shows the toolbar with an empty title, no left button and a close icon in the first
        // right slot.
        return super.getToolbarConfig(toolbarData).setVisible(true)
            .setTitle("")
            .setLeftButton1(0)
            .setRightButton1(R.drawable.general_btn_top_close);
    }
}
