/*
 * Turns order-tracking items into notification rows. Each row has a read marker, a title and a
 * relative time. Holders are inflated from the row layout and filled by bindItem, which also
 * attaches a click listener. That listener calls back through onItemViewClick to the single
 * registered OnItemClickListener. Item models arrive as Object from the base adapter and are cast
 * to OrderTracking.
 */
package com.gt.android.app.ui.screen.notification;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.model.OrderTracking;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ModelListAdapter;
import com.gt.android.util.DateUtils;
import com.pizzahut.ordering.R;

import java.util.Date;

public class NotificationRecyclerAdapter extends ModelListAdapter {

    /**
     * Supplies the localized time strings; it is set by the members injector and must be present
     * before any row is bound.
     */
    LanguageStrings localizer;

    private OnItemClickListener clickListener2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public String formatTime(Date dateTime) {

        // A date in the future gives a negative difference and falls into the just-now case; a
        // null date throws when getTime is called.
        long diffTime = System.currentTimeMillis() - dateTime.getTime();

        // less than 60s
        if(diffTime < 60 * 1000 ){
            return localizer.getString("my_notification_just_now");
        }

        // less than 1hour
        if(diffTime < 60 * 60 * 1000 ){
            // Integer division truncates. For example, 90,000 ms is at least 60 s but under an
            // hour, so 90000 / 60000 gives 1 minute.
            return String.format(localizer.getString("my_notification_min"), diffTime / (60 * 1000));
        }

        // less than 1day
        if(diffTime < 24 * 60 * 60 * 1000 ){
            return String.format(localizer.getString("my_notification_hour"), diffTime / (60 * 60 * 1000));
        }

        // less than 7days
        if(diffTime < 7 * 24 * 60 * 60 * 1000 ){
            // The largest limit, 604,800,000 ms, still fits in an int, so the constants do not
            // overflow.
            return DateUtils.formatDate(dateTime, "EEEE HH:mm");
        }

        // 7 days or more
        return DateUtils.formatDate(dateTime, "dd/MM/yyyy HH:mm");
    }

    /**
     * Requires setOnItemClickListener to have been called first; the view argument is not used.
     */
    void onItemViewClick(OrderTracking item, int position, View view) {
        clickListener2.onItemClick(item, position);
    }

    public void bindItem(ViewHolder holder, OrderTracking item, int position) {

        // mapping data & update view
        if(item.confirmed) {
            holder.imgReadSign.setVisibility(View.INVISIBLE);
            holder.lblMsg.setSelected(false);
        } else {
            holder.imgReadSign.setVisibility(View.VISIBLE);
            holder.lblMsg.setSelected(true);
        }

        holder.lblMsg.setText(item.title);
        holder.lblDate.setText(formatTime(item.date));

        // A new listener is made on each bind, so it always carries the item and position from the
        // latest binding.
        holder.itemView.setOnClickListener(NotificationItemClickListener.create(this, item, position));
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object model, int position) {
        bindItem((ViewHolder) holder, (OrderTracking) model, position);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(OrderTracking item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener2 = listener;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Its fields are filled by the row's view binder, which must run before bindItem touches them.
     */
    static class ViewHolder extends BaseViewHolder {

        @Bind(R.id.imgReadSign)
        ImageView imgReadSign;

        @Bind(R.id.lblMsg)
        TextView lblMsg;

        @Bind(R.id.lblDate)
        TextView lblDate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
