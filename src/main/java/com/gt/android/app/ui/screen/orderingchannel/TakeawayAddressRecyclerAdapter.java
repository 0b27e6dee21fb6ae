package com.gt.android.app.ui.screen.orderingchannel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ModelListAdapter;
import com.pizzahut.ordering.R;

/**
 * A recycler view adapter, which handles the rendering of retrieved Takeaway
 * addresses
 */
public class TakeawayAddressRecyclerAdapter extends ModelListAdapter {

    /**
     * Package-private and never set in this class. It must hold a value before the first bind,
     * because bindItem reads it.
     */
    LanguageStrings stringProvider;

    /**
     * Must be set through setListener before any row is clicked, because onItemClick calls it
     * without a check.
     */
    private OnItemClickListener listener;
    private boolean                              showDistance;

    /**
     * Inflates the same way as createItemViewHolder, so both creation paths yield the one
     * ViewHolder type that bindItem casts to.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Perform the action which should be executed, when the given address
     * item is clicked
     *
     * @param location Clicked Takeaway address item
     * @param position Position of the clicked item
     * @param view     Clicked UI element
     */
    void onItemClick(DetailedAddress location, int position, View view) {
        // The clicked View is not passed on. Listeners get only the address and the position
        // recorded at bind time.
        listener.onItemClick(location, position);
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, Object item, int position) {
        // The holder must be this adapter's ViewHolder and the item a DetailedAddress, or the cast
        // throws ClassCastException.
        bindItem((ViewHolder) viewHolder, (DetailedAddress) item, position);
    }

    public void bindItem(ViewHolder holder, DetailedAddress location, int position) {
        holder.lblName.setText(location.name);
        // The localized template receives city first, then district. For example, a template with
        // two %s placeholders shows the city, then the district, so its placeholders must match
        // that count and order.
        holder.lblBusinessHours.setText(String.format(stringProvider.getString("ordering_channel_mode_setting_takeaway_todays_hour"), location.city, location.district));
        holder.lblAddress.setText(location.address);

        holder.lblDistance.setText(location.unitNumber);

        // Rows are recycled, so every bind sets visibility and the click listener again rather
        // than relying on earlier state.
        holder.vClosed.setVisibility(View.GONE);

        holder.lblDistance.setVisibility(showDistance ? View.VISIBLE : View.GONE);
        // Replaces any earlier listener on this recycled row, and captures position as it is at
        // bind time.
        holder.itemView.setOnClickListener(view -> onItemClick(location, position, view));
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Affects only rows bound afterwards. Nothing here asks the list to rebind.
     */
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row uses address_takeaway_item. attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.address_takeaway_item, parent, false));
    }

    /**
     * View Holder for the List of Takeaway Addresses
     */
    static class ViewHolder extends BaseViewHolder {

        /**
         * Fields are package-private and non-final so the binder can assign and clear them.
         */
        @Bind(R.id.lblName)
        TextView lblName;

        @Bind(R.id.lblBusinessHours)
        TextView lblBusinessHours;

        @Bind(R.id.lblAddress)
        TextView lblAddress;

        @Bind(R.id.vClosed)
        View vClosed;

        @Bind(R.id.lblDistance)
        TextView lblDistance;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * A Listener Interface which is invoked by the TakeawayAddressRecyclerAdapter,
     * when a Takeaway Address has been clicked
     */
    public interface OnItemClickListener {

        /**
         * Action which is invoked by the {@link TakeawayAddressRecyclerAdapter}, when
         * a Takeaway Address has been clicked
         */
        void onItemClick(DetailedAddress item, int position);
    }

}
