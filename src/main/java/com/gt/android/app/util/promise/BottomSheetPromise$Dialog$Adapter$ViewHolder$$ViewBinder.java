/*
 * Binds the single label of a bottom sheet list row into its holder's lblItem field and clears it
 * on unbind; a row layout without that id makes bind throw.
 */
package com.gt.android.app.util.promise;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class BottomSheetPromise$Dialog$Adapter$ViewHolder$$ViewBinder<T extends BottomSheetPromise.Dialog.Adapter.ViewHolder>
		implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.lblItem, "field 'lblItem'");
		target.lblItem = (TextView) finder.castView(view, R.id.lblItem, "field 'lblItem'");
	}

	@Override public void unbind(T target) {
		target.lblItem = null;
	}
}
