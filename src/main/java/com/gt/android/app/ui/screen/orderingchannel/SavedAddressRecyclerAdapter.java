/*
 * Lists saved AddressFormatter addresses and reports delete and row taps to a listener. It also
 * acts as the touch handler that the SwipeCallback consults for drag reordering. Rows show the
 * formatted address, and the delete button is visible only while editable is true. Long-press drag
 * is off, so onDragTouch, using the helper given to setItemTouchHelper, is the only path in this
 * adapter that starts a drag. onMove then reorders the items list and notifies the RecyclerView.
 * setOnSavedAddressListener must be called before rows can be tapped, because the click handlers
 * call the listener directly.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.callback.SwipeCallback;
import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ModelListAdapter;
import com.pizzahut.ordering.R;

import java.util.Collections;
import java.util.List;

public class SavedAddressRecyclerAdapter extends ModelListAdapter implements SwipeCallback.ItemTouchHandler {

    /**
     * Used by onDragTouch to start a drag; it is cleared on detach, so it has to be set again
     * after the adapter is reattached.
     */
    private ItemTouchHelper itemTouchHelper;
    private OnSavedAddressListener savedAddressListener;
    private boolean editable;

    public SavedAddressRecyclerAdapter(List items) {
        super(items);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only rows that belong to this adapter get movement flags
        return recyclerView.getAdapter() == this ? ItemTouchHelper.Callback.makeMovementFlags(3, 0) : 0;
    }

    /**
     * Returns false for a move onto the same position and notifies nothing. Otherwise it moves the
     * item one step at a time. From 1 to 4 it swaps (1,2), (2,3), (3,4): the item lands at 4 and
     * items 2 to 4 each shift down one, which matches what notifyItemMoved tells the RecyclerView.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, int fromPos, int toPos) {

        boolean report = true;

        if (fromPos == toPos)
            report = false;
        else {

            final int step = fromPos < toPos ? 1 : -1;
            for (int i = fromPos; i != toPos; i += step)
                Collections.swap(items, i, i + step);

            notifyItemMoved(fromPos, toPos);
        }

        return report;
    }

    /**
     * Swipe flags are 0 in getMovementFlags, so this has nothing to handle.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) {}

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Drops the helper reference once no RecyclerView holds this adapter.
        itemTouchHelper = null;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, a drag starts only through startDrag in onDragTouch.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Forwards the position captured when the row was bound.
     */
    void onDeleteClick(final int position, View v) {
        savedAddressListener.onDeleteClick(position);
    }

    void onItemClick(AddressFormatter addressItem, int position, View v) {
        savedAddressListener.onItemClick(addressItem, position);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object modelItem, int position) {
        bindItem((ViewHolder) holder, (AddressFormatter) modelItem, position);
    }

    public void bindItem(final ViewHolder holder, final AddressFormatter addressItem, final int position) {
        holder.lblAddress.setText(addressItem.formatAddress(holder.getContext()));
        // INVISIBLE keeps the button's space, so the address text does not shift when edit mode
        // changes.
        holder.btnDel.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        holder.btnMove.setVisibility(View.GONE);
        // Each row sends touches on its move button to onDragTouch with its own holder.
        holder.btnMove.setOnTouchListener((v, event) -> onDragTouch(holder, v, event));
        // position is captured at bind time. After onMove reorders the items, it keeps the old
        // value until the row is bound again.
        holder.btnDel.setOnClickListener(v -> onDeleteClick(position, v));
        holder.itemView.setOnClickListener(v -> onItemClick(addressItem, position, v));
    }

    public void setOnSavedAddressListener(OnSavedAddressListener savedAddressListener) {
        this.savedAddressListener = savedAddressListener;
    }

    /**
     * Consumes ACTION_DOWN only in edit mode and starts the drag on this holder. Any other event,
     * or any event outside edit mode, returns false and is left to the view.
     */
    boolean onDragTouch(ViewHolder holder, View v, MotionEvent event) {
        if (editable && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            itemTouchHelper.startDrag(holder);
            return true;
        }

        return false;
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    /**
     * Only the flag changes here. Rows that are already bound show the old delete visibility until
     * they are bound again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.address_saved_item, parent, false));
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Holds the views that bindItem sets up; the row binder sets them by id.
     */
    static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.lblAddress)
        TextView lblAddress;
        @Bind(R.id.btnDel)
        View btnDel;
        @Bind(R.id.btnMove)
        View btnMove;

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Receives delete taps by position and row taps with the address and position, both as
     * captured at bind time.
     */
    public interface OnSavedAddressListener {
        void onDeleteClick(int position);
        void onItemClick(AddressFormatter addressItem, int position);
    }
}
