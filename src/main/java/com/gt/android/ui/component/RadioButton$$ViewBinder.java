/*
 * ButterKnife binder for RadioButton: bind finds imgSelection and txtChoiceText in the source view
 * and casts them into the target's fields, failing with the quoted field name if either id is
 * missing; unbind sets both fields back to null.
 */
package com.gt.android.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class RadioButton$$ViewBinder<T extends com.gt.android.ui.component.RadioButton> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgSelection, "field 'imgSelection'");
    target.imgSelection = finder.castView(view, R.id.imgSelection, "field 'imgSelection'");
    view = finder.findRequiredView(source, R.id.txtChoiceText, "field 'txtChoiceText'");
    target.txtChoiceText = finder.castView(view, R.id.txtChoiceText, "field 'txtChoiceText'");
  }

  @Override public void unbind(T target) {
    target.imgSelection = null;
    target.txtChoiceText = null;
  }
}
