/*
 * Fills the two view fields of a payment-method row holder. bind looks up lblItem and
 * imgBackground by id in the source, requires both to be present and casts each to its field's
 * type. unbind nulls both fields so the holder no longer references the row's views.
 */
package com.gt.android.app.util.promise;

import android.view.View;

import butterknife.ButterKnife;

import com.pizzahut.ordering.R;

public class PaymentMethodBottomSheetPromise$Dialog$Adapter$ViewHolder$$ViewBinder<T extends PaymentMethodBottomSheetPromise.Dialog.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, final Object source)
   {
      target.lblItem = finder.castView((View) finder.findRequiredView(source, R.id.lblItem, "field 'lblItem'"),
            R.id.lblItem, "field 'lblItem'");
      target.imgBackground = finder.castView((View) finder.findRequiredView(source, R.id.imgBackground, "field 'imgBackground'"),
            R.id.imgBackground, "field 'imgBackground'");
   }

   @Override
   public void unbind(T target)
   {
      target.lblItem = null;
      target.imgBackground = null;
   }
}
