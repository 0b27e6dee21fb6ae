/*
 * Shows catalog categories of offers as an expandable list in which each category takes three
 * consecutive group positions: an expanded row of its items, a collapsed row that shows only items
 * with a quantity, and a spacer. getRowType picks the row kind by position % 3, and position / 3
 * picks the category. The count, id, view type, create and bind callbacks all derive from that
 * mapping. Quantities are not stored here: rows read them from the QuantityTracker and forward
 * every user action to the OfferActionListener. Only getGroupCount checks for a missing catalog,
 * so setData and setListener must be called before rows are bound or touched.
 */
package com.gt.android.app.ui.screen.foodmenu;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.Order;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.component.QuantityChooserView;
import com.gt.android.app.ui.component.TextButton;
import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.gt.android.app.ui.screen.SpacerViewHolder;
import com.gt.android.app.util.ImageLoader;
import com.gt.android.ui.component.RadioButton;
import com.gt.android.util.DateUtils;
import com.pizzahut.ordering.R;

public class PrivilegeRecyclerAdapter extends ExpandableGroupAdapter {
    /**
     * Enum values indexed by the view-type ordinals this adapter returns, used to turn a view type
     * back into a RowType.
     */
    static final RowType[] rowTypes = RowType.values();

    /**
     * Source of categories and their items. The category index used throughout is the group
     * position / 3.
     */
    Catalog offerCatalog;
    /**
     * Gives quantities per (category index, item index) and per-category totals, which decide what
     * each row shows and how far a quantity may go.
     */
    Catalog.QuantityTracker quantityTracker;
    /**
     * Receives every row action. All relay methods call it without a null check.
     */
    PrivilegeRecyclerAdapter.OfferActionListener listener;

    /**
     * Turns item.name into the price label text of food rows.
     */
    CurrencyFormatter priceFormatter;

    /**
     * Supplies the format string for a coupon's expiry date line.
     */
    LanguageStrings stringProvider;

    /**
     * Only stores the two references; nothing here asks the list to redraw.
     */
    public void setData(Catalog catalog, Catalog.QuantityTracker tracker){
        offerCatalog = catalog;
        quantityTracker = tracker;
    }

    @Override
    public int getGroupCount() {
        // Three group positions per category, e.g. 4 categories give 12 positions; with no catalog
        // the list is empty.
        return offerCatalog == null ? 0 : offerCatalog.categories.size() * 3;
    }

    @Override
    public long getGroupId(int position) {
        return position;
    }

    @Override
    public long getSectionId(int position) {
        long id;
        switch (getRowType(position)) {
            case Space:
                id = -1; // spacer has no id
                break;
            // Example: position 4 is category 1's collapsed row and gets id 3, the id of position
            // 3, which is that category's expanded row.
            case PrivilegeItemCollapsed:
                id = position - 1; // same id as the group's item row
                break;
            case PrivilegeItem:
            default:
                id = position;
        }
        return id;
    }

    @Override
    public long getChildId(int groupId, int itemPosition) {
        return itemPosition;
    }

    @Override
    public int getChildCount(int position) {
        // Spacer positions fall through and keep zero children.
        int rowCount = 0;
        switch (getRowType(position)) {
            case PrivilegeItemCollapsed:
                int groupNumber = position / 3;
                // The collapsed row lists every item; bindItem then hides the items whose quantity
                // is 0.
                rowCount = offerCatalog.categories.get(groupNumber).items.size();
                break;
            case PrivilegeItem:
                groupNumber = position / 3;
                // A category that is not required gets one extra child after its items, the
                // opt-out row; e.g. 3 items give 4 children, and child 3 is the opt-out row.
                Catalog.CatalogCategory category = offerCatalog.categories.get(groupNumber);
                rowCount = category.items.size() + (category.required ? 0 : 1); // allow De-select
                break;
        }
        return rowCount;
    }

    @Override
    public int getChildItemViewType(int position, int childPosition) {
        int rowType;
        switch (getRowType(position)) {
            case PrivilegeItemCollapsed:
                rowType = RowType.PrivilegeItemCollapsed.ordinal();
                break;
            case PrivilegeItem:
                int groupPosition = position / 3;
                // A child index past the last item can only be the opt-out row that getChildCount
                // adds for non-required categories.
                if (childPosition < offerCatalog.categories.get(groupPosition).items.size())
                    rowType = RowType.PrivilegeItem.ordinal();
                else
                    rowType = RowType.DontNeedThisOffer.ordinal();
                break;
            default:
                // Spacer positions report -1, since getChildCount gives them no children.
                rowType = -1;
        }
        return rowType;
    }


    @Override
    public int getGroupItemViewType(int position) {
        RowType rowType = getRowType(position);
        int ordinal;
        switch (rowType) {
            case Space:
                ordinal = rowType.ordinal();
                break;
            case PrivilegeItemCollapsed:
            case PrivilegeItem:
                // Both item row kinds use the GroupHeader view type, which createSpacerViewHolder
                // turns into a spacer created with 0. Their titles are bound through the section
                // holder in bindGroupTitle.
                ordinal = RowType.GroupHeader.ordinal();
                break;
            default:
                ordinal = -1;
        }
        return ordinal;
    }


    public RowType getRowType(int position) {
        RowType rowType;
        // The remainder picks the row kind within a category's block of three; e.g. position 7
        // gives 1, the collapsed row of category 7 / 3 = 2.
        int groupNumber = position % 3;
        switch (groupNumber) {
            case 0:
                rowType = RowType.PrivilegeItem;
                break;
            case 1:
                rowType = RowType.PrivilegeItemCollapsed;
                break;
            case 2:
                rowType = RowType.Space;
                break;
            default:
                // Reached when a negative position leaves a negative remainder, e.g. -1 % 3 = -1.
                throw new IllegalArgumentException("unknown group " + position);
        }
        return rowType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Every group row is a spacer; viewType is the Space or GroupHeader ordinal from
        // getGroupItemViewType.
        return createSpacerViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder createSectionViewHolder(ViewGroup parent) {
        // Section holders always show a category title and collapse icon, filled by
        // bindGroupTitle.
        return createGroupTitleViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int ordinal) {
        // The ordinal comes from getChildItemViewType, so it names a collapsed item, a full item
        // or the opt-out row.
        return createItemViewHolder(parent, ordinal);
    }


    @Override
    public void bindSectionViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        bindGroupTitle((GroupTitleViewHolder) holder, groupPosition);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder vh, int groupPosition, int childPosition) {
        bindSpacer((BaseViewHolder) vh, groupPosition, childPosition);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder vh, int groupPosition, int childPosition, int rowTypeOrdinal) {
        bindItem((BaseViewHolder) vh, groupPosition, childPosition, rowTypeOrdinal);
    }

    void notifyChanged(int groupPosition, int childPosition, int indexInGroup, int indexInCategory, Catalog.CatalogCategory category, Catalog.CatalogItem item, View view) {
        // Relays a click on a full item row's terms button to the listener, with the row's
        // positions, category and item.
        listener.notifyChanged(groupPosition, childPosition, indexInGroup, indexInCategory, category, item);
    }

    boolean selectOffer(int groupPosition, int childPosition, int indexInGroup, int indexInCategory, Catalog.CatalogCategory category, Catalog.CatalogItem item, View v, boolean increaseQty) {
        // The new selected state of the radio button decides the direction: selecting raises the
        // quantity, deselecting lowers it. The listener's result goes back to the radio button's
        // callback.
        return increaseQty ? listener.increaseQuantity(groupPosition, childPosition, indexInGroup, indexInCategory, category, item)
                           : listener.decreaseQuantity(groupPosition, childPosition, indexInGroup, indexInCategory, category, item);
    }

    boolean setGroupSelected(int groupPosition, int childPosition, int indexInGroup, Catalog.CatalogCategory category, View v, boolean increaseQty) {
        // Relays the opt-out checkbox's new state and the category to the listener and returns the
        // listener's answer.
        return listener.setSelected(groupPosition, childPosition, indexInGroup, category, increaseQty);
    }

    void toggleGroup(int groupPosition, View view) {
        // Called from a click on the title of an expanded row position; the listener decides how
        // to expand or collapse.
        listener.toggleGroup(groupPosition);
    }

    //view holders
    public GroupTitleViewHolder createGroupTitleViewHolder(ViewGroup parent){
        return new GroupTitleViewHolder(inflateView(R.layout.privilege_item_group_title_with_icon, parent));
    }

    public BaseViewHolder createSpacerViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh = null;
        // viewType is a RowType ordinal; any kind other than Space or GroupHeader leaves vh null.
        switch (rowTypes[viewType]) {
            case Space:
                // Space rows separate categories with a spacer created with 10, while GroupHeader
                // rows get one created with 0.
                vh = SpacerViewHolder.createSpacer(parent, 10);
                break;
            case GroupHeader:
                vh = SpacerViewHolder.createSpacer(parent, 0);
                break;
        }
        return vh;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType){
        BaseViewHolder vh = null;
        switch (rowTypes[viewType]) {
            case PrivilegeItemCollapsed:
                vh = new CouponCollapsedViewHolder(inflateView(R.layout.privilege_item_offer_collapsed, parent));
                break;
            case PrivilegeItem:
                vh = new CouponViewHolder(inflateView(R.layout.privilege_item_offer, parent));
                ((CouponViewHolder)vh).lblCollapsedQuantity.setVisibility(GONE);
                break;
            case DontNeedThisOffer:
                vh = new DontNeedThisOfferViewHolder(inflateView(R.layout.privilege_item_dont_need_this_offer, parent));
                break;

        }
        return vh;
    }

    //bind views
    public void bindSpacer(BaseViewHolder viewHolder , int groupPosition, int childPosition){
    }

    /**
     * groupPosition selects the category and childPosition the item within it. rowTypeOrdinal is
     * the child view type from getChildItemViewType, so the holder cast in each case matches what
     * createItemViewHolder built for it.
     */
    public void bindItem(BaseViewHolder holder , int groupPosition, int childPosition, int rowTypeOrdinal){
        boolean isSelected;
        final int pos = groupPosition / 3; //because there are 3 sections per item
        switch (rowTypes[rowTypeOrdinal]) {
            case PrivilegeItemCollapsed:

                String title;
                String imageUrl;
                CouponCollapsedViewHolder c_h = (CouponCollapsedViewHolder)holder;
                Catalog.CatalogItem collapsedItem = offerCatalog.categories.get(pos).items.get(childPosition);
                // The first child has no divider, so no line is drawn above the top item of a
                // category.
                c_h.divider.setVisibility(childPosition == 0 ? GONE : VISIBLE);

                // Coupons take their title and image from their order, food items from their
                // group's label and tag, and any other type gets an empty title and image.
                switch (collapsedItem.type) {
                    case Coupon:
                        Order orderItem = collapsedItem.summary.order;
                        title = orderItem.getCouponCode();
                        imageUrl = orderItem.getDescription();
                        break;
                    case Food:
                        title = collapsedItem.group.label;
                        imageUrl = collapsedItem.group.tag;
                        break;
                    default:
                        title = "";
                        imageUrl = "";
                }



                c_h.lblTitle.setText(title);

                ImageLoader.DEFAULT.load(imageUrl)
                        .setStubRes(Integer.valueOf(R.drawable.placeholder_img_selection))
                        .setTarget(c_h.imgThumbnail)
                        .build().join();

                int qty = quantityTracker.getQuantity(pos, childPosition);
                // Items with quantity 0 are hidden, so the collapsed group shows only chosen
                // items; e.g. a quantity of 2 shows "x 2".
                c_h.lItemContentView.setVisibility(qty > 0 ? VISIBLE : GONE);
                c_h.lblCollapsedQuantity.setText("x " + qty);

                break;
            case PrivilegeItem:

                // The index in group is the category index and the index in category is the child
                // position. They and the category and item are final so the callbacks below can
                // capture them.
                final int indexInGroup = pos;
                final int indexInCategory = childPosition;
                CouponViewHolder h = (CouponViewHolder)holder;
                final Catalog.CatalogCategory category = offerCatalog.categories.get(pos);
                final Catalog.CatalogItem item = category.items.get(childPosition);
                h.divider.setVisibility(childPosition == 0 ? GONE : VISIBLE);

                title = "";
                imageUrl = "";
                switch (item.type) {
                    case Coupon:
                        Order orderItem = item.summary.order;
                        title = orderItem.getCouponCode();
                        imageUrl = orderItem.getDescription();
                        // Coupons show an expiry date instead of a price, and the terms button
                        // appears only when the order has a non-empty image URL.
                        h.lblExpiryDate.setText(String.format(stringProvider.getString("my_privilege_coupon_expiry_date"), DateUtils.formatDate(orderItem.getExpiryDate(), "yyyy/MM/dd")));
                        h.lblPrice.setVisibility(GONE);
                        h.lblExpiryDate.setVisibility(VISIBLE);
                        h.btnTerms.setVisibility(TextUtils.isEmpty(orderItem.getImageUrl()) ? GONE : VISIBLE);
                        break;
                    case Food:
                        title = item.group.label;
                        imageUrl = item.group.tag;
                        // Food items show a price and hide both the expiry date and the terms
                        // button.
                        h.lblPrice.setVisibility(VISIBLE);
                        h.lblExpiryDate.setVisibility(GONE);
                        h.btnTerms.setVisibility(GONE);
                        break;
                }
                h.lblTitle.setText(title);

                ImageLoader.DEFAULT.load(imageUrl)
                        .setStubRes(Integer.valueOf(R.drawable.placeholder_img_selection))
                        .setTarget(h.imgThumbnail)
                        .build().join();

                // A name of "0" leaves the price blank; any other name is formatted by
                // priceFormatter. The title variable is reused to hold the price text.
                title = "0".equals(item.name) ? "" : priceFormatter.formatString(item.name);
                h.lblPrice.setText(title);

                qty = quantityTracker.getQuantity(pos, childPosition);
                // The chooser's cap is item.maxQuantity minus what the other items of the category
                // already hold. For example, maxQuantity 3 with a category total of 2, of which
                // this item has 1, gives 3 - (2 - 1) = 2.
                int maxThisCanBeUpTo = item.maxQuantity - (quantityTracker.getCategoryTotal(pos) - qty);
                if (category.maximum > 1) { //does this category allow max quantity > 1
                    h.vQuantityChooser.setMaxQuantity(maxThisCanBeUpTo);
                    h.vQuantityChooser.setMinQuantity(0);
                    h.vQuantityChooser.setQuantity(qty);
                    h.vQuantityChooser.setVisibility(VISIBLE);
                    h.radSelect.setVisibility(GONE);
                    // Each bind sets a callback that captures this row's positions, category and
                    // item, and the listener's result is returned to the chooser.
                    h.vQuantityChooser.setCallback(new QuantityChooserView.QuantityChangeListener() {
                        @Override
                        public boolean onIncrement(QuantityChooserView qty) {
                            return PrivilegeRecyclerAdapter.this.listener.increaseQuantity(groupPosition, childPosition, indexInGroup, indexInCategory, category, item);
                        }

                        @Override
                        public boolean onDecrement(QuantityChooserView qty) {
                            return PrivilegeRecyclerAdapter.this.listener.decreaseQuantity(groupPosition, childPosition, indexInGroup, indexInCategory, category, item);
                        }
                    });
                } else {
                    // Categories with a maximum of 1 or less use a radio button instead, which is
                    // selected when this item's quantity is above 0.
                    isSelected = qty > 0;
                    h.radSelect.setSelected(isSelected);
                    h.vQuantityChooser.setVisibility(GONE);
                    h.radSelect.setVisibility(VISIBLE);
                    h.radSelect.setOnSelectListener((view, selected) -> selectOffer(groupPosition, childPosition, indexInGroup, indexInCategory, category, item, view, selected));
                }
                // Set for every item, including food rows where the button is hidden.
                h.btnTerms.setOnClickListener(view -> notifyChanged(groupPosition, childPosition, indexInGroup, indexInCategory, category, item, view));
                break;
            case DontNeedThisOffer:


                final int indexInGroupA = pos;
                DontNeedThisOfferViewHolder p = (DontNeedThisOfferViewHolder)holder;

                final Catalog.CatalogCategory categoryA = offerCatalog.categories.get(pos);
                int currentCount = quantityTracker.getCategoryTotal(pos);
                int maxAllowed   = categoryA.maximum - currentCount;


                // The opt-out row is checked exactly when nothing in the category is chosen; e.g.
                // a total of 0 checks it and a total of 1 clears it.
                isSelected = currentCount == 0;
                p.checkbox.setSelected(isSelected);
                // The new checked state reaches the listener through setGroupSelected.
                p.checkbox.setOnSelectListener((view, selected) -> setGroupSelected(groupPosition, childPosition, indexInGroupA, categoryA, view, selected));
                break;
        }
    }

    public void bindGroupTitle(GroupTitleViewHolder holder, int groupPosition){
        final int position = groupPosition / 3; //because there are 3 sections per item
        Catalog.CatalogCategory category = offerCatalog.categories.get(position);
        String title = category.code;

        // Coupon categories show only their code; other categories append their maximum, e.g. code
        // "A" with maximum 2 gives "A X 2".
        title = category.type == Catalog.ItemType.Coupon ? title : String.format("%s X %d", title, category.maximum);


        holder.lblTitle.setText(title);
        // Only expanded row positions get the collapse icon and the click that toggles the group;
        // collapsed positions get the title only.
        switch (getRowType(groupPosition)){
            case PrivilegeItem:
                // The icon follows isGroupExpanded for this position, so it changes after a toggle
                // once the row is bound again.
                holder.btnCollapse.setImageResource(isGroupExpanded(groupPosition)? R.drawable.general_btn_expend : R.drawable.general_btn_collapse);
                holder.itemView.setOnClickListener(view -> toggleGroup(groupPosition, view));
                break;
        }
    }


    /**
     * Must be set before any row can be used, since the relay methods and row callbacks call it
     * without checking.
     */
    public void setListener(PrivilegeRecyclerAdapter.OfferActionListener listener) {
        this.listener = listener;
    }

    /**
     * Actions the adapter forwards from rows. The boolean results go straight back to the quantity
     * chooser, radio button or checkbox callback that started them.
     */
    public interface OfferActionListener {
        boolean increaseQuantity(int groupPosition, int childPosition, int indexInGroup, int indexInCategory, Catalog.CatalogCategory category, Catalog.CatalogItem item);
        boolean setSelected(int groupPosition, int childPosition, int indexInGroup, Catalog.CatalogCategory category, boolean item);
        boolean decreaseQuantity(int groupPosition, int childPosition, int indexInGroup, int indexInCategory, Catalog.CatalogCategory category, Catalog.CatalogItem item);
        void toggleGroup(int groupPosition);
        void notifyChanged(int groupPosition, int childPosition, int indexInGroup, int indexInCategory, Catalog.CatalogCategory category, Catalog.CatalogItem item);
    }


    /**
     * Ordinals serve as RecyclerView view types and index rowTypes, so group and child views share
     * one number space, and reordering the constants changes every view type number. GroupHeader
     * is the group view type of item positions; DontNeedThisOffer is the opt-out child.
     */
    enum RowType {
        GroupHeader, //the header for the group
        Space,
        PrivilegeItem,
        PrivilegeItemCollapsed,
        DontNeedThisOffer
    }

    /**
     * Section title row with a label and a collapse icon, both written by bindGroupTitle.
     */
    static class GroupTitleViewHolder extends BaseViewHolder {
        @Bind(R.id.lblTitle) TextView lblTitle;
        @Bind(R.id.btnCollapse) ImageView btnCollapse;
        public GroupTitleViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Full item row; bindItem shows either vQuantityChooser or radSelect depending on the category
     * maximum.
     */
    static class CouponViewHolder extends BaseViewHolder {
        @Bind(R.id.lItemContentView) ViewGroup lItemContentView;
        @Bind(R.id.divider) View divider;
        @Bind(R.id.imgThumbnail) ImageView imgThumbnail;
        @Bind(R.id.lblTitle) TextView lblTitle;
        @Bind(R.id.lblPrice) TextView lblPrice;
        @Bind(R.id.lblExpiryDate) TextView lblExpiryDate;
        @Bind(R.id.btnTerms) TextButton btnTerms;
        @Bind(R.id.vQuantityChooser) QuantityChooserView vQuantityChooser;
        @Bind(R.id.radSelect) RadioButton radSelect;
        @Bind(R.id.lblCollapsedQuantity) TextView lblCollapsedQuantity;


        public CouponViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Collapsed item row with thumbnail, title and an "x qty" label; lItemContentView is hidden
     * when the quantity is 0.
     */
    static class CouponCollapsedViewHolder extends BaseViewHolder {
        @Bind(R.id.lItemContentView) ViewGroup lItemContentView;
        @Bind(R.id.divider) View divider;
        @Bind(R.id.imgThumbnail) ImageView imgThumbnail;
        @Bind(R.id.lblTitle) TextView lblTitle;
        @Bind(R.id.lblCollapsedQuantity) TextView lblCollapsedQuantity;

        public CouponCollapsedViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Opt-out row, whose checkbox is a RadioButton driven through setOnSelectListener.
     */
    static class DontNeedThisOfferViewHolder extends BaseViewHolder {
        @Bind(R.id.divider) View divider;
        @Bind(R.id.checkbox) RadioButton checkbox;

        public DontNeedThisOfferViewHolder(View itemView) {
            super(itemView);
        }

    }
}
