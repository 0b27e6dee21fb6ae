/*
 * Wires the five views of a takeaway address row into a ViewHolder's fields with ButterKnife: bind
 * looks up each id in source and stores the view on the target, and unbind clears the same five
 * fields.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class TakeawayAddressRecyclerAdapter$ViewHolder$$ViewBinder<T extends TakeawayAddressRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, when the id is missing from source, so
        // every id here must exist in the bound view.
        view = finder.findRequiredView(source, R.id.lblName, "field 'lblName'");
        target.lblName = finder.castView(view, R.id.lblName, "field 'lblName'");
        view = finder.findRequiredView(source, R.id.lblBusinessHours, "field 'lblBusinessHours'");
        target.lblBusinessHours = finder.castView(view, R.id.lblBusinessHours, "field 'lblBusinessHours'");
        view = finder.findRequiredView(source, R.id.lblAddress, "field 'lblAddress'");
        target.lblAddress = finder.castView(view, R.id.lblAddress, "field 'lblAddress'");
        // vClosed is stored as a plain View, so it needs no castView step.
        view = finder.findRequiredView(source, R.id.vClosed, "field 'vClosed'");
        target.vClosed = view;
        view = finder.findRequiredView(source, R.id.lblDistance, "field 'lblDistance'");
        target.lblDistance = finder.castView(view, R.id.lblDistance, "field 'lblDistance'");
    }

    /**
     * Nulling every field drops the holder's references to the row views once unbound.
     */
    @Override public void unbind(T target) {
        target.lblName = null;
        target.lblBusinessHours = null;
        target.lblAddress = null;
        target.vClosed = null;
        target.lblDistance = null;
    }
}
