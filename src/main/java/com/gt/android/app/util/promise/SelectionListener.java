/*
 * Bridges a bottom-sheet selection to the pending promise. It pairs the BottomSheetCallable with
 * the PromiseCallback captured at creation. Each onSelected hands that callback and the chosen
 * selection to resolveSelection.
 */
package com.gt.android.app.util.promise;

import com.gt.android.promise.PromiseCallback;

final class SelectionListener implements BottomSheetPromise.Selection.Callback
{
   private final BottomSheetPromise.BottomSheetCallable dialog;

   private final PromiseCallback result;

   private SelectionListener(final BottomSheetPromise.BottomSheetCallable dialog, final PromiseCallback result)
   {
      this.dialog = dialog;
      this.result = result;
   }

   public static BottomSheetPromise.Selection.Callback create(final BottomSheetPromise.BottomSheetCallable dialog, final PromiseCallback result)
   {
      return new SelectionListener(dialog, result);
   }

   @Override
   public void onSelected(final BottomSheetPromise.Selection selection)
   {
      this.dialog.resolveSelection(this.result, selection);
   }
}
