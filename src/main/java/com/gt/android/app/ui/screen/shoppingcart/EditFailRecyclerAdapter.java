/*
 * Adapter for the list of items that could not be kept, built on ModelListAdapter. Both
 * view-holder factory methods inflate the same row layout. onBindItem casts each model to
 * DisabledItem, and bindRow then fills the row and hooks its click to the registered listener.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.model.DisabledItem;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ModelListAdapter;
import com.gt.android.app.util.ImageLoader;
import com.pizzahut.ordering.R;

public class EditFailRecyclerAdapter extends ModelListAdapter {

    private ItemClickListener listener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    @Override
    public void onBindItem(BaseViewHolder viewHolder, Object item, int position) {
        // The casts assume every list item is a DisabledItem and every holder came from
        // inflateViewHolder; anything else throws ClassCastException.
        bindRow((ViewHolder) viewHolder, (DisabledItem) item, position);
    }

    public void bindRow(ViewHolder viewHolder, DisabledItem item, int position) {
        // photo
        ImageLoader.DEFAULT
                .load(item.name)
                .setTarget(viewHolder.imgThumbnail)
                .build()
                .join();

        viewHolder.lblTitle.setText(item.code);
        // The handler captures the item and position at bind time and replaces any handler a
        // recycled row held before.
        viewHolder.itemView.setOnClickListener(view -> onRowClicked(item, position, view));
    }

    void onRowClicked(DisabledItem item, int position, View view) {
        // The listener must be set through setListener before any row is tapped; EditFailFragment
        // does this in onContentReady.
        listener.onItemClick(item, position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_edit_error_row, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Bind(R.id.imgThumbnail)
        ImageView imgThumbnail;

        @Bind(R.id.lblTitle)
        TextView lblTitle;

    }

    public interface ItemClickListener {
        void onItemClick(DisabledItem item, int position);
    }
}
