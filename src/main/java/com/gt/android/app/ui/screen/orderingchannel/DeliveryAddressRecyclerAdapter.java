/*
 * Lists AddressFormatter items as delivery address rows and reports row taps to a listener. Each
 * row shows contactNumber as its title and remark as its area. onCreateViewHolder and
 * createItemViewHolder both inflate the same row layout through inflateViewHolder. onBindItem
 * casts and hands off to bindItem, which sets the texts and a tap handler that captures the item
 * and its bound position. setItemClickListener must be called before rows can be tapped, because
 * onItemClick calls the listener directly.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ModelListAdapter;
import com.pizzahut.ordering.R;

import java.util.List;

public class DeliveryAddressRecyclerAdapter extends ModelListAdapter {

    /**
     * Set through setItemClickListener; it receives every row tap.
     */
    private OnItemClickListener itemClickListener;

    public DeliveryAddressRecyclerAdapter(List items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    void onItemClick(AddressFormatter addressItem, int position, View v) {
        itemClickListener.onItemClick(addressItem, position);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object modelItem, int position) {
        bindItem((ViewHolder) holder, (AddressFormatter) modelItem, position);
    }

    public void bindItem(ViewHolder holder, AddressFormatter addressItem, int position) {
        holder.lblTitle.setText(addressItem.contactNumber);
        holder.lblArea.setText(addressItem.remark);

        // position is the value at bind time; the lambda keeps it until the row is bound again.
        holder.itemView.setOnClickListener(v -> onItemClick(addressItem, position, v));
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; passing parent
        // still applies its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.address_delivery_item, parent, false));
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Holds the two labels that bindItem fills; the row binder sets them by id.
     */
    static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.lblTitle)
        TextView lblTitle;
        @Bind(R.id.lblArea)
        TextView lblArea;

        public ViewHolder(View v) {
            super(v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AddressFormatter addressItem, int position);
    }
}
