/*
 * Lists food menu items in two row kinds: items whose category is "promotion" become banner rows,
 * and all others become product rows with image, title, price, flags and an add button.
 * getItemViewType sets the kind for each position, createItemViewHolder inflates the matching
 * layout, and bindProduct fills the row and wires its taps to MenuItemListener, which must be set
 * before the user taps anything.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.component.TextButton;
import com.gt.android.app.ui.screen.ModelListAdapter;
import com.gt.android.app.util.ImageLoader;
import com.pizzahut.ordering.R;

public class MenuListRecyclerViewAdapter extends ModelListAdapter {

    private MenuItemListener listener;
    /**
     * Formats item amounts and points for the price label.
     */
    CurrencyFormatter priceFormatter;
    LanguageStrings strings;

    /**
     * Each callback receives the tapped item and the adapter position captured when the row was
     * bound.
     */
    public interface MenuItemListener {
        void onItemClick(final FoodMenuItem item, final int position);

        void onAddClick(final FoodMenuItem item, final int position);

        void onImageClick(final FoodMenuItem item, final int position);

        void onFlagClick(final FoodMenuItem item, final int position);

        void onBannerClick(final FoodMenuItem item, final int position);
    }

    public void setListener(final MenuItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public BaseViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        BaseViewHolder holder = null;
        View view;
        // Type 1 gets a product row; any other type, including 2, gets a promotion banner row.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_row, parent, false);
                holder = new CartItemViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotion_row, parent, false);
                holder = new PromotionViewHolder(view);
        }

        return holder;
    }

    public void bindProduct(final BaseViewHolder holder, final FoodMenuItem product, final int position) {
        // The kind is recomputed from the item at position, matching the type that was used to
        // create this holder.
        switch (getItemViewType(position)) {
            case 2:
                final PromotionViewHolder promotionHolder = (PromotionViewHolder) holder;
                ImageLoader.DEFAULT.load(product.imageUrl).setStubRes(R.drawable.placeholder_img_detail).setTarget(promotionHolder.bannerImage).build().join();
                promotionHolder.bannerImage.setOnClickListener(v -> onBannerClicked(product, position, v));
                break;
            case 1:
                final CartItemViewHolder viewHolder = (CartItemViewHolder) holder;
                // Bookmarked items show the flag; sold-out items show the badge and get a disabled
                // add button.
                viewHolder.imgFlag.setVisibility(product.bookMarked ? View.VISIBLE : View.GONE);
                viewHolder.imgSoldOut.setVisibility(product.soldOut ? View.VISIBLE : View.GONE);
                viewHolder.btnAdd.setEnabled(!product.soldOut);

                ImageLoader.DEFAULT.load(product.imageUrl).setStubRes(R.drawable.placeholder_img_list).setTarget(viewHolder.imgProduct).build().join();
                // Points take precedence over money: points "0" with itemAmount "0" leaves the
                // label empty, points "0" with itemAmount "12" shows the formatted amount, and
                // points "150" shows the points text whatever the amount.
                String price = "0".equals(product.points) ?
                        "0".equals(product.itemAmount) ? "" : priceFormatter.formatString(product.itemAmount)
                        : priceFormatter.formatPointsText(product.points);
                viewHolder.lblPrice.setText(price);
                viewHolder.lblTitle.setText(product.name);
                // Four tap targets each forward to a different listener method with the item and
                // position from this bind.
                viewHolder.lItem.setOnClickListener(v -> onItemClicked(product, position, v));
                viewHolder.btnAdd.setOnClickListener(v -> onAddClicked(product, position, v));
                viewHolder.imgProduct.setOnClickListener(v -> onImageClicked(product, position, v));
                viewHolder.imgFlag.setOnClickListener(v -> onFlagClicked(product, position, v));
                break;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        final FoodMenuItem product = (FoodMenuItem) getItem(position);
        // The comparison tolerates a null category, and such an item becomes a product row (type
        // 1).
        if ("promotion".equals(product.category))
            return 2;

        return 1;
    }

    @Override
    public void onBindItem(final BaseViewHolder holder, final Object item, final int position) {
        bindProduct(holder, (FoodMenuItem) item, position);
    }

    void onItemClicked(final FoodMenuItem item, final int position, final View view) {
        listener.onItemClick(item, position);
    }

    void onAddClicked(final FoodMenuItem item, final int position, final View view) {
        listener.onAddClick(item, position);
    }

    void onFlagClicked(final FoodMenuItem item, final int position, final View view) {
        listener.onFlagClick(item, position);
    }

    void onImageClicked(final FoodMenuItem item, final int position, final View view) {
        listener.onImageClick(item, position);
    }

    void onBannerClicked(final FoodMenuItem item, final int position, final View view) {
        // Banner taps are logged as a menu/banner analytics event keyed by foodItemKey before the
        // listener is notified.
        Analytics.setEvent("menu", "banner", item.foodItemKey);
        listener.onBannerClick(item, position);
    }

    /**
     * Its fields are filled by the generated CartItemViewHolder ViewBinder, so they must stay
     * package-private.
     */
    public static class CartItemViewHolder extends BaseViewHolder {

        @Bind(R.id.imgFlag)
        ImageView imgFlag;
        @Bind(R.id.imgSoldOut)
        ImageView imgSoldOut;
        @Bind(R.id.imgProduct)
        ImageView imgProduct;
        @Bind(R.id.lblTitle)
        TextView lblTitle;
        @Bind(R.id.lblPrice)
        TextView lblPrice;
        @Bind(R.id.btnAdd)
        TextButton btnAdd;
        @Bind(R.id.lItem)
        View lItem;

        public CartItemViewHolder(final View view) {
            super(view);
        }
    }


    public static class PromotionViewHolder extends BaseViewHolder {
        private ImageView bannerImage;

        public PromotionViewHolder(final View itemView) {
            super(itemView);
            bannerImage = (ImageView) itemView.findViewById(R.id.imgPromotion);
        }
    }
}
