package com.gt.android.app.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gt.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An EllipsizingTextView is a custom TextView which can ellipsize (truncate) its contents based on
 * either an explicit maximum number of lines or the height a text will be drawn in. An ellipsis
 * text may optionally be provided to be used at the end of the truncated text.
 */
public class EllipsizingTextView extends AppTextView {

    /**
     * Receives the new state only when it flips between truncated and not truncated, never on
     * every recompute.
     */
    public interface EllipsizeListener {
        void onEllipsize(boolean ellipsized);
    }

    private boolean ellipsized;

    /**
     * Appended after the trimmed text. Replacing it through setEllipsisText re-runs ellipsizing at
     * once rather than waiting for the next measure.
     */
    private Spanned ellipsisText = new SpannedString("…"); // Ellipsis

    private final List<EllipsizeListener> listeners = new ArrayList<>();
    private int maxLines;
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;
    /**
     * Set by setText, setMaxLines, and size or padding changes. onMeasure and onDraw act on it,
     * and updateEllipsis clears it.
     */
    private boolean pendingUpdate;
    /**
     * Untruncated text as last supplied by a caller. Every ellipsized version is cut from this, so
     * repeated passes never trim already-trimmed text.
     */
    private Spanned fullText;
    private int savedPaddingLeft;
    private int savedPaddingRight;
    private int savedPaddingTop;
    private int savedPaddingBottom;
    /**
     * True only while updateEllipsis pushes its own result through setText, so that result does
     * not replace fullText.
     */
    private boolean settingText;

    public EllipsizingTextView(Context context) {
        this(context, null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // disable ellipsize
        super.setEllipsize(null);

        int attributes[] = new int[]{android.R.attr.maxLines};
        TypedArray a = context.obtainStyledAttributes(attrs, attributes);

        // Integer.MAX_VALUE marks unlimited mode, in which the line limit comes from the view
        // height instead.
        setMaxLines(a.getInt(0, Integer.MAX_VALUE));
        a.recycle();

        // if we have padding save it
        savedPaddingLeft = getPaddingLeft();
        savedPaddingRight = getPaddingRight();
        savedPaddingTop = getPaddingTop();
        savedPaddingBottom = getPaddingBottom();
    }

    /**
     * Lays text out with the view's paint, content width and line spacing, so line counts match
     * what TextView itself draws.
     */
    private Layout createLayout(Spanned ellipsized) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int width = getWidth() - paddingLeft - paddingRight;

        Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
        float spacingMult = lineSpacingMultiplier;
        float spacingAdd = lineSpacingExtra;
        boolean includePad = false;

        return new StaticLayout(ellipsized, getPaint(), width, align, spacingMult, spacingAdd, includePad);
    }

    private void updateEllipsis() {
        Spanned newFullText = fullText;
        Layout layout = createLayout(newFullText);
        int linesCount = getLinesCount();

        boolean ellipsized = false;
        if (layout.getLineCount() > linesCount) {
            // We have more lines of content than allowed
            // Ensure there is room for the ellipsis text
            ellipsized = true;

            // Start with the text up to the end of the last allowed line
            int lastLineNo = linesCount - 1;
            // getLineEnd gives the offset just past the last allowed line.
            newFullText = (Spanned) fullText.subSequence(0, layout.getLineEnd(lastLineNo));

            int lastSpace;
            while (true) {
                Spanned testText = (Spanned) TextUtils.concat(newFullText, ellipsisText);

                Layout testLayout = createLayout(testText);

                if (testLayout.getLineCount() <= linesCount) {
                    break;
                }

                // With no space left the loop stops and the ellipsis is appended anyway, so one
                // long word can still exceed the limit.
                lastSpace = newFullText.toString().lastIndexOf(' ');
                if (lastSpace == -1) {
                    break;
                }

                // Drop the last word and try again
                newFullText = (Spanned) newFullText.subSequence(0, lastSpace);
            }

            newFullText = (Spanned) TextUtils.concat(newFullText, ellipsisText);
        }

        CharSequence oldText = getText();

        // Update the text only if we need to
        if (!newFullText.equals(oldText)) {
            // Makes the setText override skip resetting fullText and pendingUpdate for this
            // self-generated text.
            settingText = true;
            try {
                setText(newFullText);
            } finally {
                settingText = false;
            }
        }

        pendingUpdate = false;
        // Did the ellipsized status change ?
        if (ellipsized != this.ellipsized) {
            this.ellipsized = ellipsized;
            for (EllipsizeListener listener : listeners) {
                listener.onEllipsize(ellipsized);
            }
        }
    }

    /**
     * Height of one empty line divides the content height, rounding down. For example, 100px of
     * content with 24px lines gives 4 lines.
     */
    private int getFullyVisibleLinesCount() {
        SpannedString ss = new SpannedString("");
        Layout layout = createLayout(ss);

        int height = getHeight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        int viewHeight = height - top - bottom;
        int lineHeight = layout.getLineBottom(0);

        return viewHeight / lineHeight;
    }

    private int getLinesCount() {
        int linesCount;
        if (isUnlimitedLines()) {
            int limit = getFullyVisibleLinesCount();
            linesCount = limit <= 0 ? 1 : limit;
        } else {
            linesCount = maxLines;
        }
        return linesCount;
    }

    public boolean isUnlimitedLines() {
        return maxLines == Integer.MAX_VALUE;
    }

    /**
     * The maximum number of lines to show of the text before ellipsizing.
     */
    @Override
    public int getMaxLines() {
        return maxLines;
    }


    /**
     * If line spacing related attributes have not changed since the last measurement
     * then simply draw the view. Otherwise ellipsize the text before drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // Truncation must be current before drawing, or stale text would be painted.
        if (pendingUpdate) {
            updateEllipsis();
        }

        super.onDraw(canvas);
    }

    /**
     * If line spacing related attributes have not changed since the last measurement
     * then simply perform the measure. Otherwise ellipsize the text before the measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recomputed before measuring so the measured size reflects the truncated text.
        if (pendingUpdate) {
            updateEllipsis();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Unlimited mode derives its line limit from the height, so every size change needs a
        // recompute.
        if (isUnlimitedLines() || w != oldw || h != oldh) {
            pendingUpdate = true;
        }
    }

    /**
     * When using a custom ellipsis a TextView Ellipsize attribute is meaningless.
     */
    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
    }

    public void setEllipsisText(Spanned ellipsisText) {
        this.ellipsisText = ellipsisText;
        updateEllipsis();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        lineSpacingExtra = add;
        lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }


    /**
     * Limit the number of lines to show.
     */
    @Override
    public void setMaxLines(int lines) {
        if (lines < 0) {
            // A negative limit becomes one below Integer.MAX_VALUE, so it counts as a limited
            // count rather than unlimited mode.
            lines = 0x7FFFFFFE;
        }
        super.setMaxLines(lines);
        maxLines = lines;

        pendingUpdate = true;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);

        // Unlimited mode depends on vertical padding, so it always recomputes; otherwise only a
        // real change does.
        if (isUnlimitedLines()
                || left != savedPaddingLeft
                || top != savedPaddingTop
                || right != savedPaddingRight
                || bottom != savedPaddingBottom
                ) {
            pendingUpdate = true;

            // update the new padding
            savedPaddingLeft = left;
            savedPaddingTop = top;
            savedPaddingRight = right;
            savedPaddingBottom = bottom;
        }
    }

    /**
     * When {@link EllipsizingTextView#setText(CharSequence) setText} is called we want to
     * ensure that the text does not reflect our ellipsization modifications.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // if self generated, do nothing listeners will be notified from #updateEllipsis
        if (!settingText) {
            // Stored as Spanned so updateEllipsis can take Spanned subsequences without
            // converting.
            if (text instanceof Spanned) {
                fullText = (Spanned) text;
            } else {
                fullText = new SpannedString(StringUtils.nullToEmpty(text));
            }

            pendingUpdate = true;
        }
        // Runs for both caller text and self-generated text; only the bookkeeping above is
        // skipped.
        super.setText(text, type);
    }
}
