/*
 * Binds MainActivity's @Bind fields by looking up each view id in the given source and assigning
 * the result to the matching field. Views typed as specific classes go through castView. unbind
 * resets the same eight fields to null so the activity no longer holds the views.
 */
package com.gt.android.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gt.android.app.ui.component.AppToolbar;
import com.pizzahut.ordering.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is missing
        // from the layout, so every one of these ids must exist in the layout being bound.
        view = finder.findRequiredView(source, R.id.lMainContent, "field 'lMainContent'");
        target.lMainContent = finder.castView(view, R.id.lMainContent, "field 'lMainContent'");
        view = finder.findRequiredView(source, R.id.lRoot, "field 'lRoot'");
        target.lRoot = finder.castView(view, R.id.lRoot, "field 'lRoot'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.lFullscreenDialog, "field 'lFullscreenDialog'");
        target.lFullscreenDialog = finder.castView(view, R.id.lFullscreenDialog, "field 'lFullscreenDialog'");
        view = finder.findRequiredView(source, R.id.vFullscreenLoading, "field 'vFullscreenLoading'");
        // vFullscreenLoading is declared as a plain View, so it is assigned directly without
        // castView. The same holds for lCartTotalTag below.
        target.vFullscreenLoading = view;
        view = finder.findRequiredView(source, R.id.lblAddedToCart, "field 'lblAddedToCart'");
        target.lblAddedToCart = finder.castView(view, R.id.lblAddedToCart, "field 'lblAddedToCart'");
        view = finder.findRequiredView(source, R.id.lCartTotalTag, "field 'lCartTotalTag'");
        target.lCartTotalTag = view;
        view = finder.findRequiredView(source, R.id.lblCartTotalTag, "field 'lblCartTotalTag'");
        target.lblCartTotalTag = finder.castView(view, R.id.lblCartTotalTag, "field 'lblCartTotalTag'");
    }

    @Override
    public void unbind(T target) {
        // Must null exactly the fields bind assigned. A field added to bind but not here would
        // keep its view referenced after unbind.
        target.lMainContent = null;
        target.lRoot = null;
        target.toolbar = null;
        target.lFullscreenDialog = null;
        target.vFullscreenLoading = null;
        target.lblAddedToCart = null;
        target.lCartTotalTag = null;
        target.lblCartTotalTag = null;
    }
}
