/*
 * Wires the notification screen's views into a NotificationFragment and releases them again. bind
 * looks up each view by id with findRequiredView, which fails if the view is missing; the message
 * string names the field being filled. It then casts the view to the field's type. unbind nulls
 * the same three fields.
 */
package com.gt.android.app.ui.screen.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class NotificationFragment$$ViewBinder<T extends NotificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lResultContainer, "field 'lResultContainer'");
    target.lResultContainer = finder.castView(view, R.id.lResultContainer, "field 'lResultContainer'");
    view = finder.findRequiredView(source, R.id.rcvNotification, "field 'rcvNotification'");
    target.rcvNotification = finder.castView(view, R.id.rcvNotification, "field 'rcvNotification'");
    // mView is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
  }

  @Override public void unbind(T target) {
    target.lResultContainer = null;
    target.rcvNotification = null;
    target.mView = null;
  }
}
