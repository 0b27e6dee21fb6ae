/*
 * Base RecyclerView adapter over a list of models. Subclasses create and bind the view holders,
 * while the base counts items, looks them up by position and wires an optional item click listener
 * on every bind. setItems and the constructor only store the list reference, so callers must
 * notify the adapter after changing it.
 */
package com.gt.android.app.ui.screen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.listener.IndexedConsumer;

import java.util.List;

public abstract class ModelListAdapter<M, VH extends BaseViewHolder>
        extends RecyclerView.Adapter {

    private IndexedConsumer<M> clickListener;
    protected List<M> items;

    public ModelListAdapter() {
    }

    public ModelListAdapter(List<M> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with the no-argument constructor shows
        // nothing until setItems is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createItemViewHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemAt((VH) holder, position);
    }

    public void setOnItemClickListener(IndexedConsumer<M> consumer) {
        this.clickListener = consumer;
    }

    /**
     * Final so every bind goes through the click wiring before the subclass's onBindItem.
     */
    public final void bindItemAt(final VH holder, final int position) {
        // Set or cleared on every bind because recycled views keep the listener from their
        // previous item; the handler captures the position bound at that moment and reads the item
        // from the list when clicked.
        holder.itemView.setOnClickListener(clickListener != null ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.accept(getItem(position), position);
            }
        } : null);
        onBindItem(holder, getItem(position), position);
    }

    public abstract void onBindItem(VH holder, M item, int position);

    public void setItems(List<M> items) {
        this.items = items;
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int i);

    public List<M> getItems() {
        return items;
    }

    public M getItem(int position) {
        return items.get(position);
    }
}
