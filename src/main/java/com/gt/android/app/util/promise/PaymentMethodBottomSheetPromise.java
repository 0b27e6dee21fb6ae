/*
 * Shows a bottom sheet of payment methods as a promise step, reusing BottomSheetPromise and
 * swapping in its own dialog. The dialog's populate sets up the title and cancel button from the
 * model, then fills a vertical RecyclerView through Adapter. Adapter builds one row per model
 * entry from resource ids held in the entry. A tap on either part of a row turns the entry and its
 * position into a Selection and passes it to select. Builder makes build return this subclass.
 */
package com.gt.android.app.util.promise;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.gt.android.app.model.SelectableList;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ModelListAdapter;
import com.gt.android.listener.IndexedConsumer;
import com.gt.android.ui.component.ImageMaskButton;
import com.gt.android.promise.Promise;
import com.pizzahut.ordering.R;

import java.util.List;

public class PaymentMethodBottomSheetPromise<P, E> extends BottomSheetPromise<P, E>
{
   PaymentMethodBottomSheetPromise(final Promise<P> promise, final Builder<E> builder)
   {
      super(promise, builder);
   }

   /**
    * Supplies the payment-method dialog in place of the base one. Only builder.context is used
    * here.
    */
   @Override
   protected BottomSheetPromise.Dialog createDialog(final BottomSheetPromise.Builder builder)
   {
      return new PaymentMethodBottomSheetPromise.Dialog(builder.context);
   }

   static class Dialog extends BottomSheetPromise.Dialog
   {
      public Dialog(final Context context)
      {
         super(context);
      }

      @Override
      protected void populate(final Bundle inState)
      {
         // The title is hidden when it is empty, and centered horizontally when shown.
         this.lblTitle.setVisibility(!TextUtils.isEmpty(this.model.getTitle()) ? View.VISIBLE : View.GONE);
         this.lblTitle.setText(this.model.getTitle());
         this.lblTitle.setGravity(Gravity.CENTER_HORIZONTAL);
         // The cancel button is shown only when model.isEnabled() is true.
         this.btnCancel.setVisibility(this.model.isEnabled() ? View.VISIBLE : View.GONE);

         this.rcvMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

         final PaymentMethodBottomSheetPromise.Dialog.Adapter adapter = new PaymentMethodBottomSheetPromise.Dialog.Adapter(this.model.getEntries());
         // Assigned before setAdapter, so every row's clicks find a listener. Label taps and image
         // taps both arrive here and produce a Selection holding the entry and its position.
         adapter.listener = new IndexedConsumer<SelectableList.ListEntry>()
         {
            @Override
            public void accept(final SelectableList.ListEntry item, final int index)
            {
               select(new BottomSheetPromise.Selection(item, index));
            }
         };

         this.rcvMenu.setAdapter(adapter);
         this.imgListShadow.setVisibility(View.GONE);
      }

      /**
       * items is a raw List. onBindItem casts each element to SelectableList.ListEntry, so any
       * other element type fails at bind time.
       */
      static class Adapter extends ModelListAdapter
      {
         IndexedConsumer<SelectableList.ListEntry> listener;

         public Adapter(List items)
         {
            super(items);
         }

         @Override
         public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
         {
            return this.inflateViewHolder(parent, viewType);
         }

         void onImageClick(final SelectableList.ListEntry entry, final int position, final View view)
         {
            this.listener.accept(entry, position);
         }

         public Adapter.ViewHolder inflateViewHolder(final ViewGroup parent, final int viewType)
         {
            return new Adapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_item_payment, parent, false));
         }

         void onLabelClick(final SelectableList.ListEntry entry, final int position, final View view)
         {
            this.listener.accept(entry, position);
         }

         /**
          * entry.code is used as a drawable resource id and entry.order as a color resource id,
          * with 0 meaning none. There are three layouts. A label shows the text with the code
          * drawable at the left, or no drawable when code is 0. No label but a color puts the code
          * drawable on the label view. No label and no color hides the label and puts the code
          * drawable in the image.
          */
         public void bindItem(final Adapter.ViewHolder holder, final SelectableList.ListEntry entry, final int position)
         {
            if (!TextUtils.isEmpty(entry.label))
            {
               holder.lblItem.setVisibility(View.VISIBLE);
               holder.lblItem.setText(entry.label);

               holder.lblItem.setCompoundDrawablesWithIntrinsicBounds(entry.code != 0 ? holder.getContext().getDrawable(entry.code) : null, null, null, null);
            }
            else
            {
               if (entry.order != 0)
               {
                  holder.lblItem.setVisibility(View.VISIBLE);
                  holder.lblItem.setDrawable((holder.getContext().getDrawable(entry.code)));
               }
               else
               {
                  holder.lblItem.setVisibility(View.GONE);
                  holder.imgBackground.setImageDrawable(holder.getContext().getDrawable(entry.code));
               }

            }

            // For example, an order holding a color resource gives the image a copy of the rounded
            // button background filled with that color. mutate() is needed because drawables
            // loaded from the same resource share state, so setting the color without it could
            // recolor other users of that background.
            if (entry.order != 0)
            {
               GradientDrawable shape = (GradientDrawable) ((GradientDrawable) holder.getContext().getDrawable(R.drawable.payment_method_bottom_sheet_item_button_bg)).mutate();
               shape.setColor(holder.getContext().getResources().getColor(entry.order));
               holder.imgBackground.setImageDrawable(shape);
            }

            // Listeners are replaced on each bind, so a recycled holder reports the entry and
            // position it currently shows.
            holder.lblItem.setOnClickListener(new View.OnClickListener()
            {
               @Override
               public void onClick(final View view)
               {
                  onLabelClick(entry, position, view);
               }
            });

            holder.imgBackground.setOnClickListener(new View.OnClickListener()
            {
               @Override
               public void onClick(final View view)
               {
                  onImageClick(entry, position, view);
               }
            });

         }

         /**
          * Both factory paths inflate the same row layout, so the holder type does not depend on
          * viewType.
          */
         @Override
         public BaseViewHolder createItemViewHolder(final ViewGroup parent, final int viewType)
         {
            return this.inflateViewHolder(parent, viewType);
         }

         @Override
         public void onBindItem(final BaseViewHolder holder, final Object entry, final int position)
         {
            this.bindItem((ViewHolder) holder, (SelectableList.ListEntry) entry, position);
         }

         static class ViewHolder extends BaseViewHolder
         {
            @Bind(R.id.lblItem)
            com.gt.android.ui.component.ActionButton lblItem;
            @Bind(R.id.imgBackground)
            ImageMaskButton imgBackground;

            public ViewHolder(final View root)
            {
               super(root);
            }
         }
      }
   }

   /**
    * Overrides build so that the chain inherited from BottomSheetPromise.Builder yields the
    * payment-method subclass, built with this builder.
    */
   public static class Builder<E> extends BottomSheetPromise.Builder<E>
   {
      public Builder(final Context context)
      {
         super(context);
      }

      @Override
      public <P> BottomSheetPromise<P, E> build(final Promise<P> promise)
      {
         return new PaymentMethodBottomSheetPromise<>(promise, this);
      }
   }
}
