/*
 * Adapts ItemTouchHelper.Callback to an ItemTouchHandler that must also be the RecyclerView's
 * adapter; long-press drag, swipes, movement flags and moves all go to the handler.
 */
package com.gt.android.app.callback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SwipeCallback extends ItemTouchHelper.Callback {
    ItemTouchHandler handler;

    public SwipeCallback(ItemTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return handler.isLongPressDragEnabled();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        handler.onSwiped(viewHolder, direction);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // This is an identity check, so a RecyclerView whose adapter is any other object gets
        // flags 0 and allows no drag or swipe.
        if (recyclerView.getAdapter() != handler) {
            return 0;
        }

        return handler.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // View holders are turned into adapter positions before delegating; a move on a foreign
        // adapter is refused with false.
        return recyclerView.getAdapter() != handler ? false : handler
                .onMove(recyclerView, source.getAdapterPosition(), target.getAdapterPosition());
    }

    public interface ItemTouchHandler {
        boolean onMove(RecyclerView recyclerView, int fromPosition, int toPosition);

        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        boolean isLongPressDragEnabled();
    }
}
