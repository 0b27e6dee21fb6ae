/*
 * Shows an AlertDialog as a promise step and settles it with the button or list item the user
 * picked. The constructor builds one anonymous AbstractPromise, which createCallable returns. Its
 * execute moves to the UI thread and calls showDialog, which copies DialogBuilder's fields onto an
 * AlertDialog.Builder and registers listeners. Click handlers store a Result, the cancel handler
 * clears it, and the dismiss handler resolves with the stored Result or rejects when none is held.
 * DialogBuilder collects the settings, and Result reports which button was chosen and, for list
 * items, which index.
 */
package com.gt.android.app.util.promise;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.gt.android.app.util.ThreadUtil;
import com.gt.android.util.Optional;
import com.gt.android.util.function.Consumer;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.AbstractPromise2;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.PromiseError;

import java.util.concurrent.Callable;

public class DialogPromise<P> extends AbstractPromise2<P, DialogPromise.Result>
{
   /**
    * Built once in the constructor and returned by createCallable, so every execution shares this
    * one anonymous promise and its result field.
    */
   Callable callable;

   DialogPromise(final Promise<P> promise, final DialogBuilder builder)
   {
      super(promise);

      this.callable = new AbstractPromise<Result>()
      {
         // The last choice made in the dialog: set by the click handlers, cleared on cancel and
         // read on dismiss. Null means no choice has been recorded.
         Result result = null;

         // Runs from the dismiss listener. Android fires that listener after a button or list
         // click has already stored a result, and after onCancel has cleared it. So a click
         // resolves, and a cancel rejects with a PromiseError carrying this DialogPromise's class.
         void deliverResult(final PromiseCallback<Result> callback, final DialogInterface dialog)
         {
            if (this.result != null)
            {
               callback.onResolve(this.result);
            }
            else
            {
               callback.onReject(new PromiseError(DialogPromise.this.getClass()));
            }
         }

         void selectNeutral(final DialogInterface dialog, final int which)
         {
            this.result = new Result(ButtonType.Neutral);
         }

         void selectNegative(final DialogInterface dialog, final int which)
         {
            this.result = new Result(ButtonType.Negative);
         }

         void selectPositive(final DialogInterface dialog, final int which)
         {
            this.result = new Result(ButtonType.Positive);
         }

         // which is the position of the tapped entry in builder.items. For example, tapping the
         // third item gives Result(ListItem, 2), while button results keep index -1.
         void selectItem(final DialogInterface dialog, final int which)
         {
            this.result = new Result(ButtonType.ListItem, which);
         }

         // Cancelling also dismisses the dialog. Without this reset, a result still held in the
         // field would be delivered on dismiss instead of a rejection.
         void clearResult(final DialogInterface dialog)
         {
            this.result = null;
         }

         // The click handlers only record the choice. The AlertDialog dismisses itself after a
         // button or item click, and that dismissal delivers the result.
         void applyNeutralText(final AlertDialog.Builder alertBuilder, final String neutralText)
         {
            alertBuilder.setNeutralButton(neutralText, new DialogInterface.OnClickListener()
            {
               @Override
               public void onClick(final DialogInterface dialog, final int which)
               {
                  selectNeutral(dialog, which);
               }
            });
         }

         void applyItems(final AlertDialog.Builder alertBuilder, final CharSequence[] items)
         {
            alertBuilder.setItems(items, new DialogInterface.OnClickListener()
            {
               @Override
               public void onClick(final DialogInterface dialog, final int which)
               {
                  selectItem(dialog, which);
               }
            });
         }

         void applyPositiveText(final AlertDialog.Builder alertBuilder, final String positiveText)
         {
            alertBuilder.setPositiveButton(positiveText, new DialogInterface.OnClickListener()
            {
               @Override
               public void onClick(final DialogInterface dialog, final int which)
               {
                  selectPositive(dialog, which);
               }
            });
         }

         void applyNegativeText(final AlertDialog.Builder alertBuilder, final String negativeText)
         {
            alertBuilder.setNegativeButton(negativeText, new DialogInterface.OnClickListener()
            {
               @Override
               public void onClick(final DialogInterface dialog, final int which)
               {
                  selectNegative(dialog, which);
               }
            });
         }

         // Builds and shows the dialog, so it has to run on the UI thread, which execute arranges.
         // Builder fields are read here at execution time, not when build was called. The cancel
         // and dismiss listeners are attached before show, so that no outcome is missed.
         void showDialog(final DialogBuilder builder, final PromiseCallback<Result> callback)
         {
            final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(builder.context);

            Optional.of(builder.title).ifPresent(new Consumer<String>()
            {
               @Override
               public void accept(final String value)
               {
                  alertBuilder.setTitle(value);
               }
            });

            Optional.of(builder.message).ifPresent(new Consumer<String>()
            {
               @Override
               public void accept(final String value)
               {
                  alertBuilder.setMessage(value);
               }
            });

            Optional.of(builder.cancelable).ifPresent(new Consumer<Boolean>()
            {
               @Override
               public void accept(final Boolean value)
               {
                  alertBuilder.setCancelable(value);
               }
            });

            Optional.of(builder.positiveText).ifPresent(new Consumer<String>()
            {
               @Override
               public void accept(final String value)
               {
                  applyPositiveText(alertBuilder, value);
               }
            });

            Optional.of(builder.negativeText).ifPresent(new Consumer<String>()
            {
               @Override
               public void accept(final String value)
               {
                  applyNegativeText(alertBuilder, value);
               }
            });

            Optional.of(builder.neutralText).ifPresent(new Consumer<String>()
            {
               @Override
               public void accept(final String value)
               {
                  applyNeutralText(alertBuilder, value);
               }
            });

            Optional.of(builder.items).ifPresent(new Consumer<CharSequence[]>()
            {
               @Override
               public void accept(final CharSequence[] value)
               {
                  applyItems(alertBuilder, value);
               }
            });

            // Android calls onCancel before onDismiss for a cancelled dialog, so clearResult takes
            // effect before deliverResult reads the field.
            alertBuilder.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
               @Override
               public void onCancel(final DialogInterface dialog)
               {
                  clearResult(dialog);
               }
            });

            alertBuilder.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
               @Override
               public void onDismiss(final DialogInterface dialog)
               {
                  deliverResult(callback, dialog);
               }
            });

            alertBuilder.show();
         }

         @Override
         public void execute(final PromiseCallback<Result> callback)
         {
            // The wrapped runnable is run at once. The callback is settled later from the dismiss
            // listener, not when this method returns.
            ThreadUtil.wrapForUiThread(new Runnable()
            {
               @Override
               public void run()
               {
                  showDialog(builder, callback);
               }
            }).run();
         }
      };
   }

   /**
    * Returns the same instance every time, so its result field carries over from one call to the
    * next.
    */
   @Override
   public Callable createCallable()
   {
      return this.callable;
   }

   /**
    * ListItem marks a tap in the items list. The other three values match the dialog button of the
    * same role.
    */
   public static enum ButtonType
   {
      Positive, Negative, Neutral, ListItem
   }

   /**
    * Holds the settings that showDialog reads when the promise executes, so a change made after
    * build but before execution still shows up in the dialog.
    */
   public static class DialogBuilder
   {
      String negativeText;
      String title;
      String positiveText;
      String neutralText;
      String message;
      /**
       * Boxed, so it stays null when setCancelable was never called.
       */
      Boolean cancelable;
      Context context;
      CharSequence[] items;

      public DialogBuilder(final Context context)
      {
         this.context = context;
      }

      public DialogBuilder setCancelable(final Boolean cancelable)
      {
         this.cancelable = cancelable;
         return this;
      }

      public DialogBuilder setTitle(final String title)
      {
         this.title = title;
         return this;
      }

      public DialogBuilder setMessage(final String message)
      {
         this.message = message;
         return this;
      }

      public DialogBuilder setItems(final CharSequence[] items)
      {
         this.items = items;
         return this;
      }

      public DialogPromise<Void> build()
      {
         // The cast fixes P as Void for the null parent promise passed to the generic overload.
         return this.build((Promise<Void>) null);
      }

      public <P> DialogPromise<P> build(final Promise<P> promise)
      {
         return new DialogPromise<>(promise, this);
      }

      public DialogBuilder setPositiveText(final String positiveText)
      {
         this.positiveText = positiveText;
         return this;
      }

      public DialogBuilder setNegativeText(final String negativeText)
      {
         this.negativeText = negativeText;
         return this;
      }

      public DialogBuilder setNeutralText(final String neutralText)
      {
         this.neutralText = neutralText;
         return this;
      }
   }

   /**
    * index stays -1 unless the Result came from a list item.
    */
   public static class Result
   {
      private int index = -1;
      private ButtonType buttonType;

      public Result(final ButtonType buttonType)
      {
         this.buttonType = buttonType;
      }

      public Result(final ButtonType buttonType, final int index)
      {
         this.buttonType = buttonType;
         this.index = index;
      }

      public boolean isPositive()
      {
         // True only for the Positive button. List items, the other buttons and a null type give
         // false.
         return this.buttonType != null && this.buttonType == ButtonType.Positive;
      }

      public int getIndex()
      {
         return this.index;
      }

      public ButtonType getButtonType()
      {
         // Negative is handed to orElse as the fallback when no button type is held.
         return Optional.of(this.buttonType).orElse(ButtonType.Negative);
      }
   }
}
