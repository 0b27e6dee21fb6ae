/*
 * Wires the three views of a notification row into a ViewHolder. bind finds each view by id, fails
 * if one is missing, and casts it to the field type, with the string naming the field. unbind
 * nulls all three fields.
 */
package com.gt.android.app.ui.screen.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class NotificationRecyclerAdapter$ViewHolder$$ViewBinder<T extends NotificationRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgReadSign, "field 'imgReadSign'");
    target.imgReadSign = finder.castView(view, R.id.imgReadSign, "field 'imgReadSign'");
    view = finder.findRequiredView(source, R.id.lblMsg, "field 'lblMsg'");
    target.lblMsg = finder.castView(view, R.id.lblMsg, "field 'lblMsg'");
    view = finder.findRequiredView(source, R.id.lblDate, "field 'lblDate'");
    target.lblDate = finder.castView(view, R.id.lblDate, "field 'lblDate'");
  }

  @Override public void unbind(T target) {
    target.imgReadSign = null;
    target.lblMsg = null;
    target.lblDate = null;
  }
}
