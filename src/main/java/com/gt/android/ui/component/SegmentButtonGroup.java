/*
 * A row of segment buttons that tracks a single selected index and picks each child's background
 * by its position and selection state. Buttons come from XML children, from an entries array
 * resource read in initAttributes, or from setEntries; refreshChildStates and attachClickListeners
 * then wire them up, in onFinishInflate or in setEntries. A click goes through onClick to
 * setSelectedIndex, which updates state through setSelectedIndexSlient and then notifies the
 * ItemSelectedListener. hasNotifiedListener keeps an initial selection from being reported more
 * than once when a listener is set around inflation.
 */
package com.gt.android.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gt.android.util.Logger;
import com.gt.android.util.ViewUtil;
import com.pizzahut.ordering.R;

public class SegmentButtonGroup extends LinearLayout implements View.OnClickListener {
    static final int defaultStyleAttr = R.attr.segmentButtonGroupStyle;
    private Entry[] entries = new Entry[0];

    private Drawable buttonDrawable;
    private Drawable leftButtonDrawable;
    private Drawable rightButtonDrawable;
    private Drawable buttonOnDrawable;
    private Drawable leftButtonOnDrawable;
    private Drawable rightButtonOnDrawable;
    private ItemSelectedListener itemSelectedListener;
    /**
     * -1 means nothing is selected; the selection setters turn out-of-range values into -1.
     */
    private int selectedIndex = -1;

    /**
     * Set once the current listener has been told, or scheduled to be told, about the selection,
     * so setOnItemSelectedListener posts an initial report only when none has happened yet.
     */
    private boolean hasNotifiedListener = false;

    public SegmentButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentButtonGroup(Context context, AttributeSet attr) {
        this(context, attr, defaultStyleAttr);
    }

    public SegmentButtonGroup(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initAttributes(context, attr, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SegmentButtonGroup(Context context, AttributeSet attr, int defStyle, int defStyleRes) {
        super(context, attr, defStyle, defStyleRes);
        initAttributes(context, attr, defStyle);
    }

    private void setChildSelected(int pos, boolean selected) {
        // Negative positions, such as -1 for no selection, are ignored, so callers can pass a
        // previous index without checking it.
        if (pos < 0) {
            return;
        }

        Logger.debug("SegmentButton", "setSelectedState " + pos + " " + selected);
        View child = getChildAt(pos);
        child.setSelected(selected);

        Drawable backgroundDrawable = getStateDrawable(pos, selected);
        if (backgroundDrawable != null) {
            // A new drawable is made from the constant state for each child, so children do not
            // share one drawable instance; a null state drawable leaves the child's background as
            // it is.
            ViewUtil.setBackground(child, backgroundDrawable.getConstantState().newDrawable(getResources()));
        }
    }

    private void populateButtons(Context context) {
        removeAllViews();
        for (int i = 0; i < entries.length; i++) {
            // Each entry becomes an ActionButton with weight 1, so the buttons share the extra
            // space equally; an icon takes precedence over text.
            ActionButton button = new ActionButton(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            if (entries[i].icon != null) {
                button.setDrawable(entries[i].icon);
            } else {
                button.setText(entries[i].text);
            }
            addView(button, params);
        }
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        if (attributeSet != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.SegmentButtonGroup, defStyle, 0);
            try {
                buttonDrawable = typedArray.getDrawable(R.styleable.SegmentButtonGroup_buttonDrawable);
                leftButtonDrawable = typedArray.getDrawable(R.styleable.SegmentButtonGroup_leftButtonDrawable);
                rightButtonDrawable = typedArray.getDrawable(R.styleable.SegmentButtonGroup_rightButtonDrawable);
                buttonOnDrawable = typedArray.getDrawable(R.styleable.SegmentButtonGroup_buttonOnDrawable);
                leftButtonOnDrawable = typedArray.getDrawable(R.styleable.SegmentButtonGroup_leftButtonOnDrawable);
                rightButtonOnDrawable = typedArray.getDrawable(R.styleable.SegmentButtonGroup_rightButtonOnDrawable);

                // Missing drawables fall back in a chain: the edge variants fall back to
                // buttonDrawable, and each selected variant falls back to its unselected one. For
                // example, with only buttonDrawable set, all six resolve to it.
                if (leftButtonDrawable == null) {
                    leftButtonDrawable = buttonDrawable;
                }
                if (rightButtonDrawable == null) {
                    rightButtonDrawable = buttonDrawable;
                }

                if (buttonOnDrawable == null) {
                    buttonOnDrawable = buttonDrawable;
                }

                if (leftButtonOnDrawable == null) {
                    leftButtonOnDrawable = leftButtonDrawable;
                }

                if (rightButtonOnDrawable == null) {
                    rightButtonOnDrawable = rightButtonDrawable;
                }

                // Each item of the array is tried as a drawable first; if getDrawable throws a
                // RuntimeException, the item is read as a string instead.
                int entriesId = typedArray.getResourceId(R.styleable.SegmentButtonGroup_entries, 0);
                if (entriesId != 0) {
                    TypedArray entries = getResources().obtainTypedArray(entriesId);
                    this.entries = new Entry[entries.length()];
                    for (int i = 0; i < entries.length(); i++) {
                        this.entries[i] = new Entry();
                        try {
                            this.entries[i].icon = entries.getDrawable(i);
                        } catch (RuntimeException r) {
                            this.entries[i].text = entries.getString(i);
                        }
                    }
                    entries.recycle();

                    // Buttons are created here, but their states and click listeners are wired
                    // only in onFinishInflate or setEntries.
                    populateButtons(context);
                }
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * Position 0 is checked before the last position, so a lone button gets the left variant. The
     * plain drawable only applies strictly between the ends; with 3 children, position 1 gets
     * buttonDrawable and position 2 the right variant.
     */
    private Drawable getStateDrawable(int pos, boolean selected) {
        if (!selected) {
            if (pos == 0) {
                return leftButtonDrawable;
            }

            if (pos == getChildCount() - 1) {
                return rightButtonDrawable;
            }

            return buttonDrawable;
        } else {
            if (pos == 0) {
                return leftButtonOnDrawable;
            }

            if (pos == getChildCount() - 1) {
                return rightButtonOnDrawable;
            }

            return buttonOnDrawable;
        }
    }

    private void refreshChildStates() {
        Logger.debug("SegmentButton", "child count " + getChildCount());
        // Every child gets its state drawable; only the child at selectedIndex is marked selected.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            setChildSelected(i, i == selectedIndex);
        }
    }

    private void attachClickListeners() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            getChildAt(i).setOnClickListener(this);
        }
    }

    public void clearSelection() {
        setSelectedIndexSlient(-1);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public final void onClick(View view) {
        // indexOfChild gives -1 for a view not in this group, which clears the selection without
        // notifying the listener.
        setSelectedIndex(indexOfChild(view));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Weight 1 is forced onto XML children only when no entries were loaded.
        if (entries == null || entries.length == 0) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                params.weight = 1;
                getChildAt(i).setLayoutParams(params);
            }
        }

        refreshChildStates();
        attachClickListeners();

        // An initial selection is reported with the same index as both position and previous
        // position; the flag is set even when nothing is selected, so a later
        // setOnItemSelectedListener does not post a report.
        if (itemSelectedListener != null) {
            hasNotifiedListener = true;
            if (selectedIndex >= 0) {
                itemSelectedListener.onItemSelected(selectedIndex, selectedIndex);
            }
        }
    }

    /**
     * Only stores the drawable; existing buttons keep their backgrounds until refreshChildStates
     * runs or their selection changes.
     */
    public void setButtonDrawable(Drawable buttonDrawable) {
        this.buttonDrawable = buttonDrawable;
    }

    public void setButtonOnDrawable(Drawable buttonOnDrawable) {
        this.buttonOnDrawable = buttonOnDrawable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Every child follows the group's enabled state.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * selectedIndex is kept when still in range, so after rebuilding the buttons, the one at the
     * same position is shown as selected; otherwise it is cleared.
     */
    public void setEntries(Entry[] entries) {
        this.entries = entries;
        populateButtons(getContext());
        // For example, index 3 with three new entries is cleared to -1, and the listener is not
        // told.
        if (selectedIndex >= getChildCount()) {
            selectedIndex = -1;
        }
        refreshChildStates();
        attachClickListeners();
    }

    public void setLeftButtonDrawable(Drawable leftButtonDrawable) {
        this.leftButtonDrawable = leftButtonDrawable;
    }

    public void setLeftButtonOnDrawable(Drawable leftButtonOnDrawable) {
        this.leftButtonOnDrawable = leftButtonOnDrawable;
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        itemSelectedListener = listener;
        // The report is posted to the message queue and reads selectedIndex when it runs, so it
        // reflects any selection made in the meantime and is skipped if nothing is selected then.
        if (!hasNotifiedListener) {
            hasNotifiedListener = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (selectedIndex >= 0 && itemSelectedListener != null) {
                        itemSelectedListener.onItemSelected(selectedIndex, selectedIndex);
                    }
                }
            });
        }
    }

    public void setRightButtonDrawable(Drawable rightButtonDrawable) {
        this.rightButtonDrawable = rightButtonDrawable;
    }

    public void setRightButtonOnDrawable(Drawable rightButtonOnDrawable) {
        this.rightButtonOnDrawable = rightButtonOnDrawable;
    }

    /**
     * Out-of-range positions clear the selection without calling the listener. The listener still
     * fires when pos equals the current index; clicking the already selected button 2 reports (2,
     * 2).
     */
    public void setSelectedIndex(int pos) {
        if (pos < 0 || pos >= getChildCount()) {
            pos = -1;
        }
        int previousIndex = selectedIndex;
        setSelectedIndexSlient(pos);
        if (itemSelectedListener != null) {
            hasNotifiedListener = true;
            if (pos >= 0) {
                itemSelectedListener.onItemSelected(pos, previousIndex);
            }
        }
    }

    /**
     * Acts only when the index changes, restyling just the old and new children; moving from 1 to
     * 3 touches children 1 and 3. The listener is never called here.
     */
    public void setSelectedIndexSlient(int newIndex) {
        if (newIndex < 0 || newIndex >= getChildCount()) {
            newIndex = -1;
        }

        int prevIndex = selectedIndex;
        if (selectedIndex != newIndex) {
            selectedIndex = newIndex;
            setChildSelected(prevIndex, false);
            setChildSelected(newIndex, true);
        }
    }

    public interface ItemSelectedListener {
        /**
         * previousPosition is -1 when nothing was selected before.
         */
        void onItemSelected(int position, int previousPosition);
    }

    /**
     * populateButtons shows icon when it is non-null and text otherwise.
     */
    public static class Entry {
        Drawable icon;
        String text;
    }
}
