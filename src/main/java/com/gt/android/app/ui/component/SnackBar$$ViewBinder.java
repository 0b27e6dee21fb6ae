/*
 * Binds SnackBar's message label and image by id under the given source, failing if either is
 * missing. It sends debounced clicks on the image to onClickSnackBar and clears both fields on
 * unbind.
 */
package com.gt.android.app.ui.component;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gt.android.ui.component.ImageMaskButton;
import com.pizzahut.ordering.R;

public class SnackBar$$ViewBinder<T extends SnackBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lblSnackBar, "field 'textView'");
        target.textView = finder.<AppTextView>castView(view, R.id.lblSnackBar, "field 'textView'");

        // Only the image gets a listener here; the label's click listener is set by
        // SnackBar.setMessageAndAction.
        view = finder.findRequiredView(source, R.id.imgSnackBar, "field 'imageButton' and method 'onClickSnackBar'");
        target.imageButton = finder.<ImageMaskButton>castView(view, R.id.imgSnackBar, "field 'imageButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSnackBar();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.textView = null;
        target.imageButton = null;
    }
}
