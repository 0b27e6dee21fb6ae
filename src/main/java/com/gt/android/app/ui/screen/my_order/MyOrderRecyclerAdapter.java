/*
 * Shows a list of TransactionRecord rows, each with a date, an amount in the record's currency and
 * a localized order-number line. Both view-holder creation paths inflate my_order_row into a
 * ViewHolder. onBindItem casts its arguments and forwards to bindOrder, which attaches a
 * MyOrderRowClickListener that calls back notifyOrderClicked. That method reports the record and
 * its bind-time position to the listener set through setListener. The resources field must be set
 * before binding, because bindOrder reads a string from it.
 */
package com.gt.android.app.ui.screen.my_order;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.model.Order;
import com.gt.android.app.model.TransactionRecord;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ModelListAdapter;
import com.gt.android.util.DateUtils;
import com.pizzahut.ordering.R;

public class MyOrderRecyclerAdapter extends ModelListAdapter {

    public interface OnOrderClickListener {
        void onOrderClick(TransactionRecord order, int position);
    }

    /**
     * Must be set through setListener before any row is clicked, since notifyOrderClicked calls it
     * without a null check.
     */
    private OnOrderClickListener listener;

    LanguageStrings resources;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    void notifyOrderClicked(TransactionRecord order, int position, View view) {
        listener.onOrderClick(order, position);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object item, int position) {
        // Items must be TransactionRecord and holders must be this class's ViewHolder, or the
        // casts throw ClassCastException.
        bindOrder((ViewHolder) holder, (TransactionRecord) item, position);
    }

    public void bindOrder(ViewHolder holder, TransactionRecord order, int position) {
        holder.lblDate.setText(DateUtils.formatDate(order.date, "dd/MM/yyyy"));

        CurrencyFormatter formatter = new CurrencyFormatter("%s%s", order.currencyCode, "", "", null);
        String formattedTotal =  formatter.formatString(order.total);
        holder.lblAmount.setText(formattedTotal);

        // The localized template gets the order number as its only format argument; if the
        // template has no placeholder, String.format silently drops the number.
        holder.lblOrderNumber.setText(String.format(resources.getString("shopping_cart_payment_success"), order.orderNumber));

        holder.itemView.setOnClickListener(MyOrderRowClickListener.create(this, order, position));
    }

    public void setListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    public ViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_order_row, parent, false);
        return new ViewHolder(view);
    }

    /* package */ static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.lblDate) TextView lblDate;
        @Bind(R.id.lblAmount) TextView lblAmount;
        @Bind(R.id.lblOrderNumber) TextView lblOrderNumber;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
