/*
 * A minus/plus stepper that holds an integer quantity between a minimum and a maximum and shows it
 * in a label. A button click proposes a change of one. The change is applied only if it stays
 * within bounds and the optional listener does not refuse it. Every change made through the
 * setters or the buttons ends in updateState, which rewrites the label and recomputes which
 * controls are enabled and selected. init does not call updateState, so control states follow the
 * layout until the first setter runs.
 */
package com.gt.android.app.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pizzahut.ordering.R;

public class QuantityChooserView extends LinearLayout {
    public QuantityChangeListener callback;
    private int quantity;
    private int maxQuantity;
    private int minQuantity;

    @Bind(R.id.btnMinus) View btnMinus;
    @Bind(R.id.btnPlus) View btnPlus;
    @Bind(R.id.lblCurrentQuantity) TextView lblCurrentQuantity;

    public QuantityChooserView(Context context) {
        this(context, null);
    }

    public QuantityChooserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuantityChooserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public QuantityChooserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void updateState() {
        lblCurrentQuantity.setText(quantity + "");
        // A button is enabled only while the view is enabled and a step in its direction stays
        // within bounds. For example, with min 0, max 3 and quantity 3, minus is enabled and plus
        // is disabled. The label is enabled when either button is, and all three controls are
        // marked selected once the quantity exceeds 0.
        final boolean canMinusQuantity = isEnabled() && quantity > minQuantity;
        final boolean canPlusQuantity = isEnabled() && quantity < maxQuantity;

        btnMinus.setEnabled(canMinusQuantity);
        btnPlus.setEnabled(canPlusQuantity);
        lblCurrentQuantity.setEnabled(canMinusQuantity || canPlusQuantity);
        lblCurrentQuantity.setSelected(quantity > 0);

        btnMinus.setSelected(quantity > 0);
        btnPlus.setSelected(quantity > 0);
    }

    protected void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        View.inflate(context, R.layout.quantity_chooser, this);
        ButterKnife.bind(this);
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    @OnClick(R.id.btnMinus) void onClickMinus() {
        final int newQuantity = quantity - 1;
        if (newQuantity >= minQuantity) {
            // The listener runs before the quantity changes, so the view it receives still reports
            // the old value. Returning false cancels the step.
            if (callback == null || callback.onDecrement(this)) {
                quantity = newQuantity;
                updateState();
            }
        }
    }

    @OnClick(R.id.btnPlus) void onClickPlus() {
        final int newQuantity = quantity + 1;
        if (newQuantity <= maxQuantity) {
            if (callback == null || callback.onIncrement(this)) {
                quantity = newQuantity;
                updateState();
            }
        }
    }

    public void setCallback(QuantityChangeListener callback) {
        this.callback = callback;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateState();
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
        updateState();
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
        updateState();
    }

    public void setQuantity(int quantity) {
        // The value is stored as given, without clamping; updateState only adjusts which buttons
        // are enabled.
        this.quantity = quantity;
        updateState();
    }

    public interface QuantityChangeListener {
        boolean onIncrement(QuantityChooserView view);

        boolean onDecrement(QuantityChooserView view);
    }
}
