/*
 * An EditText that resolves ${lang:key} placeholders in its XML attributes before the superclass
 * reads them, lets callers attach a click listener to each of its four compound drawables, and can
 * be switched between editable and read-only. Drawable clicks are detected in onTouchEvent. Each
 * touch point is translated into the coordinate space of a drawable's bounds. An ACTION_DOWN
 * inside a drawable records its side and time, and a later ACTION_UP on the same side within the
 * tap timeout fires that side's listener. setEditable and setInputType share savedInputType, so
 * turning editing off and on again restores the last non-zero input type.
 */
package com.gt.android.app.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.gt.android.app.ui.helper.LangAttributeHelper;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

import java.util.Date;

public class AppEditText extends EditText {
    /**
     * The declaration order matches the order of the getCompoundDrawables() array (left, top,
     * right, bottom), so ordinal() doubles as an index into that array and into the per-side
     * listener arrays.
     */
    public enum DrawablePosition {
        Left, Up, Right, Down
    }

    /**
     * Cached values() array, indexed by the same 0..3 side number as the drawables; onTouchEvent
     * uses it to pick the coordinate translation for each side.
     */
    private final static DrawablePosition[] sides = DrawablePosition.values();
    /**
     * Rejects every edit. An insertion (non-empty source) is replaced by "", and a deletion (empty
     * source) returns the removed span dest[dstart, dend), so that text stays in place.
     */
    private static final InputFilter emptyInputFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            return source.length() == 0 ? dest.subSequence(dstart, dend) : "";
        }
    };

    /**
     * Each array has one slot per side, indexed by ordinal(), and stays null until a listener is
     * registered; while both listener arrays are null, onTouchEvent skips drawable hit-testing
     * entirely.
     */
    private View.OnTouchListener[] touchListeners = null;
    private View.OnClickListener[] clickListeners = null;
    /**
     * True marks a side that has had a click listener registered; only drawables on such sides are
     * hit-tested.
     */
    private boolean[] clickEnabled = null;
    /**
     * Side that received the last ACTION_DOWN inside its drawable, or -1 when there is none; an
     * ACTION_UP fires a click only when it lands on this same side.
     */
    private int pressedSide = -1;
    /**
     * Wall-clock milliseconds of that ACTION_DOWN, compared with ViewConfiguration.getTapTimeout()
     * when the ACTION_UP arrives.
     */
    private long pressTime = -1;
    private boolean editable;
    /**
     * Input type that setEditable(true) restores. It is captured in init, overwritten by every
     * setInputType call, and updated by setEditable(false) only when the current type is non-zero.
     */
    private int savedInputType;

    public AppEditText(Context context) {
        this(context, null);
    }

    public AppEditText(Context context, AttributeSet attrs) {
        // Uses R.attr.defaultStyleForAppEditText as the default style attribute, so a theme can
        // style every instance from one place.
        this(context, attrs, R.attr.defaultStyleForAppEditText);
    }

    public AppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // Placeholders are resolved before super runs, so text attributes such as hint and text
        // are read already translated.
        super(context, LangAttributeHelper.resolveLangStrings(attrs), defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AppEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, LangAttributeHelper.resolveLangStrings(attrs), defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs after the superclass constructor, so getInputType() already reflects any XML inputType;
     * that value becomes the one that setEditable(true) later restores.
     */
    protected void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.AppEditText,
                defStyleAttr, defStyleRes);

        a.recycle();

        this.savedInputType = this.getInputType();
        this.editable = this.getDefaultEditable();
    }

    /**
     * Allocates both arrays on first use. Calling it again for the same side replaces the earlier
     * listener. A null listener still enables the side, so touches on that drawable are consumed
     * without any click firing.
     */
    public void setDrawableClickListener(DrawablePosition position, OnClickListener listener) {
        if (clickListeners == null) {
            clickListeners = new OnClickListener[4];
        }
        if (clickEnabled == null) {
            clickEnabled = new boolean[4];
        }
        clickListeners[position.ordinal()] = listener;
        clickEnabled[position.ordinal()] |= true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                result = super.dispatchTouchEvent(event);
                break;
            default:
                result = super.dispatchTouchEvent(event);
                break;
        }
        return result;
    }

    /**
     * Hit-tests drawables only on enabled sides, in the order Left, Up, Right, Down; the first
     * drawable containing the point handles the event and the method returns.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean result = false;

        Drawable[] drawables;
        if (touchListeners != null || clickListeners != null) {
            Logger.verbose(AppEditText.class.getSimpleName(), "compound touch " + event);
            drawables = getCompoundDrawables();
            for(int i = 0; i < 4; i++) {
                if(drawables[i] != null && clickEnabled[i]) {
                    // Translate the touch point into the drawable's own bounds
                    int x = (int)event.getX();
                    int y = (int)event.getY();

                    Rect bounds = drawables[i].getBounds();
                    // Left and Right drawables are centred vertically and Up and Down
                    // horizontally. For example, with width 300, paddingRight 10 and bounds
                    // (0,0,40,40), the Right case subtracts 250 from x, so a touch at x=270 maps
                    // to 20, which lies inside the bounds.
                    switch (sides[i]) {
                        case Left:
                            x -= this.getPaddingLeft();
                            // Vertical centring example: with height 100 and bounds height 40, y
                            // is reduced by 30, so a touch at y=50 maps to 20.
                            y -= (this.getHeight() - bounds.height()) / 2;
                            break;
                        case Up:
                            x -= (this.getWidth() - bounds.width()) / 2;
                            y -= this.getPaddingTop();
                            break;
                        case Right:
                            x -= this.getWidth() - this.getPaddingRight() - bounds.width();
                            y -= (this.getHeight() - bounds.height()) / 2;
                            break;

                        case Down:
                            x -= (this.getWidth() - bounds.width()) / 2;
                            y -= this.getHeight() - this.getPaddingBottom() - bounds.height();
                            break;
                    }
                    Logger.verbose(AppEditText.class.getSimpleName(), "compound " + i + " - (" + x + ", " + y + ") & bound " + drawables[i].getBounds());
                    if(bounds.contains(x, y)) {

                        // An optional per-side touch listener sees the event first, and its return
                        // value is OR'ed into the result.
                        if (touchListeners != null && touchListeners[i] != null)
                            result |= touchListeners[i].onTouch(this, event);

                        switch (event.getActionMasked()) {
                            // A press inside the drawable is consumed and remembered, so the
                            // matching release can be recognised as a click.
                            case MotionEvent.ACTION_DOWN:
                                result |= true;
                                pressedSide = i;
                                pressTime = new Date().getTime();
                                break;
                            case MotionEvent.ACTION_UP:
                                result |= true;
                                // A release on another side, or after the press has outlasted
                                // getTapTimeout(), is still consumed but fires no click.
                                if(pressedSide == i) {
                                    Logger.verbose(AppEditText.class.getSimpleName(), "compound " + i + " detected action DOWN+UP");
                                    if(clickListeners != null && clickListeners[i] != null) {
                                        if((new Date().getTime() ) - pressTime <= ViewConfiguration.getTapTimeout()) {
                                            Logger.verbose(AppEditText.class.getSimpleName(), "compound " + i + " trigger click listener");
                                            clickListeners[i].onClick(this);
                                            result |= true;
                                        }
                                    }
                                    pressedSide = -1;
                                }
                                break;
                        }
                        // ACTION_DOWN and ACTION_UP always set result, so they never reach the
                        // normal EditText handling. Other actions inside the drawable, such as
                        // ACTION_MOVE, go to super unless the touch listener returned true.
                        if(result)
                            return result;
                        return super.onTouchEvent(event);
                    }
                }
            }

        }

        // Touches outside every enabled drawable, and all touches when no listener is registered,
        // get the normal EditText behaviour.
        result |= super.onTouchEvent(event);
        return result;
    }

    /**
     * Example: with TYPE_CLASS_TEXT, setEditable(false) sets the type to 0 but keeps
     * TYPE_CLASS_TEXT saved, and setEditable(true) restores it. Calling setEditable(false) twice
     * does not overwrite the saved type with 0.
     */
    public void setEditable(boolean value) {
        if (value) {
            setFocusable(true);
            super.setInputType(savedInputType);
        } else {
            setFocusable(false);
            int currentInputType = getInputType();
            if (currentInputType != 0) {
                savedInputType = currentInputType;
            }
            // Calls super.setInputType rather than this.setInputType, because the override would
            // record 0 as the type to restore.
            super.setInputType(0);
        }
        this.editable = value;
    }

    /**
     * Records every explicitly set type, including 0, so that the next setEditable(true) restores
     * it.
     */
    @Override
    public void setInputType(int input) {
        super.setInputType(input);
        savedInputType = input;
    }
}
