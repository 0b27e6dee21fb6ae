/*
 * Binds QuantityChooserView's minus button, plus button and quantity label by id under the given
 * source, failing if any is missing. It routes each button's clicks to onClickMinus or
 * onClickPlus, and clears the three fields on unbind.
 */
package com.gt.android.app.ui.component;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pizzahut.ordering.R;

public class QuantityChooserView$$ViewBinder<T extends QuantityChooserView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnMinus, "field 'btnMinus' and method 'onClickMinus'");
        target.btnMinus = view;
        // The ButterKnife DebouncingOnClickListener wrapper filters out repeat clicks that arrive
        // in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickMinus();
            }
        });

        view = finder.findRequiredView(source, R.id.btnPlus, "field 'btnPlus' and method 'onClickPlus'");
        target.btnPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickPlus();
            }
        });

        // Unlike the buttons, the label is cast to TextView, so the field's type is checked.
        view = finder.findRequiredView(source, R.id.lblCurrentQuantity, "field 'lblCurrentQuantity'");
        target.lblCurrentQuantity = finder.<TextView>castView(view, R.id.lblCurrentQuantity, "field 'lblCurrentQuantity'");
    }

    @Override
    public void unbind(T target) {
        target.btnMinus = null;
        target.btnPlus = null;
        target.lblCurrentQuantity = null;
    }
}
