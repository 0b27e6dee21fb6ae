/*
 * Binds the two view fields of ShoppingCartLandingFragment, the cart RecyclerView and the
 * SnackBar, to views in the inflated layout through ButterKnife's Finder, and sets both back to
 * null on unbind so the fragment keeps no view references.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gt.android.app.ui.component.SnackBar;
import com.pizzahut.ordering.R;

public class ShoppingCartLandingFragment$$ViewBinder<T extends ShoppingCartLandingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView reports a missing id as an error, so after bind both fields point at
        // views that exist in the layout.
        target.rcvShoppingCart = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'"), R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
        target.snackBar = finder.castView(finder.<SnackBar>findRequiredView(source, R.id.snackBar, "field 'snackBar'"), R.id.snackBar, "field 'snackBar'");
    }

    @Override
    public void unbind(T target) {
        target.rcvShoppingCart = null;
        target.snackBar = null;
    }
}
