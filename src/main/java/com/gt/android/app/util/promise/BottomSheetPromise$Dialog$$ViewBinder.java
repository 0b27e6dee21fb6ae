/*
 * Binds the bottom sheet dialog's views into its fields and wires two click handlers, and unbind
 * clears the fields again. bind looks up each id with findRequiredView, which throws when the
 * layout lacks that view, and then casts the view to the field's type. The cancel button and the
 * background image route clicks through DebouncingOnClickListener to onClickCancel and onClickBg.
 * That listener ignores a click arriving immediately after one it has already handled.
 */
package com.gt.android.app.util.promise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gt.android.ui.component.ActionButton;
import com.pizzahut.ordering.R;

public class BottomSheetPromise$Dialog$$ViewBinder<T extends BottomSheetPromise.Dialog> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind (ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.lblTitle, "field 'lblTitle'");
		target.lblTitle = (TextView) finder.castView(view, R.id.lblTitle, "field 'lblTitle'");
		view = finder.findRequiredView(source, R.id.rcvMenu, "field 'rcvMenu'");
		target.rcvMenu = (RecyclerView) finder.castView(view, R.id.rcvMenu, "field 'rcvMenu'");
		view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClickCancel'");
		target.btnCancel = (ActionButton) finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClickCancel();
			}
		});
		view = finder.findRequiredView(source, R.id.imgListShadow, "field 'imgListShadow'");
		// The shadow field is declared as a plain View, so it is assigned without a cast.
		target.imgListShadow = view;
		view = finder.findRequiredView(source, R.id.imgDialogBg, "field 'imgDialogBg' and method 'onClickBg'");
		target.imgDialogBg = (ImageView) finder.castView(view, R.id.imgDialogBg, "field 'imgDialogBg'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClickBg();
			}
		});
	}

	/**
	 * Clears the fields so the dialog stops referencing its views; the click listeners stay set on
	 * the views themselves.
	 */
	@Override public void unbind(T target) {
		target.lblTitle = null;
		target.rcvMenu = null;
		target.btnCancel = null;
		target.imgListShadow = null;
		target.imgDialogBg = null;
	}
}
