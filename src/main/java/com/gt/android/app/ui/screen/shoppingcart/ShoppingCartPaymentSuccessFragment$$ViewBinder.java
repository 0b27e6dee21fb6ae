/*
 * Looks up the RecyclerView with id rcvShoppingCart in the payment success layout, assigns it to
 * the fragment through ButterKnife, and sets the field back to null on unbind.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class ShoppingCartPaymentSuccessFragment$$ViewBinder<T extends ShoppingCartPaymentSuccessFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rcvShoppingCart = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'"), R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    }

    @Override
    public void unbind(T target) {
        target.rcvShoppingCart = null;
    }
}
