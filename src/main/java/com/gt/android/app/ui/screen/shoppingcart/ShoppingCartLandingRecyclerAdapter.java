/*
 * Drives the shopping cart, summary, order detail and payment success screens as one expandable
 * RecyclerView list. buildRows turns the current mode and cart into two parallel arrays: rows
 * holds the group kinds and titles holds their header keys. Group counts, ids and view types all
 * derive from these arrays. Standalone rows such as spacers and buttons render as group views,
 * while headed sections render a title plus child rows filled in bindRowDetail. User actions
 * become calls on the ActionListener, which the host must set. The adapter only reads the cart and
 * issues no change notifications itself.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.data2.OrderGroupContent;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.model.CheckoutStep;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.model.LabeledValue;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.Order;
import com.gt.android.app.model.SwipeDirection;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.gt.android.app.ui.screen.SpacerViewHolder;
import com.gt.android.app.ui.component.QuantityChooserView;
import com.gt.android.app.util.ImageLoader;
import com.gt.android.ui.component.ActionButton;
import com.gt.android.ui.component.RadioButton;
import com.gt.android.ui.component.SegmentButtonGroup;
import com.gt.android.ui.layout.SparseLinearLayout;
import com.gt.android.util.NumberParser;
import com.pizzahut.ordering.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The overridden ExpandableGroupAdapter hooks only forward to the public create and bind methods
 * below. The view types passed along are RowType ordinals, which rowTypes maps back to row kinds.
 */
public class ShoppingCartLandingRecyclerAdapter extends ExpandableGroupAdapter
{
    /**
     * Cached RowType.values(). Indexing this array turns a view type int back into its RowType
     * without the array copy that each values() call makes.
     */
    static final RowType[] rowTypes = RowType.values();
    /**
     * Expand state of the order info detail block. bindRowDetail reads its expanded flag in
     * ShoppingCart mode, and the same object is handed to onOrderInfoToggle when the detail button
     * is pressed.
     */
    final ExpandState selection = new ExpandState();
    /**
     * Header translation keys, parallel to rows: titles[i] belongs to the group at position i, and
     * standalone rows get an empty key.
     */
    String[] titles;
    /**
     * Group kinds in display order, rebuilt by buildRows. It stays null until both mode and order
     * have been set, and until then getGroupCount returns 0.
     */
    RowType[] rows;
    /**
     * Products for the suggested-items pager. It must be non-null whenever buildRows runs in
     * ShoppingCart mode, because that branch calls isEmpty on it.
     */
    List<MenuProduct> suggestedItems;
    /**
     * Cart being shown. Every bind reads it, and nothing in the adapter writes to it.
     */
    Cart order;
    CurrencyFormatter priceFormatter;
    /**
     * Translation lookup for the checkout remark. setOrder creates it from the checkout's orderId,
     * and it is read only when the pay buttons bind in Summary mode.
     */
    TranslationStore cartPricing;
    LanguageStrings strings;
    /**
     * Screen the list serves. It picks the row layout in buildRows and the button, header and
     * detail variants in the bind methods.
     */
    CheckoutStep mode;
    ActionListener listener;
    /**
     * True while the my-order group is in edit mode: quantity choosers and delete buttons show,
     * prices switch to quantity-based values, and the total row drops out of the child count.
     */
    boolean editing = false;
    /**
     * Text formatted into the OrderSuccess row; set through setOrderNumber or setPaymentSuccess.
     */
    String orderNumber;

    /**
     * Rebuilds rows and titles from the mode and the cart. Each optional section is appended
     * together with the spacer after it, and with an equal number of title keys, so the two lists
     * always stay the same length. Nothing happens until both mode and order are set, so setMode
     * and setOrder may come in either order. Example: ShoppingCart with suggestions and two remark
     * categories gives 4 + 2 + 2 + 6 = 14 rows; with neither it gives 10.
     */
    private void buildRows() {
        if (null == mode || null == order) {
            return;
        }
        List<RowType> rows = null;
        List<String> titles = null;
        switch (mode) {
          case ShoppingCart:
            rows = new ArrayList<>(Arrays.asList(
                    RowType.OrderInfo,
                    RowType.Space,
                    RowType.MyOrderFood,
                    RowType.Space
            ));
            titles = new ArrayList<>(Arrays.asList(
                    "shopping_cart_summary_title_order_info", "",
                    "shopping_cart_summary_title_my_order", ""
            ));
            // shopping cart is the only mode that can have suggested items.
            if (!suggestedItems.isEmpty()) {
                rows.addAll(Arrays.asList(
                        RowType.SuggestedItem,
                        RowType.Space
                ));
                titles.addAll(Arrays.asList(
                        "shopping_cart_suggested_item_title", ""
                ));
            }
            // The remarks section appears only when the catalog has category names, and
            // getChildCount gives it one child per name.
            if (!order.catalog.categoryNames.isEmpty()) {
                rows.addAll(Arrays.asList(
                        RowType.Remarks,
                        RowType.Space
                ));
                titles.addAll(Arrays.asList(
                        "shopping_cart_remark_title", ""
                ));
            }
            // In the cart the special requests appear twice in a row, as SpecialRequest followed
            // by SpecialRequestCollapsed, and getGroupId gives both the same id. Utensils and
            // PayButtons are standalone rows, which is why their title keys are empty.
            rows.addAll(Arrays.asList(
                    RowType.Utensils,
                    RowType.Space,
                    RowType.SpecialRequest,
                    RowType.SpecialRequestCollapsed,
                    RowType.Space,
                    RowType.PayButtons
            ));
            titles.addAll(Arrays.asList(
                    "", "",
                    "shopping_cart_summary_title_special_request",
                    "shopping_cart_summary_title_special_request",
                    "", ""
            ));
            break;
          // Summary and OrderDetail share one layout. It adds shop info, has no suggestions, shows
          // the special requests only in collapsed form, and puts a PayType row before the
          // buttons.
          case Summary:
          case OrderDetail:
            rows = new ArrayList<>(Arrays.asList(
                    RowType.OrderInfo,
                    RowType.Space,
                    RowType.ShopInfo,
                    RowType.Space,
                    RowType.MyOrderFood,
                    RowType.Space
            ));
            titles = new ArrayList<>(Arrays.asList(
                    "shopping_cart_summary_title_order_info", "",
                    "shopping_cart_summary_title_shop_info", "",
                    "shopping_cart_summary_title_my_order", ""
            ));
            if (!order.catalog.categoryNames.isEmpty()) {
                rows.addAll(Arrays.asList(
                        RowType.Remarks,
                        RowType.Space
                ));
                titles.addAll(Arrays.asList(
                        "shopping_cart_remark_title", ""
                ));
            }
            rows.addAll(Arrays.asList(
                    RowType.Utensils,
                    RowType.Space,
                    RowType.SpecialRequestCollapsed,
                    RowType.Space,
                    RowType.PayType,
                    RowType.Space,
                    RowType.PayButtons
            ));
            titles.addAll(Arrays.asList(
                    "", "", "shopping_cart_summary_title_special_request",
                    "", "", "", ""
            ));
            break;
          // PaymentSuccess uses the same layout as Summary, with an OrderSuccess row and its
          // spacer placed in front.
          case PaymentSuccess:
            rows = new ArrayList<>(Arrays.asList(
                    RowType.OrderSuccess,
                    RowType.Space,
                    RowType.OrderInfo,
                    RowType.Space,
                    RowType.ShopInfo,
                    RowType.Space,
                    RowType.MyOrderFood,
                    RowType.Space
            ));
            titles = new ArrayList<>(Arrays.asList(
                    "", "",
                    "shopping_cart_summary_title_order_info", "",
                    "shopping_cart_summary_title_shop_info", "",
                    "shopping_cart_summary_title_my_order", ""
            ));
            if (!order.catalog.categoryNames.isEmpty()) {
                rows.addAll(Arrays.asList(
                        RowType.Remarks,
                        RowType.Space
                ));
                titles.addAll(Arrays.asList(
                        "shopping_cart_remark_title", ""
                ));
            }
            rows.addAll(Arrays.asList(
                    RowType.Utensils,
                    RowType.Space,
                    RowType.SpecialRequestCollapsed,
                    RowType.Space,
                    RowType.PayType,
                    RowType.Space,
                    RowType.PayButtons
            ));
            titles.addAll(Arrays.asList(
                    "", "", "shopping_cart_summary_title_special_request",
                    "", "", "", ""
            ));
            break;
        }
        // For a mode outside the four cases, both lists stay null and the previous arrays are
        // kept.
        if (null != rows) {
            this.rows = rows.toArray(new RowType[0]);
        }
        if (null != titles) {
            this.titles = titles.toArray(new String[0]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return createRowViewHolder(parent, viewType);
    }

    /**
     * One title holder layout serves every section header; bindGroupTitle fills it for each
     * position.
     */
    @Override
    public RecyclerView.ViewHolder createSectionViewHolder(ViewGroup parent) {
        return createGroupTitleViewHolder(parent);
    }

    @Override
    public void bindSectionViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        bindGroupTitle((GroupTitleViewHolder) holder, groupPosition);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
        bindRow((BaseViewHolder) holder, groupPosition, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int childType) {
        return createItemViewHolder(parent, childType);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder baseViewHolder, int groupPosition, int childPosition, int childType) {
        bindRowDetail((BaseViewHolder) baseViewHolder, groupPosition, childPosition, childType);
    }

    /**
     * Standalone rows use their own ordinal as the view type. Every row that has a header and
     * children shares the GroupHeader type, which createRowViewHolder turns into a spacer built
     * with 0, leaving the section title and the children to show the content. Types not listed
     * here, which buildRows never places in rows, get -1.
     */
    @Override
    public int getGroupItemViewType(int position) {
        int viewType = -1;
        RowType rowType = getRowType(position);
        switch (rowType) {
          case Space:
          case Utensils:
          case PayButtons:
          case PayType:
          case OrderSuccess:
            viewType = rowType.ordinal();
            break;
          case ShopInfo:
          case OrderInfo:
          case Remarks:
          case SuggestedItem:
          case SpecialRequest:
          case SpecialRequestCollapsed:
          case MyOrderFood:
            viewType = RowType.GroupHeader.ordinal();
            break;
        }
        return viewType;
    }

    /**
     * A child's type is its group's row type, so a collapsed special request child gets the
     * SpecialRequestCollapsed type and still shares the SpecialRequestViewHolder. In MyOrderFood,
     * any child past the items and catalog selections becomes MyOrderTotal: with 2 items and 1
     * selection, child 3 is the total row. With no order, every MyOrderFood child is treated as
     * the total.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        RowType rowType = getRowType(groupPosition);
        switch (rowType) {
          case MyOrderFood: {
            if (null == order ||
                    childPosition >= (order.items.size() + order.selections.size())) {
                rowType = RowType.MyOrderTotal;
            }
            break;
          }
        }
        return rowType.ordinal();
    }

    /**
     * Ids for the expandable groups. Every standalone row gets its own negative id (stable ids
     * must differ); the other groups use their position.
     */
    @Override
    public long getGroupId(int position) {
        long id;
        switch (getRowType(position)) {
          // Example: in the cart with no suggestions or remarks, SpecialRequest sits at position 6
          // and SpecialRequestCollapsed at 7, so both get id 6. In the other modes there is no
          // expanded twin, so the position itself is used.
          case SpecialRequestCollapsed:
            // shares the id of the expanded special request group in the shopping cart
            id = mode == CheckoutStep.ShoppingCart ? position - 1 : position;
            break;
          case Space:
          case Utensils:
          case PayButtons:
          case PayType:
          case OrderSuccess:
            // Example: position 0 gives -1 and position 5 gives -6, so these ids never clash with
            // the non-negative position ids of the other groups.
            id = -1 - position;
            break;
          default:
            id = position;
            break;
        }
        return id;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; they are unique only within their group.
        return childPosition;
    }

    @Override
    public long getSectionId(int position) {
        // Section ids equal group positions, so they shift whenever rows is rebuilt with a
        // different layout.
        return position;
    }

    @Override
    public int getGroupCount() {
        // Zero until buildRows has run with both mode and order set.
        return null == rows ? 0 : rows.length;
    }

    @Override
    public int getChildCount(int position) {
        // Standalone rows have no children and keep 0. Both special request groups list extras
        // first, then promotions: 2 extras and 3 promotions give 5 children. MyOrderFood with 3
        // items and 2 selections gives 6 children when not editing and 5 while editing. order is
        // read without a null check, which holds because rows only exist once buildRows has seen a
        // cart.
        int count = 0;
        switch (getRowType(position)) {
          case SpecialRequestCollapsed:
          case SpecialRequest: {
            count = order.promotions.size() + order.extras.size();
            break;
          }
          case ShopInfo:
          case OrderInfo:
          case SuggestedItem:
            count = 1;
            break;
          case Remarks:
            count = order.catalog.categoryNames.size();
            break;
          case MyOrderFood:
            // the order total row is only shown when not editing
            count = order.items.size() + order.selections.size() + (editing ? 0 : 1);
            break;
        }
        return count;
    }

    /**
     * Passed to onItemActionAt from the my-order header in the cart: Edit comes from the action
     * button when not editing, Done from the same button while editing, and Cancel from the
     * separate cancel button.
     */
    public enum ItemAction {
        Edit,
        Done,
        Cancel
    }

    public RowType getRowType(int position) {
        // Throws if rows is still null or the position is out of range, so callers must stay below
        // getGroupCount.
        return rows[position];
    }

    /**
     * Ordinals double as view types for both groups and children. GroupHeader and MyOrderTotal
     * never appear in rows: the first is the shared view type of headed groups, and the second is
     * the total child of MyOrderFood.
     */
    enum RowType {
        GroupHeader,
        Space,
        OrderSuccess,
        OrderInfo,
        MyOrderFood,
        MyOrderTotal,
        Remarks,
        SuggestedItem,
        Utensils,
        SpecialRequest,
        SpecialRequestCollapsed,
        PayButtons,
        ShopInfo,
        PayType
    }

    /**
     * Receives every user action from the list. The booleans from onItemIncrease, onItemDecrease,
     * onLineAdd and onLineRemove are handed back as the quantity chooser callbacks' results, while
     * the callers here discard the result of onLineChange. groupPosition and childPosition are the
     * positions captured when the row was bound.
     */
    public interface ActionListener {
        /**
         * Handle a press on the edit button of my order item
         *
         * @param tag the tag of this product
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        void onCartItemTap(MenuProduct tag, int groupPosition, int childPosition);

        /**
         * Handle a press on suggested item
         * @param item {@link MenuProduct} from the catalog to add
         */
        void onSuggestedItemAdd(MenuProduct item);

        /**
         * Handle a press to address item
         * @param tag of the address linked to the press
         */
        void onShopAddressTap(DetailedAddress tag);

        /**
         * Handle a quantity increase on a catalog line
         * @param category which contains the item
         * @param lineItem the item being added
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        boolean onLineAdd(Catalog.CatalogCategory category, Catalog.CatalogItem lineItem, int groupPosition, int childPosition);

        /**
         * Handle a delete on a catalog line
         * @param category which contains the item
         * @param lineItem the item being deleted
         * @param itemIndex the index of the catalog line
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        boolean onLineChange(Catalog.CatalogCategory category, Catalog.CatalogItem lineItem, int itemIndex, int groupPosition, int childPosition);

        /**
         * Handle a line remove on a non catalog item
         * @param item from my order
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        void onItemRemove(MenuProduct item, int groupPosition, int childPosition);

        /**
         * Handle a deselection on the cart special request
         * @param item {@link LabeledValue} from special request
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        void onSpecialRequestRemove(LabeledValue item, int groupPosition, int childPosition);

        /**
         * Handle a quantity decrease on a catalog line
         * @param category which contains the item
         * @param lineItem the item being decreased
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        boolean onLineRemove(Catalog.CatalogCategory category, Catalog.CatalogItem lineItem, int groupPosition, int childPosition);

        /**
         * Toggle the special requests group
         * @param groupPosition the groupId of the special request group
         */
        void onSpecialRequestToggle(int groupPosition);

        /**
         * Handle a press on order info section
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         * @param selection the expand state of the order info
         */
        void onOrderInfoToggle(int groupPosition, int childPosition, ExpandState selection);

        /**
         * Handle a quantity increase on my order item
         * @param tag the tag of this product
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        boolean onItemIncrease(MenuProduct tag, int groupPosition, int childPosition);

        /**
         * Handle a quantity decrease on my order item
         * @param tag the tag of this product
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        boolean onItemDecrease(MenuProduct tag, int groupPosition, int childPosition);

        /**
         * Handle an edit, done or cancel press on a group header
         * @param action the corresponding action for this event
         * @param groupPosition the groupId of this item
         */
        void onItemActionAt(ItemAction action, int groupPosition);

        /**
         * Handle the enable of menu item
         *
         * @param menuProductTag the tag of this product
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        void onItemEnable(MenuProduct menuProductTag, int groupPosition, int childPosition);

        /**
         * Handle the disable of menu item
         * @param menuProductTag the tag of this product
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        void onItemDisable(MenuProduct menuProductTag, int groupPosition, int childPosition);

        /**
         * Handle a selection to utensil
         *
         * @param tag whether utensils are wanted
         * @param groupPosition the groupId of this item
         */
        void onUtensilSelected(boolean tag, int groupPosition);

        /**
         * Handle a press on the bottom buttons
         * @param direction which of the bottom buttons was pressed
         */
        void onButtonSideTap(SwipeDirection direction);

        /**
         * Handle a press on the ordering mode label
         */
        void onPayClick();

        /**
         * Handle a selection on the special request
         * @param tag {@link LabeledValue} from the special request selection
         * @param groupPosition the groupId of this item
         * @param childPosition the childId of this item
         */
        void onSpecialRequestTap(LabeledValue tag, int groupPosition, int childPosition);
    }

    /**
     * Get the view holder for a group title
     *
     * @param parent the parent view
     * @return the view holder
     */
    public GroupTitleViewHolder createGroupTitleViewHolder(ViewGroup parent) {
        return new GroupTitleViewHolder(inflateView(R.layout.cart_landing_item_group_title, parent));
    }

    /**
     * Create item view holder
     * @param parent the parent view
     * @return the appropriate view holder based on the {@link RowType}
     */
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal from getChildItemViewType. SpecialRequest and
        // SpecialRequestCollapsed share one holder class and layout, and bindRowDetail tells them
        // apart. A type without a case here yields null.
        BaseViewHolder holder = null;
        switch (rowTypes[viewType]) {
          case MyOrderFood:
            holder = new MyOrderFoodViewHolder(
                    inflateView(R.layout.cart_landing_item_my_order_food, parent));
            break;
          case MyOrderTotal:
            holder = new MyOrderTotalViewHolder(
                    inflateView(R.layout.cart_landing_item_my_order_total, parent));
            break;
          case ShopInfo:
            holder = new ShopInfoViewHolder(
                    inflateView(R.layout.cart_landing_item_shop_info, parent));
            break;
          case OrderInfo:
            holder = new OrderInfoViewHolder(
                    inflateView(R.layout.cart_landing_item_order_info, parent));
            break;
          case Remarks:
            holder = new RemarkViewHolder(
                    inflateView(R.layout.cart_landing_item_remark, parent));
            break;
          case SpecialRequestCollapsed:
          case SpecialRequest:
            holder = new SpecialRequestViewHolder(
                    inflateView(R.layout.cart_landing_item_special_request, parent));
            break;
          case SuggestedItem:
            holder = new SuggestedItemsViewHolder(
                    inflateView(R.layout.cart_landing_item_suggested_items, parent));
            // The pager adapter gets the list held at creation time, so replacing suggestedItems
            // later does not reach a holder that already exists. listener is read only when an
            // item is added, so it may still be set after this point.
            SuggestedItemPagerAdapter adapter = new SuggestedItemPagerAdapter(this.suggestedItems, priceFormatter,
                    new SuggestedItemPagerAdapter.SuggestedItemListener() {
                        @Override
                        public void onAdd(MenuProduct item) {
                            Analytics.setEvent("suggested_sale", "add", item.name);
                            listener.onSuggestedItemAdd(item);
                        }
                    });
            ((SuggestedItemsViewHolder) holder).viewpager.setAdapter(adapter);
            break;
        }
        return holder;
    }

    /**
     * Create a suitable view holder for the corresponding row type
     * @param parent of the view
     * @return custom view holder holding reference for the views
     */
    public BaseViewHolder createRowViewHolder(ViewGroup parent, int viewType) {
        // Builds group-level holders: spacers for GroupHeader (built with 0) and Space (built with
        // 10), and layout-backed holders for the standalone rows. Rows with headers never reach
        // the other cases, because getGroupItemViewType maps them all to GroupHeader.
        BaseViewHolder viewHolder = null;
        switch (rowTypes[viewType]) {
            case GroupHeader:
              viewHolder = SpacerViewHolder.createSpacer(parent, 0);
              break;
            case OrderSuccess:
                viewHolder = new OrderSuccessViewHolder(
                        (inflateView(R.layout.cart_landing_item_payment_success, parent)));
                break;
            case Utensils:
                viewHolder = new UtensilsViewHolder(
                        inflateView(R.layout.cart_landing_item_utensils, parent));
                break;
            case Space:
                viewHolder = SpacerViewHolder.createSpacer(parent, 10);
                break;
            case PayButtons:
                viewHolder = new PayButtonsViewHolder(
                        inflateView(R.layout.cart_landing_item_pay_buttons, parent));
                break;
            case PayType:
                viewHolder = new PayTypeViewHolder(
                        inflateView(R.layout.cart_landing_item_pay_type, parent));
                break;
        }
        return viewHolder;
    }

    /**
     * Handle a press on product delete
     * @param isCatalogItem is the item from catalog
     * @param tag the tag of this product
     * @param groupPosition the groupId of this item
     * @param childPosition the childId of this item
     * @param catalogCategory which contains the item
     * @param catalogItem the catalog item
     * @param catalogIndex the index of the catalog item
     */
    void onRemoveItemClick(boolean isCatalogItem, MenuProduct tag, int groupPosition, int childPosition, Catalog.CatalogCategory catalogCategory, Catalog.CatalogItem catalogItem, int catalogIndex, View view) {
        // Plain cart items are removed by product and logged by name. Catalog lines go through
        // onLineChange with their index into order.selections and are logged by category code.
        // Only the item branch of bindRowDetail wires this method; promotion lines use
        // onMyOrderItemClick instead.
        if (!isCatalogItem) {
            Analytics.setEvent("shopping_cart", "remove_item", tag.name);
            listener.onItemRemove(tag, groupPosition, childPosition);
        } else {
            Analytics.setEvent("shopping_cart", "remove_item",
                    catalogCategory.code);
            listener.onLineChange(catalogCategory, catalogItem, catalogIndex, groupPosition, childPosition);
        }
    }

    /**
     * @param tag the tag of this product
     * @param groupPosition the groupId of this item
     */
    boolean onItemQuantityChanged(MenuProduct tag, int groupPosition, int childPosition, View view, boolean isChecked) {
        // Checking an extra enables it and unchecking disables it. The method always returns true,
        // whatever the listener does, and that value goes back to the checkbox's select listener.
        if (isChecked) {
            listener.onItemEnable(tag, groupPosition, childPosition);
        } else {
            listener.onItemDisable(tag, groupPosition, childPosition);
        }
        return true;
    }

    /**
     * @param tag {@link LabeledValue} of this special request
     * @param groupPosition the groupId of this item
     */
    boolean onSpecialRequestChanged(LabeledValue tag, int groupPosition, int childPosition, View view, boolean isChecked) {
        // Mirrors onItemQuantityChanged for promotion requests: checking calls
        // onSpecialRequestTap, unchecking calls onSpecialRequestRemove, and the result is always
        // true.
        if (isChecked) {
            listener.onSpecialRequestTap(tag, groupPosition, childPosition);
        } else {
            listener.onSpecialRequestRemove(tag, groupPosition, childPosition);
        }
        return true;
    }

    /**
     * Handle a press on the utensils selection
     * @param groupPosition the groupId on this item
     */
    void onUtensilChanged(int groupPosition, int index, int oldIndex) {
        // Segment 0 means utensils are wanted and any other index means they are not. This matches
        // bindRow, which selects 0 when order.delivery is true and 1 when it is false.
        boolean newSelection = 0 == index;
        listener.onUtensilSelected(newSelection, groupPosition);
    }

    /**
     * Handle a delete press of a catalog line in my order
     * @param category which contains this item
     * @param catalogItem the item selected
     * @param itemIndex the index of this item
     * @param groupPosition the groupId of this item
     * @param childPosition the childId of this item
     */
    void onMyOrderItemClick(Catalog.CatalogCategory category, Catalog.CatalogItem catalogItem, int itemIndex, int groupPosition, int childPosition, View view) {
        // Unlike onRemoveItemClick, this logs no analytics event before delegating.
        listener.onLineChange(category, catalogItem, itemIndex, groupPosition, childPosition);
    }

    /**
     * @param groupPosition the groupId of this item
     * @param view the view held by the item
     */
    void onSpecialRequestToggle(int groupPosition, View view) {
        listener.onSpecialRequestToggle(groupPosition);
    }

    /**
     * @param tag {@link DetailedAddress} of this item
     */
    void onShopAddressClick(DetailedAddress tag, View view) {
        listener.onShopAddressTap(tag);
    }

    void onPayClick(View view) {
        listener.onPayClick();
    }

    /**
     * @param tag the {@link MenuProduct} of this item
     * @param groupPosition the groupId of this item
     * @param childPosition the childId of this item
     */
    void onSuggestedItemClick(MenuProduct tag, int groupPosition, int childPosition, View view) {
        listener.onCartItemTap(tag, groupPosition, childPosition);
    }

    /**
     * Handle order info button detail press
     * @param groupPosition the groupId of this item
     * @param childPosition the childId of this item
     */
    void onOrderInfoButtonClick(int groupPosition, int childPosition, View view) {
        // Passes the shared selection object, whose expanded flag the OrderInfo bind reads.
        listener.onOrderInfoToggle(groupPosition, childPosition, selection);
    }

    /**
     * Button on the far left
     * @param view the left button
     */
    void onLeftButtonClick(View view) {
        // In ShoppingCart mode the left button carries the pay-now label and the right one the
        // pay-later label. In the other modes only the left button shows.
        listener.onButtonSideTap(SwipeDirection.Left);
    }

    /**
     * Button on the far right
     * @param view the right button
     */
    void onRightButtonClick(View view) {
        listener.onButtonSideTap(SwipeDirection.Right);
    }

    /**
     * These three header handlers map onto ItemAction. bindGroupTitle always wires Cancel, and
     * wires Done or Edit depending on editing.
     */
    void onCancelClick(int groupPosition, View view) {
        listener.onItemActionAt(ItemAction.Cancel, groupPosition);
    }

    void onEditClick(int groupPosition, View view) {
        listener.onItemActionAt(ItemAction.Edit, groupPosition);
    }

    void onDoneClick(int groupPosition, View view) {
        listener.onItemActionAt(ItemAction.Done, groupPosition);
    }

    /**
     * Fills standalone group rows. rowType is the view type ordinal, so only OrderSuccess,
     * Utensils, PayButtons and PayType have work here; Space and GroupHeader spacers are left as
     * created.
     */
    public void bindRow(BaseViewHolder holder, int position, int rowType) {
        switch (rowTypes[rowType]) {
            case OrderSuccess: {
              OrderSuccessViewHolder h = (OrderSuccessViewHolder) holder;
              // orderNumber is formatted into the localized template, so it should be set before
              // this row binds.
              h.lblOrderNumber.setText(String.format(
                      strings.getString("shopping_cart_payment_success"),
                      orderNumber
              ));
              break;
            }
            case Utensils: {
              UtensilsViewHolder h = (UtensilsViewHolder) holder;
              switch (mode) {
                case ShoppingCart:
                  h.segUtensil.setVisibility(View.VISIBLE);
                  h.vUtensilDivider.setVisibility(View.VISIBLE);
                  h.imgUtensil.setVisibility(View.GONE);
                  // order.delivery is a Boolean with three states: true selects segment 0, false
                  // selects segment 1, and null clears the choice and turns the divider white.
                  if (null != order.delivery) {
                      h.segUtensil.setSelectedIndexSlient(order.delivery ? 0 : 1);
                      h.vUtensilDivider.setBackgroundResource(R.color.appColorPrimary);
                  } else {
                      h.segUtensil.clearSelection();
                      h.vUtensilDivider.setBackgroundResource(android.R.color.white);
                  }
                  // The listener is reattached on each bind so that it reports this row's current
                  // position.
                  h.segUtensil.setOnItemSelectedListener(
                          (index, oldIndex) -> onUtensilChanged(position, index, oldIndex));
                  break;
                case Summary:
                case OrderDetail:
                case PaymentSuccess:
                  h.segUtensil.setVisibility(View.GONE);
                  h.vUtensilDivider.setVisibility(View.GONE);
                  h.imgUtensil.setVisibility(View.VISIBLE);
                  // Read-only modes show a tick only for TRUE; both false and null show the cross.
                  h.imgUtensil.setImageResource(Boolean.TRUE.equals(order.delivery) ? R.drawable.shoppingcart_icon_tick
                        : R.drawable.shoppingcart_icon_cross);
                  break;
              }
              break;
            }
            case PayButtons: {
              PayButtonsViewHolder h = (PayButtonsViewHolder) holder;
              // Click listeners are set on every bind. What each side means is left to the
              // listener and the current mode.
              h.btnLeft.setOnClickListener(this::onLeftButtonClick);
              h.btnRight.setOnClickListener(this::onRightButtonClick);
              switch (mode) {
                case ShoppingCart:
                  h.lblCheckoutRemarks.setVisibility(View.GONE);
                  h.btnLeft.setText(strings.getString("shopping_cart_pay_now_picker"));
                  h.btnRight.setText(strings.getString("shopping_cart_pay_later_picker"));
                  break;
                case Summary: {
                  // This needs cartPricing, which only setOrder creates. The remark label hides
                  // when the translation is null or empty.
                  String checkoutRemark = cartPricing.getTranslation(OrderGroupContent.ContentKey.CheckoutRemark, null);
                  h.lblCheckoutRemarks.setVisibility(TextUtils.isEmpty(checkoutRemark) ? View.GONE : View.VISIBLE);
                  h.lblCheckoutRemarks.setText(checkoutRemark);
                  // Summary, OrderDetail and PaymentSuccess show a single left button and set the
                  // divider size to zero.
                  h.btnRight.setVisibility(View.GONE);
                  h.sparseLinearLayout.setDividerSize(0);
                  h.btnLeft.setText(strings.getString("shopping_cart_summary_button_check_out"));
                  break;
                }
                case OrderDetail:
                  h.lblCheckoutRemarks.setVisibility(View.GONE);
                  h.btnRight.setVisibility(View.GONE);
                  h.sparseLinearLayout.setDividerSize(0);
                  h.btnLeft.setText(strings.getString("my_order_detail_button"));
                  break;
                case PaymentSuccess:
                  h.lblCheckoutRemarks.setVisibility(View.GONE);
                  h.btnRight.setVisibility(View.GONE);
                  h.sparseLinearLayout.setDividerSize(0);
                  h.btnLeft.setText(strings.getString("shopping_cart_payment_success_button"));
                  break;
              }
              break;
            }
            case PayType: {
              // The text is built as timing label, ' : ', method label, but only when both timing
              // and method are set. Example: PayNow with VISA gives the pay-now label, ' : ' and
              // the VISA label. Otherwise the title is set to an empty string.
              String payText = "";
              PayTypeViewHolder h = (PayTypeViewHolder) holder;
              if (order.paymentTiming != null && order.paymentMethod != null) {
                  switch (order.paymentTiming) {
                    case PayNow:
                      payText = strings.getString("shopping_cart_button_pay_now") + " : ";
                      break;
                    case PayLater:
                      payText = strings.getString("shopping_cart_button_pay_later") + " : ";
                      break;
                 }
                  switch (order.paymentMethod) {
                    case VISA:
                      payText += strings.getString("shopping_cart_pay_later_visa");
                      break;
                    case MasterCard:
                      payText += strings.getString("shopping_cart_pay_later_master_card");
                      break;
                    case AmericanExpress:
                      payText += strings.getString("shopping_cart_pay_later_american_express");
                      break;
                    case Cash:
                      payText += strings.getString("shopping_cart_pay_later_picker_cash");
                      break;
                    case OnlinePayment:
                      payText += strings.getString("shopping_cart_pay_now_picker_online_payment");
                      break;
                    case MasterPass:
                      payText += strings.getString("shopping_cart_pay_now_picker_master_pass");
                      break;
                  }
              }
              h.lblTitle.setText(payText);
              break;
            }
        }
    }

    /**
     * Sets the title from titles[groupPosition] translated through strings and colours the header,
     * giving Remarks its own background. It then shows only the controls that group allows. Only
     * the my-order and special request headers in ShoppingCart mode are interactive; every other
     * mode and header hides all three buttons.
     */
    public void bindGroupTitle(GroupTitleViewHolder holder, int groupPosition) {
        holder.lblTitle.setText(strings.getString(titles[groupPosition]));
        RowType rowType = getRowType(groupPosition);
        holder.lHeaderContainer.setBackgroundResource(RowType.Remarks == rowType ?
                R.color.alphaWhite : R.color.rvcBg);
        switch (rowType) {
          case MyOrderFood: {
            switch (mode) {
              case ShoppingCart:
                // While editing, the action button reads Done and Cancel shows; otherwise the
                // button reads Edit and Cancel hides. Each click listener captures groupPosition
                // at bind time.
                if (editing) {
                    holder.btnCancel.setVisibility(View.VISIBLE);
                    holder.btnAction.setText(strings.getString("button_done"));
                    holder.btnAction.setOnClickListener(v -> onDoneClick(groupPosition, v));
                } else {
                    holder.btnCancel.setVisibility(View.GONE);
                    holder.btnAction.setText(strings.getString("button_edit"));
                    holder.btnAction.setOnClickListener(v -> onEditClick(groupPosition, v));
                }
                holder.btnCollapse.setVisibility(View.GONE);
                holder.btnAction.setVisibility(View.VISIBLE);
                holder.btnCancel.setOnClickListener(v -> onCancelClick(groupPosition, v));
                break;
              case Summary:
              case OrderDetail:
              case PaymentSuccess:
                holder.btnCancel.setVisibility(View.GONE);
                holder.btnCollapse.setVisibility(View.GONE);
                holder.btnAction.setVisibility(View.GONE);
                break;
            }
            break;
          }
          case SpecialRequest:
          case SpecialRequestCollapsed: {
            switch (mode) {
              case ShoppingCart:
                holder.btnCancel.setVisibility(View.GONE);
                holder.btnCollapse.setVisibility(View.VISIBLE);
                holder.btnAction.setVisibility(View.GONE);
                // The icon follows isGroupExpanded for this position. The toggle itself is left to
                // the listener through onSpecialRequestToggle.
                holder.btnCollapse.setImageResource(isGroupExpanded(groupPosition) ?
                        R.drawable.general_btn_expend : R.drawable.general_btn_collapse);
                holder.btnCollapse.setOnClickListener(v -> onSpecialRequestToggle(groupPosition, v));
                break;
              case Summary:
              case OrderDetail:
              case PaymentSuccess:
                holder.btnCancel.setVisibility(View.GONE);
                holder.btnCollapse.setVisibility(View.GONE);
                holder.btnAction.setVisibility(View.GONE);
                break;
            }
            break;
          }
          case Remarks:
          case ShopInfo:
          case OrderInfo:
          case SuggestedItem:
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnCollapse.setVisibility(View.GONE);
            holder.btnAction.setVisibility(View.GONE);
            break;
        }
    }

    /**
     * Fills one child row. rowType is the child view type, so MyOrderTotal and the collapsed
     * special request kind arrive here as their own cases. This relies on order being set, since
     * every child count comes from it.
     */
    public void bindRowDetail(BaseViewHolder holder, int groupPosition, int childPosition, int rowType) {
        switch (rowTypes[rowType]) {
            case MyOrderFood: {
              MyOrderFoodViewHolder h = (MyOrderFoodViewHolder) holder;
              // Every child except the first gets a divider.
              h.divider.setVisibility(childPosition > 0 ? View.VISIBLE : View.GONE);
              Catalog.CatalogCategory category;
              Catalog.CatalogItem catalogItem;
              int quantityValue;
              int groupIndex;
              boolean catalog;
              MenuProduct item;
              // Children are split by index: the first items.size() are plain cart products and
              // the rest are catalog selections. Example: with 2 items, child 3 reads
              // order.selections.get(1), and groupIndex 1 is later passed on as the catalog index.
              if (childPosition < order.items.size()) {
                  item = order.items.get(childPosition);
                  category = null;
                  catalogItem = null;
                  groupIndex = -1;
                  catalog = false;
                  quantityValue = -1;
              } else {
                  groupIndex = childPosition - order.items.size();
                  Pair<Catalog.CatalogCategory, Catalog.CatalogItem> itemPair = order.selections.get(groupIndex);
                  category = itemPair.first;
                  catalogItem = itemPair.second;
                  quantityValue = order.catalog.quantities.getQuantity(category, catalogItem);
                  // Only Food catalog lines carry a MenuProduct, their group. Any other line
                  // leaves item null and is drawn as a promotion line below.
                  item = catalogItem.type == Catalog.ItemType.Food ? catalogItem.group : null;
                  catalog = true;
              }
              // Editing swaps the read-only quantity and detail text for the chooser and the
              // delete button, and shows edit only for a complete product. The price block further
              // down runs afterwards and may override lblOriginalPrice's visibility set here.
              if (editing) {
                  h.btnDelete.setVisibility(View.VISIBLE);
                  h.lblCollapsedQuantity.setVisibility(View.GONE);
                  h.lblItemDetail.setVisibility(View.GONE);
                  h.btnEdit.setVisibility((null != item && item.isComplete()) ? View.VISIBLE : View.GONE);
                  h.lblOriginalPrice.setVisibility(View.GONE);
                  h.vQuantityChooser.setVisibility(View.VISIBLE);
              } else {
                  h.btnDelete.setVisibility(View.GONE);
                  h.lblCollapsedQuantity.setVisibility(View.VISIBLE);
                  h.lblItemDetail.setVisibility(View.VISIBLE);
                  h.btnEdit.setVisibility(View.GONE);
                  h.lblOriginalPrice.setVisibility(View.VISIBLE);
                  h.vQuantityChooser.setVisibility(View.GONE);
              }

              if (null != item) {
                  ImageLoader.DEFAULT.load(item.tag).setTarget(h.imgThumbnail).build().join();
                  h.lblTitle.setText(item.label);
                  // Made visible again because a recycled holder may have had it hidden by the
                  // promotion-line branch.
                  h.lblDiscountedPrice.setVisibility(View.VISIBLE);
                  // The detail text is the selection summary built with '- ' and a newline,
                  // falling back to item.variant when that summary is empty.
                  CharSequence selections = item.selections.buildSummary("- ", "\n");
                  if (TextUtils.isEmpty(selections)) {
                      selections = item.variant;
                  }
                  h.lblItemDetail.setText(selections);
                  h.lblCollapsedQuantity.setText("x" + item.quantity);

                  // Catalog lines are capped by catalogItem.maxQuantity, while plain products are
                  // effectively uncapped; the minimum is 1 in both cases.
                  h.vQuantityChooser.setMaxQuantity(catalog ?
                          catalogItem.maxQuantity : Integer.MAX_VALUE);
                  h.vQuantityChooser.setMinQuantity(1);
                  // Plain products take their quantity from the product itself; catalog lines keep
                  // the value read from order.catalog.quantities.
                  if (!catalog) {
                      quantityValue = item.quantity;
                  }
                  h.vQuantityChooser.setQuantity(quantityValue);
                  final boolean catalogItem2 = catalog;
                  final MenuProduct finalItem = item;
                  // Final copy of the quantity shown in the chooser, used by the edit-mode price
                  // calculations below.
                  final int quantity = quantityValue;
                  final Catalog.CatalogCategory category2 = category;
                  final Catalog.CatalogItem dishItem2 = catalogItem;
                  // The chooser returns whatever the listener returns. Plain products go through
                  // onItemIncrease and onItemDecrease, catalog lines through onLineAdd and
                  // onLineRemove. Increments are logged by product name or by category code.
                  h.vQuantityChooser.setCallback(new QuantityChooserView.QuantityChangeListener() {
                      @Override
                      public boolean onIncrement(QuantityChooserView view) {
                          if (!catalogItem2) {
                              Analytics.setEvent("shopping_cart", "add_item\n",
                                      finalItem.name);
                              return listener.onItemIncrease(finalItem, groupPosition, childPosition);
                          } else {
                              Analytics.setEvent("shopping_cart", "add_item\n",
                                      category2.code);
                              return listener.onLineAdd(category2, dishItem2, groupPosition, childPosition);
                          }
                      }

                      @Override
                      public boolean onDecrement(QuantityChooserView view) {
                          return !catalogItem2 ?
                                  listener.onItemDecrease(finalItem, groupPosition, childPosition) :
                                  listener.onLineRemove(category2, dishItem2, groupPosition, childPosition);
                      }
                  });

                  // Delete captures this bind's values. groupIndex is -1 for plain products and
                  // the selection index for catalog lines.
                  h.btnDelete.setOnClickListener(v -> onRemoveItemClick(catalog, item, groupPosition,
                          childPosition, category, catalogItem, groupIndex, v));

                  // Point prices take precedence. Outside editing the value comes from item.image;
                  // while editing it is quantity times item.category. Both are parsed as ints,
                  // giving zero on failure. Example: editing with quantity 3 and category '20'
                  // shows 60 points.
                  int discountedPrice;
                  if (!editing) {
                      discountedPrice = NumberParser.parseIntOrZero(item.image);
                  } else {
                      int memberPrice = NumberParser.parseIntOrZero(item.category);
                      discountedPrice = quantity * memberPrice;
                  }

                  if (0 != discountedPrice) {
                      h.lblOriginalPrice.setVisibility(View.GONE);
                      h.lblDiscountedPrice.setText(priceFormatter.formatPoints(discountedPrice));
                  } else if (!catalog && editing) {
                      h.lblDiscountedPrice.setText(priceFormatter.formatPrice(
                              item.selections.totalPrice() * item.quantity));
                  } else if (!catalog && !item.code.equals(item.note)) {
                      h.lblOriginalPrice.setVisibility(View.VISIBLE);
                      h.lblOriginalPrice.setText(priceFormatter.formatString(item.code));
                      if ("0".equals(item.note)) {
                          h.lblDiscountedPrice.setText("");
                      } else {
                          h.lblDiscountedPrice.setText(priceFormatter.formatString(item.note));
                      }
                  } else {
                      // Otherwise a single price is shown: code when not editing, or quantity
                      // times price while editing. A near-zero result shows no text. Example:
                      // quantity 2 and price '12.5' give 25.0.
                      h.lblOriginalPrice.setVisibility(View.GONE);
                      double price;
                      if (!editing) {
                          price = NumberParser.parseDoubleOrZero(item.code);
                      } else {
                          price = quantity * NumberParser.parseDoubleOrZero(item.price);
                      }
                      if (NumberParser.isApproximatelyEqual(price, 0.0)) {
                          h.lblDiscountedPrice.setText("");
                      } else {
                          h.lblDiscountedPrice.setText(priceFormatter.formatPrice(price));
                      }
                  }
                  // Edit hands the product to onCartItemTap through onSuggestedItemClick.
                  h.btnEdit.setOnClickListener(v -> onSuggestedItemClick(item, groupPosition, childPosition, v));
              } else {
                  // promotion line
                  Order promotionItem = catalogItem.summary.order;
                  // The thumbnail comes from the promotion order's getDescription and the title
                  // from its coupon code, and the detail text is cleared.
                  ImageLoader.DEFAULT.load(promotionItem.getDescription()).setTarget(h.imgThumbnail).build().join();
                  h.lblTitle.setText(promotionItem.getCouponCode());
                  h.lblItemDetail.setText("");
                  h.lblCollapsedQuantity.setText("x" + quantityValue);
                  h.vQuantityChooser.setMaxQuantity(catalogItem.maxQuantity);
                  h.vQuantityChooser.setMinQuantity(1);
                  h.vQuantityChooser.setQuantity(quantityValue);
                  final Catalog.CatalogCategory category2 = category;
                  final Catalog.CatalogItem dishItem2 = catalogItem;
                  h.vQuantityChooser.setCallback(new QuantityChooserView.QuantityChangeListener() {
                      @Override
                      public boolean onIncrement(QuantityChooserView view) {
                          return listener.onLineAdd(category2, dishItem2, groupPosition, childPosition);
                      }
                      @Override
                      public boolean onDecrement(QuantityChooserView view) {
                          return listener.onLineRemove(category2, dishItem2, groupPosition, childPosition);
                      }
                  });
                  // Deleting a promotion line calls onLineChange with its selection index, through
                  // onMyOrderItemClick.
                  h.btnDelete.setOnClickListener(v -> onMyOrderItemClick(category, catalogItem, groupIndex,
                          groupPosition, childPosition, v));
                  h.lblOriginalPrice.setVisibility(View.GONE);
                  // The price is catalogItem.code outside editing and quantity times
                  // catalogItem.name while editing. A near-zero price hides the label rather than
                  // blanking its text.
                  double price;
                  if (!editing) {
                      price = NumberParser.parseDoubleOrZero(catalogItem.code);
                  } else {
                      price = quantityValue * NumberParser.parseDoubleOrZero(catalogItem.name);
                  }
                  if (NumberParser.isApproximatelyEqual(price, 0.0)) {
                      h.lblDiscountedPrice.setVisibility(View.GONE);
                  } else {
                      h.lblDiscountedPrice.setVisibility(View.VISIBLE);
                      h.lblDiscountedPrice.setText(priceFormatter.formatPrice(price));
                  }

              }
              break;
            }
            case SpecialRequest:
            case SpecialRequestCollapsed: {
              SpecialRequestViewHolder h = (SpecialRequestViewHolder) holder;
              boolean checked;
              // Extras come first, then promotions, matching getChildCount: with 2 extras, child 3
              // is order.promotions.get(1).
              if (childPosition < order.extras.size()) {
                  MenuProduct item = order.extras.get(childPosition);
                  h.lblItem.setText(item.label);
                  // An extra counts as chosen when its quantity is above zero.
                  checked = item.quantity > 0;
                  h.checkbox.setSelected(checked);
                  h.checkbox.setOnSelectListener((view, isChecked) ->
                          onItemQuantityChanged(item, groupPosition, childPosition, view, isChecked));
              } else {
                  LabeledValue promotionRequest = order.promotions.get(childPosition - order.extras.size());
                  h.lblItem.setText(promotionRequest.value);
                  // A promotion counts as chosen when its label equals order.remark.
                  checked = promotionRequest.label.equals(order.remark);
                  h.checkbox.setSelected(checked);
                  h.checkbox.setOnSelectListener((view, isChecked) ->
                          onSpecialRequestChanged(promotionRequest, groupPosition, childPosition, view, isChecked));
              }
              // The expanded list shows every entry with a checkbox. The collapsed list hides
              // entries that are not chosen and replaces the checkbox with an icon.
              switch (rowTypes[rowType]) {
                case SpecialRequest:
                  h.lItemContentView.setVisibility(View.VISIBLE);
                  h.checkbox.setVisibility(View.VISIBLE);
                  h.imgSpecialRequest.setVisibility(View.GONE);
                  h.divider.setVisibility(childPosition > 0 ? View.VISIBLE : View.GONE);
                  break;
                case SpecialRequestCollapsed:
                  h.lItemContentView.setVisibility(checked ? View.VISIBLE : View.GONE);
                  h.checkbox.setVisibility(View.GONE);
                  h.imgSpecialRequest.setVisibility(View.VISIBLE);
                  h.divider.setVisibility(View.GONE);
                  break;
              }
              break;
            }
            case ShopInfo: {
              ShopInfoViewHolder h = (ShopInfoViewHolder) holder;
              // Without an address detail, the labels keep their previous text and a tap sends
              // null to onShopAddressTap.
              DetailedAddress address = null;
              if (null != order && null != order.checkout.addressDetail) {
                  address = order.checkout.addressDetail;
                  h.lblAddress.setText(address.address);
                  h.lblPhone.setText(address.street);
              }
              DetailedAddress addressTag = address;
              h.lAddress.setOnClickListener(v -> onShopAddressClick(addressTag, v));
              break;
            }
            case OrderInfo: {
              OrderInfoViewHolder h = (OrderInfoViewHolder) holder;
              // In the cart, the detail block follows selection.expanded. In the read-only modes
              // it is always open and the toggle button is hidden.
              switch (mode) {
                case ShoppingCart:
                  if (selection.expanded) {
                      h.btnDetail.setText(strings.getString("button_word_collapse"));
                      h.btnDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ordering_btn_collapse, 0);
                      h.lDetail.setVisibility(View.VISIBLE);
                  } else {
                      h.btnDetail.setText(strings.getString("button_word_detail"));
                      h.btnDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ordering_btn_expand, 0);
                      h.lDetail.setVisibility(View.GONE);
                  }
                  break;
                case Summary:
                case OrderDetail:
                case PaymentSuccess:
                  h.lblMode.setCompoundDrawablesWithIntrinsicBounds(
                          R.drawable.shoppingcart_icon_delivery,
                          0, 0, 0);
                  h.btnDetail.setVisibility(View.GONE);
                  h.lDetail.setVisibility(View.VISIBLE);
                  break;
              }
              if (null != order) {
                  CheckoutRequest checkout = order.checkout;
                  String timingType = strings.getString("ordering_channel_mode_setting_default_picker_delivery_time");
                  // Scheduled orders show checkout.channel and instant ones show checkout.note,
                  // each after the localized delivery-time label.
                  String timeValue = !checkout.isInstantOrder() ? checkout.channel : checkout.note;
                  h.lblTime.setText(String.format("%s %s", timingType, timeValue));
                  switch (checkout.orderType) {
                    case Delivery:
                      h.lblMode.setText(strings.getString("shopping_cart_ordering_mode_delivery"));
                      break;
                    case Takeaway:
                      h.lblMode.setText(strings.getString("shopping_cart_ordering_mode_takeaway"));
                      break;
                  }

                  // checkout.address is formatted with the holder's context, so the checkout must
                  // carry an address here.
                  h.lblAddress.setText(checkout.address.formatAddress(h.getContext()));
                  // A missing contact shows '-' in all three labels.
                  if (null != checkout.contact) {
                      h.lblPerson.setText(checkout.contact.name);
                      h.lblPhone.setText(checkout.contact.phone);
                      h.lblEmail.setText(checkout.contact.email);
                  } else {
                      h.lblPerson.setText("-");
                      h.lblPhone.setText("-");
                      h.lblEmail.setText("-");
                  }
              }

              if (mode == CheckoutStep.PaymentSuccess) {
                  h.lblMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shoppingcart_icon_delivery, 0,
                          0, 0);
              }
              // Both listeners are set in every mode, even though btnDetail is hidden outside the
              // cart.
              h.btnDetail.setOnClickListener(v -> onOrderInfoButtonClick(groupPosition, childPosition, v));
              h.lblMode.setOnClickListener(this::onPayClick);
              break;
            }
            case Remarks: {
              RemarkViewHolder h = (RemarkViewHolder) holder;
              // The child index maps directly to order.catalog.categoryNames.
              h.lblItem.setText(order.catalog.categoryNames.get(childPosition));
              h.divider.setVisibility(childPosition > 0 ? View.VISIBLE : View.GONE);
              break;
            }
            case MyOrderTotal: {
              MyOrderTotalViewHolder h2 = (MyOrderTotalViewHolder) holder;
              // Total row: the localized total label followed by order.mobile, the points from
              // order.email, the discount from order.amount, and the final total from order.name.
              // Each value goes through priceFormatter or a localized template.
              if (order != null) {
                  h2.lblOriginalTotal.setText(strings.getString("shopping_cart_my_order_total") + " " + priceFormatter.formatString(order.mobile));
                  h2.lblPoints.setText(String.format(strings.getString("shopping_cart_my_order_point"), order.email));
                  h2.lblDiscounts.setText(String.format(strings.getString("shopping_cart_my_order_discount"), priceFormatter.formatPrice(order.amount)));
                  h2.lblTotal.setText(priceFormatter.formatString(order.name));
              }
              break;
            }
        }
    }

    /**
     * Replaces the cart and resets suggestions to an empty list, so no SuggestedItem row appears.
     * It then rebuilds rows and finally creates cartPricing from the checkout's orderId; buildRows
     * never reads cartPricing, so this order is harmless. The cart's checkout must be non-null.
     */
    public void setOrder(Cart order) {
        this.order = order;
        this.suggestedItems = new ArrayList<>();
        buildRows();
        cartPricing = new TranslationStore(this.order.checkout.orderId);
    }

    /**
     * Works like setOrder but keeps the given suggestions and leaves cartPricing as it was.
     * suggestedItems must not be null in ShoppingCart mode.
     */
    public void setOrderAndSuggestions(Cart order, List<MenuProduct> suggestedItems) {
        this.order = order;
        this.suggestedItems = suggestedItems;
        buildRows();
    }

    /**
     * Rebuilds rows for the new mode; rows stay unchanged until a cart has been set.
     */
    public void setMode(CheckoutStep mode) {
        this.mode = mode;
        buildRows();
    }

    public void setListener(ActionListener l) {
        this.listener = l;
    }

    /**
     * Shows a finished order: its cart, and its number (the banner's title) in the OrderSuccess
     * row.
     */
    public void setPaymentSuccess(MenuBanner order) {
        // Goes through setOrder, so suggestions are cleared and rows rebuilt before the number is
        // stored. The number is read only when the OrderSuccess row binds.
        setOrder(order);
        setOrderNumber(order.title);
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Does not rebuild rows, so the SuggestedItem row only appears or disappears on the next
     * buildRows. Pagers that already exist keep their old list.
     */
    public void setSuggestedItems(List<MenuProduct> suggestedItems) {
        this.suggestedItems = suggestedItems;
    }

    /**
     * Changes the unit that priceFormatter uses for every later price bind.
     */
    public void setCurrencyCode(String currencyCode) {
        priceFormatter.unregister();
        priceFormatter.setUnit(currencyCode);
    }

    /**
     * No rows are rebuilt and no change is announced. The my-order child count, the MyOrderFood
     * binds and the header binds all depend on this flag, so the list needs a refresh after it
     * changes.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * Header of every headed group: the title, a container whose background bindGroupTitle sets,
     * and three controls (cancel, collapse, and an action button that reads Edit or Done).
     */
    static class GroupTitleViewHolder extends BaseViewHolder {
      @Bind(R.id.lHeaderContainer)
      ViewGroup lHeaderContainer;
      @Bind(R.id.lblTitle)
      TextView lblTitle;
      @Bind(R.id.btnCancel)
      View btnCancel;
      @Bind(R.id.btnCollapse)
      ImageView btnCollapse;
      @Bind(R.id.btnAction)
      TextView btnAction;

      public GroupTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Order info child: delivery time, mode and address, plus a detail block of contact labels
     * that can be collapsed in the cart.
     */
    static class OrderInfoViewHolder extends BaseViewHolder {
      @Bind(R.id.lblTime)
      TextView lblTime;
      @Bind(R.id.lblMode)
      TextView lblMode;
      @Bind(R.id.lblAddress)
      TextView lblAddress;
      @Bind(R.id.btnDetail)
      TextView btnDetail;
      @Bind(R.id.lDetail)
      View lDetail;
      @Bind(R.id.lblPerson)
      TextView lblPerson;
      @Bind(R.id.lblPhone)
      TextView lblPhone;
      @Bind(R.id.lblEmail)
      TextView lblEmail;

      public OrderInfoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One cart line in the my-order group, used alike for plain products, catalog food lines and
     * promotion lines.
     */
    static class MyOrderFoodViewHolder extends BaseViewHolder {
      @Bind(R.id.divider)
      View divider;
      @Bind(R.id.btnDelete)
      View btnDelete;
      @Bind(R.id.imgThumbnail)
      ImageView imgThumbnail;
      @Bind(R.id.lblTitle)
      TextView lblTitle;
      @Bind(R.id.lblCollapsedQuantity)
      TextView lblCollapsedQuantity;
      @Bind(R.id.lblItemDetail)
      TextView lblItemDetail;
      @Bind(R.id.btnEdit)
      TextView btnEdit;
      @Bind(R.id.lblOriginalPrice)
      TextView lblOriginalPrice;
      @Bind(R.id.lblDiscountedPrice)
      TextView lblDiscountedPrice;
      @Bind(R.id.vQuantityChooser)
      QuantityChooserView vQuantityChooser;

      public MyOrderFoodViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Last child of the my-order group when not editing.
     */
    static class MyOrderTotalViewHolder extends BaseViewHolder {
      @Bind(R.id.lblOriginalTotal)
      TextView lblOriginalTotal;
      @Bind(R.id.lblPoints)
      TextView lblPoints;
      @Bind(R.id.lblDiscounts)
      TextView lblDiscounts;
      @Bind(R.id.lblTotal)
      TextView lblTotal;

        public MyOrderTotalViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Shop address block; lAddress receives the tap.
     */
    static class ShopInfoViewHolder extends BaseViewHolder {
      @Bind(R.id.lAddress)
      View lAddress;
      @Bind(R.id.lblAddress)
      TextView lblAddress;
      @Bind(R.id.lblPhone)
      TextView lblPhone;

        public ShopInfoViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Shared by the expanded and collapsed special request groups. checkbox shows only in the
     * expanded group and imgSpecialRequest only in the collapsed one.
     */
    static class SpecialRequestViewHolder extends BaseViewHolder {
      @Bind(R.id.lItemContentView)
      ViewGroup lItemContentView;
      @Bind(R.id.divider)
      View divider;
      @Bind(R.id.lblItem)
      TextView lblItem;
      @Bind(R.id.checkbox)
      RadioButton checkbox;
      @Bind(R.id.imgSpecialRequest)
      ImageView imgSpecialRequest;

      public SpecialRequestViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Shows one remark category name per child.
     */
    static class RemarkViewHolder extends BaseViewHolder {
      @Bind(R.id.divider)
      View divider;
      @Bind(R.id.lblItem)
      TextView lblItem;

        public RemarkViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Standalone utensil row: the segmented chooser and its divider in the cart, and the tick or
     * cross icon in the other modes.
     */
    static class UtensilsViewHolder extends BaseViewHolder {
      @Bind(R.id.segUtensil)
      SegmentButtonGroup segUtensil;
      @Bind(R.id.vUtensilDivider)
      View vUtensilDivider;
      @Bind(R.id.imgUtensil)
      ImageView imgUtensil;

        public UtensilsViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Bottom buttons row. Outside the cart, btnRight is hidden and the divider size set to zero.
     */
    static class PayButtonsViewHolder extends BaseViewHolder {
      @Bind(R.id.btnLeft)
      ActionButton btnLeft;
      @Bind(R.id.btnRight)
      ActionButton btnRight;
      @Bind(R.id.lblCheckoutRemarks)
      TextView lblCheckoutRemarks;
      @Bind(R.id.sparseLinearLayout)
      SparseLinearLayout sparseLinearLayout;

        public PayButtonsViewHolder(View v) {
            super(v);
        }
    }
    /**
     * Standalone row stating the payment timing and method.
     */
    static class PayTypeViewHolder extends BaseViewHolder {
        @Bind(R.id.lblTitle)
        TextView lblTitle;

        public PayTypeViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Standalone row with the formatted order number.
     */
    static class OrderSuccessViewHolder extends BaseViewHolder {
      @Bind(R.id.lblOrderNumber)
      TextView lblOrderNumber;

        public OrderSuccessViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Suggested products pager; createItemViewHolder attaches its adapter once per holder.
     */
    static class SuggestedItemsViewHolder extends BaseViewHolder {
      @Bind(R.id.viewpager)
      ViewPager viewpager;

        public SuggestedItemsViewHolder(View v) {
            super(v);
        }
    }
}
