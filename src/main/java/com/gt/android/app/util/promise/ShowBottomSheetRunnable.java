/*
 * Packs a BottomSheetCallable, its builder and the promise callback into a Runnable so that
 * showing the sheet can be deferred. run calls showDialog with exactly the captured builder and
 * callback, on whichever thread runs it. The private constructor leaves create as the only way in.
 */
package com.gt.android.app.util.promise;

import com.gt.android.promise.PromiseCallback;

final class ShowBottomSheetRunnable implements Runnable
{
   private final BottomSheetPromise.BottomSheetCallable dialog;

   private final BottomSheetPromise.Builder builder;

   private final PromiseCallback result;

   private ShowBottomSheetRunnable(final BottomSheetPromise.BottomSheetCallable dialog, final BottomSheetPromise.Builder builder,
         final PromiseCallback result)
   {
      this.dialog = dialog;
      this.builder = builder;
      this.result = result;
   }

   public static Runnable create(final BottomSheetPromise.BottomSheetCallable dialog, final BottomSheetPromise.Builder builder, final PromiseCallback result)
   {
      return new ShowBottomSheetRunnable(dialog, builder, result);
   }

   @Override
   public void run()
   {
      this.dialog.showDialog(this.builder, this.result);
   }
}
