/*
 * Shows a full-screen bottom sheet listing a SelectableList's entries and turns the user's choice
 * into a promise result. Builder collects the context, the data and the container view that is
 * blurred behind the sheet, and build creates the promise, whose callable shows a Dialog on the UI
 * thread. Picking a row stores a Selection and dismisses the dialog. The cancel button, a
 * background tap or any other dismissal leaves the Selection empty. The dismiss listener passes
 * the Selection to resolveSelection, which resolves with the chosen row or rejects.
 */
package com.gt.android.app.util.promise;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gt.android.listener.IndexedConsumer;
import com.gt.android.app.model.SelectableList;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ModelListAdapter;
import com.gt.android.app.util.ThreadUtil;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.AbstractPromise2;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.PromiseError;
import com.gt.android.ui.component.ActionButton;
import com.gt.android.util.DimenUtil;
import com.pizzahut.ordering.R;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings ("unused")
public class BottomSheetPromise<P, E> extends AbstractPromise2<P, BottomSheetPromise.Selection<E>>
{
	// Built once in the constructor and returned by every createCallable call, so all executions
	// share the same Builder.
	Callable callable;

	// promise may be null, as Builder.build() passes it, and goes unchanged to AbstractPromise2.
	BottomSheetPromise (Promise promise, Builder builder)
	{
		super (promise);

		this.callable = new BottomSheetCallable (builder);
	}

	class BottomSheetCallable extends AbstractPromise<Selection<E>>
	{
			final Builder builder;

			BottomSheetCallable (Builder builder)
			{
				this.builder = builder;
			}

			@Override
			public void execute (PromiseCallback<Selection<E>> callback)
			{
				// Shows the dialog inline when already on the main thread and posts it otherwise.
				ThreadUtil.wrapForUiThread (() -> showDialog (builder, callback)).run ();
			}

			void showDialog  (Builder builder, PromiseCallback callback)
			{
				Dialog dialog = createDialog (builder);
				// builder.cancelable comes from setData, so setData has to be called before this
				// runs. setCancelable governs the back key, and the dialog's own field gates
				// background taps in onClickBg.
				dialog.setCancelable (builder.cancelable);
				dialog.cancelable = builder.cancelable;
				dialog.setModel (builder.data);
				dialog.setContainer (builder.container);
				// The dismiss listener invokes this on each dismissal, whether a row was picked or
				// not.
				dialog.setCallback (selection -> resolveSelection (callback, selection));
				dialog.show();
			}

			void resolveSelection (PromiseCallback callback, Selection selection)
			{
				// Cancelling is reported as a rejection: a Selection left at position -1 rejects
				// with a PromiseError naming this promise's class.
				if (selection == null || selection.isEmpty())
					callback.onReject (new PromiseError (BottomSheetPromise.this.getClass()));
				else
					callback.onResolve (selection);
			}
	}

	// Subclasses can override this to supply their own Dialog; showDialog configures whatever it
	// returns.
	protected Dialog createDialog (Builder builder)
	{
		return new Dialog (builder.context);
	}

	@Override
	public Callable<Selection<E>> createCallable ()
	{
		return callable;
	}

	static class Dialog extends AppCompatDialog
	{
		/**
		 * Only onClickBg reads this copy; the back key uses the flag given to setCancelable.
		 */
		protected boolean cancelable = true;
		protected SelectableList model;
		/**
		 * The view captured and blurred into imgDialogBg in onCreate, so it has to be set before
		 * show.
		 */
		protected ViewGroup container;
		protected Selection.Callback callback;
		/**
		 * Stays null until a row is picked; onDismiss replaces null with an empty Selection.
		 */
		protected Selection selection;

		@Bind (R.id.imgListShadow)
		protected View imgListShadow;
		@Bind (R.id.imgDialogBg)
		protected ImageView imgDialogBg;
		@Bind (R.id.lblTitle)
		protected TextView lblTitle;
		@Bind (R.id.rcvMenu)
		protected RecyclerView rcvMenu;
		@Bind (R.id.btnCancel)
		protected ActionButton btnCancel;


		public Dialog (Context context)
		{
			this (context, R.style.App_Theme_BottomSheetDialog);
		}

		public Dialog (Context context, int themeResId)
		{
			super (context, themeResId);
			// Requested in the constructor because window features must be requested before
			// onCreate sets the content view.
			supportRequestWindowFeature (Window.FEATURE_NO_TITLE);
		}

		public Dialog setContainer (ViewGroup container)
		{
			this.container = container;
			return this;
		}

		public Dialog setModel(SelectableList model)
		{
			this.model = model;
			return this;
		}

		protected void populate (Bundle savedInstanceState)
		{
			// A null or empty title hides the label instead of leaving a blank row.
			lblTitle.setVisibility (TextUtils.isEmpty (model.getTitle()) ? View.GONE : View.VISIBLE);
			lblTitle.setText (model.getTitle ());

			// The cancel button shows only while the model reports isEnabled.
			btnCancel.setVisibility (model.isEnabled() ? View.VISIBLE : View.GONE);

			rcvMenu.setLayoutManager (new LinearLayoutManager (getContext(), LinearLayoutManager.VERTICAL, false));

			Adapter adapter = new Adapter (model.getEntries());
			adapter.setOnItemClickListener (new IndexedConsumer<SelectableList.ListEntry>()
			{
				@Override
				public void accept (SelectableList.ListEntry entry, int index)
				{
					select (new Selection (entry, index));
				}
			});

			rcvMenu.setAdapter (adapter);

			// Longer lists are capped at four rows and scroll, with the shadow shown; e.g. 7
			// entries with a 48 px row give a 192 px list. Only the first entry's height is
			// measured.
			if (adapter.getItemCount() > 4)
			{
				int measuredHeight = adapter.measureItemHeight (rcvMenu, 0);

				rcvMenu.getLayoutParams ().height = measuredHeight * 4;
				imgListShadow.setVisibility (View.VISIBLE);
			}
			else
				imgListShadow.setVisibility (View.GONE);
		}

		public void setCallback(Selection.Callback callback)
		{
			this.callback = callback;
		}

		/**
		 * Uses dismiss rather than cancel, and the dismiss listener delivers this non-empty
		 * Selection.
		 */
		protected void select(Selection selection)
		{
			this.selection = selection;
			dismiss ();
		}

		/**
		 * Taps close the sheet only when cancelable; cancel() still ends in dismissal, so the
		 * listener reports an empty Selection.
		 */
		@OnClick (R.id.imgDialogBg)
		void onClickBg ()
		{
			if (cancelable)
				cancel ();
		}

		@OnClick (R.id.btnCancel)
		void onClickCancel ()
		{
			dismiss ();
		}

		@Override
		protected void onCreate (Bundle savedInstanceState)
		{
			super.onCreate (savedInstanceState);
			setContentView (R.layout.bottom_sheet);
			ButterKnife.bind (this);

			getWindow().setLayout (ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			// blur the container into the dialog background
			jp.wasabeef.blurry.Blurry.with (getContext()).radius (DimenUtil.dpToPx (5, getContext ())).sampling (1).animate (500).async().capture (container).into (imgDialogBg);

			// Registered in onCreate, before any row can be picked, so dismissal by row, cancel
			// button, back key or background tap all reach the callback.
			setOnDismissListener (new DialogInterface.OnDismissListener()
			{
				@Override
				public void onDismiss (DialogInterface dialog)
				{
					// Null means no row was chosen; an empty Selection with position -1 is sent
					// instead, so this listener never passes null to the callback.
					if (selection == null)
						selection = new Selection();

					if (callback != null)
						callback.onSelected (selection);
				}
			});

			// Runs after ButterKnife.bind because populate uses the bound views.
			populate (savedInstanceState);
		}

		@Override
		protected void onStop()
		{
			super.onStop();
			// Drops the blurred background bitmap once the dialog stops.
			imgDialogBg.setImageBitmap (null);
		}

		static class Adapter extends ModelListAdapter
		{
			public Adapter(List items)
			{
				super (items);
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup container, int i)
			{
				return inflateHolder (container, i);
			}

			@Override
			public void onBindItem (BaseViewHolder holder, Object data, int position)
			{
				bindItem ((ViewHolder) holder, (SelectableList.ListEntry) data, position);
			}

			/**
			 * A non-zero data.code is used as a drawable resource id for an icon left of the
			 * label, and zero leaves no icon.
			 */
			public void bindItem (ViewHolder holder, SelectableList.ListEntry data, int position)
			{
				holder.lblItem.setText (data.label);
				holder.lblItem.setCompoundDrawablesWithIntrinsicBounds (data.code != 0 ?
						holder.getContext ().getDrawable (data.code) : null, null, null, null);
			}

			@Override
			public BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType)
			{
				return inflateHolder(viewGroup, viewType);
			}

			public ViewHolder inflateHolder (ViewGroup parent, int viewType)
			{
				// Inflated with attachToRoot false because the RecyclerView adds the row itself.
				return new ViewHolder (LayoutInflater.from (parent.getContext()).
						inflate (R.layout.bottom_sheet_item_normal, parent, false));
			}

			/**
			 * Inflates and binds a throwaway holder for entry 0, then measures it without size
			 * constraints to get the row's natural height. populate calls this only with more than
			 * four entries, so entry 0 exists.
			 */
			public int measureItemHeight (ViewGroup parent, int viewType)
			{
				ViewHolder holder = inflateHolder (parent, viewType);
				bindItem (holder, (SelectableList.ListEntry) getItem (0), 0);

				holder.itemView.measure (
						View.MeasureSpec.makeMeasureSpec (0, View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec (0, View.MeasureSpec.UNSPECIFIED)
				);

				return holder.itemView.getMeasuredHeight ();
			}

			static class ViewHolder extends BaseViewHolder
			{
				@Bind (R.id.lblItem)
				TextView lblItem;

				public ViewHolder (View itemView)
				{
					super (itemView);
				}
			}
		}
	}

	// Position -1 marks an empty Selection, in which item is null, so getValue needs a non-empty
	// one.
	public static class Selection<E>
	{
		private int position = -1;
		private SelectableList.ListEntry<E> item;

		public Selection()
		{

		}

		public Selection(SelectableList.ListEntry<E> item, int position)
		{
			this.item = item;
			this.position = position;
		}

		public boolean isEmpty()
		{
			return position == -1;
		}

		public int getPosition()
		{
			return position;
		}

		public SelectableList.ListEntry<E> getItem()
		{
			return item;
		}

		public E getValue()
		{
			return item.value;
		}

		interface Callback
		{
			void onSelected(Selection selection);
		}
	}

	// setData also copies isSelectable into cancelable, so call it before the promise executes;
	// container is the view blurred behind the sheet.
	public static class Builder<E>
	{
		Context context;
		SelectableList<E> data;
		Boolean cancelable;
		ViewGroup container;

		public Builder(Context context)
		{
			this.context = context;
		}

		public Builder<E> setContainer(ViewGroup container)
		{
			this.container = container;
			return this;
		}

		public Builder<E> setData(SelectableList<E> data)
		{
			this.data = data;
			this.cancelable = data.isSelectable();
			return this;
		}

		/**
		 * Builds with no preceding promise by passing null.
		 */
		public BottomSheetPromise<Object, E> build()
		{
			return build ((Promise) null);
		}

		public <P> BottomSheetPromise<P, E> build (Promise<P> promise)
		{
			return new BottomSheetPromise<> (promise, this);
		}
	}
}
