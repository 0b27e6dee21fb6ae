/*
 * Pager adapter that shows one suggested product per page. createPage inflates the page layout
 * into a ViewHolder. bindPage fills the title, price and image from the product at that position
 * and gives the add button a SuggestedItemClickListener built from this adapter and the product.
 * onItemClick forwards a product to the listener's onAdd, and the page count is the size of the
 * stored list.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.PageWidthPagerAdapter;
import com.gt.android.app.util.ImageLoader;
import com.pizzahut.ordering.R;

import java.util.List;

public class SuggestedItemPagerAdapter extends PageWidthPagerAdapter {

    public interface SuggestedItemListener {
        void onAdd(MenuProduct item);
    }

    /**
     * The list reference is kept as passed in, so changes the caller makes show up in getCount and
     * the next bind.
     */
    List<MenuProduct> items;
    CurrencyFormatter priceFormatter;
    SuggestedItemListener listener;

    public SuggestedItemPagerAdapter(List<MenuProduct> items,
                                     CurrencyFormatter priceFormatter,
                                     SuggestedItemListener listener) {
        this.items = items;
        this.priceFormatter = priceFormatter;
        this.listener = listener;
    }

    /**
     * Narrows the holder and calls the typed overload; holders come from createPage, so the cast
     * holds.
     */
    @Override protected void bindPage(RecyclerView.ViewHolder holder, int position) {
        bindPage((SuggestedItemPagerAdapter.ViewHolder) holder, position);
    }

    void onItemClick(MenuProduct item, View v) {
        listener.onAdd(item);
    }

    protected void bindPage(SuggestedItemPagerAdapter.ViewHolder holder, int position) {
        MenuProduct item = items.get(position);
        // Pages are numbered from 1: position 0 with label "Soup" shows "1. Soup".
        holder.lblTitle.setText(String.format("%d. %s", position + 1, item.label));
        // The price text is item.code run through the currency formatter.
        holder.lblPrice.setText(priceFormatter.formatString(item.code));
        // The image comes from item.tag, with the placeholder drawable as the stub.
        ImageLoader.DEFAULT
                .load(item.tag)
                .setStubRes(R.drawable.placeholder_img_suggest)
                .setTarget(holder.imgItem)
                .build()
                .join();
        // A new listener on each bind keeps the button tied to the product currently shown on this
        // page.
        holder.btnAdd.setOnClickListener(SuggestedItemClickListener.create(this ,item));
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override protected RecyclerView.ViewHolder createPage(ViewGroup parent, int position) {
        return inflatePage(parent, position);
    }

    /**
     * attachToRoot is false, so the view comes back unattached but still gets layout params from
     * parent.
     */
    protected SuggestedItemPagerAdapter.ViewHolder inflatePage(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_suggested_items_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Its package-visible fields are assigned by the generated view binder.
     */
    static class ViewHolder extends BaseViewHolder {

        @Bind(R.id.lblTitle) TextView lblTitle;
        @Bind(R.id.lblPrice) TextView lblPrice;
        @Bind(R.id.imgItem) ImageView imgItem;
        @Bind(R.id.btnAdd) View btnAdd;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
