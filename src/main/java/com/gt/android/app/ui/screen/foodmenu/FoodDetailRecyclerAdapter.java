/*
 * Lays out one product's detail screen as expandable groups: a header row, then an expanded and a
 * collapsed row for each required option group, then a footer row. getViewType derives each row's
 * role from its position alone, and getChildCount, bindGroupTitle and bindOption recover the
 * option group index as (position - 1) / 2. Expanded rows list every item in the group with
 * quantity or radio controls, while collapsed rows list only the chosen items with their counts.
 * menu and selection are the shared state for every bind. A user action is never applied here; it
 * is forwarded to the SelectionListener.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.component.QuantityChooserView;
import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.gt.android.app.ui.screen.SpacerViewHolder;
import com.gt.android.app.util.ImageLoader;
import com.gt.android.ui.component.ActionButton;
import com.gt.android.ui.component.RadioButton;
import com.gt.android.util.Logger;
import com.gt.android.util.NumberParser;
import com.pizzahut.ordering.R;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class FoodDetailRecyclerAdapter extends ExpandableGroupAdapter {

    /**
     * Used as the header price only when menu.image is "0". A value close to zero shows no price
     * text at all.
     */
    double exchangeRate;

    MenuProduct menu;
    MenuProduct.Selection selection;

    /**
     * Neither of these is set in this class, so both must be assigned before a header, group title
     * or option row binds.
     */
    LanguageStrings stringResolver;
    CurrencyFormatter priceFormatter;

    /**
     * Every click and quantity change calls this without a null check, so it must be set before
     * rows become interactive.
     */
    SelectionListener listener;

    /**
     * Holds the per-item detail toggle state across binds. The weak keys let an entry go once its
     * item is no longer referenced elsewhere.
     */
    final Map<MenuProduct.Item, ExpandState> itemStates = new WeakHashMap<MenuProduct.Item, ExpandState>();

    /**
     * Cached once so that a view type int, which is an ordinal, can be mapped back to its enum
     * constant.
     */
    static final ViewType[] viewTypes = ViewType.values();

    WeakReference<RecyclerView.Adapter> observer;

    /**
     * Stable ids let RecyclerView match rows across updates. The ids come from getGroupId and
     * getChildId.
     */
    public FoodDetailRecyclerAdapter() {
        setHasStableIds(true);
    }

    /**
     * Only stores the two references; no change notification is sent here, so the caller must
     * refresh the list afterwards.
     */
    public void setMenu(MenuProduct menu, MenuProduct.Selection selection) {
        this.menu = menu;
        this.selection = selection;
    }

    /**
     * Each option group's section header is its title row, with the title and the choose or edit
     * and collapse buttons.
     */
    @Override
    public RecyclerView.ViewHolder createSectionViewHolder(ViewGroup parent) {
        return createGroupTitleViewHolder(parent);
    }

    @Override
    public void bindSectionViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGroupTitle((GroupTitleViewHolder) holder, position);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
        bindHeaderOrFooter((BaseViewHolder) holder, position, viewType);
    }

    /**
     * The id is just the child index within its group, so it is unique only when paired with the
     * group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public void setObserver(RecyclerView.Adapter observer) {
        this.observer = new WeakReference<RecyclerView.Adapter>(observer);
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Option groups get a zero-height spacer as their group row, because their visible title comes
     * from the section header. Types other than these three return null.
     */
    public BaseViewHolder createHeaderFooterViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewTypes[viewType]) {
            case Header:
                holder = new HeaderViewHolder(inflateView(R.layout.food_detail_item_header, parent));
                break;
            case InclusionHeader:
                holder = SpacerViewHolder.createSpacer(parent, 0);
                break;
            case Footer:
                holder = new FooterViewHolder(inflateView(R.layout.food_detail_item_footer, parent));
                break;
        }
        return holder;
    }

    /**
     * Expanded and collapsed children inflate the same layout. bindOption then toggles which
     * controls show.
     */
    public BaseViewHolder createOptionViewHolder(ViewGroup parent, int viewType) {
        FoodOptionViewHolder holder = null;
        switch (viewTypes[viewType]) {
            case OptionCollapsed:
            case OptionExpanded:
                holder = new FoodOptionViewHolder(inflateView(R.layout.food_detail_item_food, parent));
                break;
        }
        return holder;
    }

    public void bindHeaderOrFooter(BaseViewHolder baseHolder, int position, int viewType) {
        switch (viewTypes[viewType]) {
            case Header:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) baseHolder;

                String priceText;
                // A menu.image of "0" means the price comes from exchangeRate as currency. Any
                // other value is passed to formatPointsText as it is.
                if ("0".equals(menu.image)) {
                    if (NumberParser.isApproximatelyEqual(0, exchangeRate))
                        priceText = "";
                    else
                        priceText = priceFormatter.formatPrice(exchangeRate);
                } else {
                    priceText = priceFormatter.formatPointsText(menu.image);
                }

                headerViewHolder.lblTitle.setText(menu.label);
                headerViewHolder.lblDescription.setText(menu.variant);
                headerViewHolder.lblPrice.setText(priceText);
                // The placeholder drawable shows while the banner loads from menu.tag.
                ImageLoader.DEFAULT.load(menu.tag)
                        .setStubRes(R.drawable.placeholder_img_detail)
                        .setTarget(headerViewHolder.imgBanner)
                        .build()
                        .join();
                headerViewHolder.btnBookmark.setSelected(menu.available);

                // Tapping the banner asks the listener for customization, the same callback as
                // onCustomizeClick.
                headerViewHolder.imgBanner.setOnClickListener(this::onCustomizeClick);
                headerViewHolder.btnBookmark.setOnClickListener(this::onBookmarkClick);
                break;
            case Footer:
                FooterViewHolder footerViewHolder = (FooterViewHolder) baseHolder;

                footerViewHolder.lblTnCContent.setText(menu.sku);

                // Customization in the footer always targets the first item of the last group.
                // This is -1 when menu.groups is empty, but canCustomize is then false.
                final int lastSelectGroupIndex = menu.groups.size() - 1;

                boolean canCustomize;
                switch (menu.type) {
                    case Combo:
                        canCustomize = false;
                        break;
                    case FoodItem:
                    case UpgradeItem:
                    case ALaCarte:
                        // Only these three types can customize, and only when the last group's
                        // first item has at least one available option. Combo and any other type
                        // hide the button.
                        canCustomize =
                                !menu.groups.isEmpty() &&
                                        !menu.groups.get(lastSelectGroupIndex).items.get(0).availableOptions.isEmpty();
                        break;
                    default:
                        canCustomize = false;
                        break;
                }
                footerViewHolder.btnCustomize.setVisibility(canCustomize ? View.VISIBLE : View.GONE);
                if (canCustomize) {
                    MenuProduct.Choice choice = selection.getChoice(lastSelectGroupIndex, 0);
                    MenuProduct.Item item = menu.groups.get(lastSelectGroupIndex).items.get(0);
                    // The choice counts as remarked if it has any removals, more than one addon,
                    // or a single addon that is not the item's first default option. For example,
                    // no removals with one addon equal to defaultOptions[0] leaves the plain icon.
                    // This step expects defaultOptions to be non-empty when there is exactly one
                    // addon.
                    boolean remarked = false;
                    if (choice != null) {
                        remarked = !choice.removals.isEmpty();
                        if (!choice.addons.isEmpty()) {
                            if (choice.addons.size() > 1) {
                                remarked = true;
                            } else {
                                MenuProduct.Option option = item.defaultOptions.get(0);
                                if (!choice.addons.contains(option)) {
                                    remarked = true;
                                }
                            }
                        }
                    }

                    footerViewHolder.btnCustomize.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            remarked ? R.drawable.ordering_btn_remarked : R.drawable.ordering_btn_remark,
                            0);
                }
                // The listener is set even when the button is hidden. A tap reports the last group
                // and item 0.
                footerViewHolder.btnCustomize.setOnClickListener(v -> onItemAddClick(
                        lastSelectGroupIndex, 0, v
                ));
                break;
        }
    }

    public void bindGroupTitle(GroupTitleViewHolder holder, int position) {
        // Title rows come in pairs per group, so positions 1 and 2 map to group 0 and positions 3
        // and 4 to group 1.
        int index = (position - 1) / 2;

        String title;
        switch (menu.type) {
            case FoodItem:
            case UpgradeItem:
            case ALaCarte:
            case Combo:
            default:
                title = menu.groups.get(index).id;
                break;
        }

        holder.lblTitle.setText(title);

        String buttonLabel;
        // ALaCarte always shows "edit". Combo shows "edit" once the group has at least one choice,
        // for example choose with 0 choices and edit with 2. Every other type shows "choose".
        if (menu.type != MenuProduct.ProductType.ALaCarte && (menu.type != MenuProduct.ProductType.Combo || selection.choiceCount(index) <= 0)) {
            buttonLabel = stringResolver.getString("food_menu_detail_choose_button");
        } else {
            buttonLabel = stringResolver.getString("button_edit");
        }
        holder.btnAction.setText(buttonLabel);

        boolean isExpanded = isGroupExpanded(position);

        Logger.debug("FDRA", "isExpanded @" + position + " " + isExpanded);

        // Exactly one of the two buttons is visible: collapse while expanded, action while
        // collapsed.
        holder.btnAction.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        holder.btnCollapse.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        // Both buttons report through onGroupCollapsed with the adapter position, so the listener
        // decides what to toggle.
        holder.btnCollapse.setOnClickListener(v -> onCollapseTapped(position, v));
        holder.btnAction.setOnClickListener(v -> onActionTapped(position, v));
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder rawHolder, int position, int child, int childCount) {
        bindOption((BaseViewHolder) rawHolder, position, child, childCount);
    }

    public void bindOption(BaseViewHolder baseHolder, int position, int child, int childCount) {
        final FoodOptionViewHolder holder = (FoodOptionViewHolder) baseHolder;

        // The row's own type, not the title's expansion flag, decides whether full controls or a
        // "x N" summary are shown.
        boolean isExpanded = getViewType(position) == ViewType.OptionExpanded;
        final int groupIndex = (position - 1) / 2;

        // Expanded rows list every item, so the child index is the item index. Collapsed rows list
        // only chosen items, so selection maps the child-th choice to its item index.
        final int choiceIndex = isExpanded ? child : selection.getItemIndex(groupIndex, child);

        final MenuProduct.Group group = menu.groups.get(groupIndex);
        final MenuProduct.Item item = group.items.get(choiceIndex);

        MenuProduct.Choice choice = selection.getChoice(groupIndex, choiceIndex);

        // The first bind of an item creates its state so that the detail buttons always have a
        // state to pass to the listener.
        ExpandState itemState = itemStates.get(item);

        // Failsafe
        if (itemState == null) {
            itemState = new ExpandState();
            itemStates.put(item, itemState);
        }

        // A locked item shows the sold-out image and cannot be selected or customized.
        boolean isLocked = item.required;

        // For ALaCarte size groups, an item is also locked when its name appears in the tags of
        // the first item chosen in group 0.
        if (menu.type == MenuProduct.ProductType.ALaCarte && group.type == MenuProduct.Group.GroupType.Sizes) {
            final MenuProduct.Item choiceItem = selection.getFirstItem(0);
            if (choiceItem != null)
                isLocked |= choiceItem.tags.contains(item.name);
        }

        // Manage button states
        if (isExpanded) {
            switch (menu.type) {
                case CreateYourOwnPizza:
                    holder.btnDetail.setVisibility(View.GONE);
                    holder.btnCollapse.setVisibility(View.GONE);

                    // Customize appears only once the current choice has removals.
                    holder.btnCustomize.setVisibility((choice == null || choice.removals.isEmpty()) ? View.GONE : View.VISIBLE);
                    break;
                case Combo:
                    // Items with a non-empty code can toggle a detail text. itemState.expanded
                    // picks whether the text with its collapse button shows, or the detail button.
                    if (!TextUtils.isEmpty(item.code)) {
                        // Detail
                        if (itemState.expanded) {
                            holder.lblItemDetail.setVisibility(View.VISIBLE);
                            holder.btnDetail.setVisibility(View.GONE);
                            holder.btnCollapse.setVisibility(View.VISIBLE);
                        } else {
                            holder.lblItemDetail.setVisibility(View.GONE);
                            holder.btnDetail.setVisibility(View.VISIBLE);
                            holder.btnCollapse.setVisibility(View.GONE);
                        }
                    } else {
                        holder.btnDetail.setVisibility(View.GONE);
                        holder.btnCollapse.setVisibility(View.GONE);
                        holder.lblItemDetail.setVisibility(View.GONE);
                    }

                    // Shown when there is a choice to make: more than one default option or any
                    // available option.
                    holder.btnCustomize.setVisibility(
                            (item.defaultOptions.size() > 1 || !item.availableOptions.isEmpty()) ?
                                    View.VISIBLE :
                                    View.GONE
                    );
                    break;
                case ALaCarte:
                    holder.btnDetail.setVisibility(View.GONE);
                    holder.btnCollapse.setVisibility(View.GONE);

                    holder.btnCustomize.setVisibility(View.GONE);
                    break;

            }

            // This uses the same remarked rule as the footer and picks the customize icon.
            boolean remarked = false;


            if (choice != null) {
                remarked = !choice.removals.isEmpty();
                if (!choice.addons.isEmpty()) {
                    if (choice.addons.size() > 1) {
                        remarked = true;
                    } else {
                        MenuProduct.Option option = item.defaultOptions.get(0);
                        if (!choice.addons.contains(option)) {
                            remarked = true;
                        }
                    }
                }
            }

            holder.btnCustomize.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    remarked ? R.drawable.ordering_btn_remarked : R.drawable.ordering_btn_remark,
                    0);

            // The chooser's maximum is the current quantity plus whichever room is smaller, the
            // group's remaining selections or the item's own remaining count. Adding the current
            // quantity back turns that room into an absolute cap.
            int maxQuantity;

            int quantity = 0;

            if (choice != null) {
                quantity = choice.quantity;
            }

            // Example: maxSelect 3, totalQuantity 2, quantity 1, maxCount 5 gives min(1, 4) + 1 =
            // 2.
            maxQuantity = Math.min(group.maxSelect - selection.totalQuantity(groupIndex), item.maxCount - quantity) + quantity;

            // Groups that allow more than one selection get a quantity chooser. Single-select
            // groups get a radio button that is selected when the quantity is above zero.
            if (group.maxSelect > 1) {
                holder.vQuantityChooser.setVisibility(View.VISIBLE);
                holder.vQuantityChooser.setMaxQuantity(maxQuantity);
                holder.vQuantityChooser.setMinQuantity(0);
                holder.vQuantityChooser.setQuantity(quantity);
                // Controls are disabled for customizable menus and for locked items.
                holder.vQuantityChooser.setEnabled(!menu.customizable && !isLocked);
                holder.radSelect.setVisibility(View.GONE);
            } else {
                // INVISIBLE keeps the chooser's space, so the row layout stays the same width in
                // both modes.
                holder.vQuantityChooser.setVisibility(View.INVISIBLE);
                holder.radSelect.setVisibility(View.VISIBLE);
                holder.radSelect.setSelected(quantity > 0);
                holder.radSelect.setEnabled(!menu.customizable && !isLocked);
            }
            holder.lblCollapsedQuantity.setVisibility(View.GONE);
        } else {
            holder.lblItemDetail.setVisibility(View.GONE);
            holder.btnDetail.setVisibility(View.GONE);
            holder.btnCollapse.setVisibility(View.GONE);
            holder.btnCustomize.setVisibility(View.GONE);

            // CollapsedQuantity
            holder.lblCollapsedQuantity.setVisibility(menu.type != MenuProduct.ProductType.ALaCarte ? View.VISIBLE : View.GONE);
            holder.vQuantityChooser.setVisibility(View.INVISIBLE);
            holder.radSelect.setVisibility(View.GONE);

            // Collapsed rows show the chosen quantity, which is 0 when no choice exists. The label
            // is hidden for ALaCarte.
            holder.lblCollapsedQuantity.setText("x " + (choice != null ? choice.quantity : 0));
        }

        double priceDouble = 0;
        // ALaCarte items add no base price. parseDoubleOrZero turns an unparsable price into 0.
        if (menu.type != MenuProduct.ProductType.ALaCarte) {
            priceDouble = NumberParser.parseDoubleOrZero(item.price);
        }

        String nameAndAddons = item.name;

        // Each addon extends the title and the price. For example, item "Cola" at "1.5" with addon
        // "Large" at "0.5" becomes "Cola - Large" with a total of 2.0.
        if (menu.type.isCustomizable() && choice != null) {
            for (MenuProduct.Option option : choice.addons) {
                nameAndAddons += " - " + option.name;
                priceDouble += NumberParser.parseDoubleOrZero(option.price);
            }
        }

        String price;
        // A total of about zero shows only the name. Otherwise the formatted extra price is
        // appended as " (+...)".
        if (NumberParser.isApproximatelyEqual(priceDouble, 0)) {
            price = nameAndAddons;
        } else {
            price = nameAndAddons + " (+" + priceFormatter.formatPrice(priceDouble) + ")";
        }

        holder.lblTitle.setText(price);
        holder.lblItemDetail.setText(item.code);

        ImageLoader.DEFAULT.load(item.detail)
                .setStubRes(R.drawable.placeholder_img_selection)
                .setTarget(holder.imgThumbnail)
                .build()
                .join();

        // Checks
        holder.imgSoldOut.setVisibility(isLocked ? View.VISIBLE : View.GONE);
        // The divider is hidden only under the last child of the last group's row.
        holder.divider.setVisibility((child == getChildCount(position) - 1) && groupIndex == menu.groups.size() - 1 ? View.GONE : View.VISIBLE);

        holder.btnCustomize.setEnabled(!isLocked);

        // Listeners
        if (isExpanded) {
            // Listeners are attached only on expanded rows. The state, group and item are captured
            // as finals for the callbacks.
            final ExpandState state = itemState;
            holder.btnDetail.setOnClickListener(v -> onDetailClick(position, child, state, v));
            holder.btnCollapse.setOnClickListener(v -> onDetailExpanded(position, child, state, v));
            final int itemChoiceIndex = choiceIndex;
            // Increment and decrement are forwarded as select and remove. The listener's boolean
            // result is handed back to the chooser.
            holder.vQuantityChooser.setCallback(new QuantityChooserView.QuantityChangeListener() {
                @Override
                public boolean onIncrement(QuantityChooserView chooser) {
                    return listener.onItemSelected(groupIndex, itemChoiceIndex, group, item);
                }

                @Override
                public boolean onDecrement(QuantityChooserView chooser) {
                    return listener.onItemRemoved(groupIndex, itemChoiceIndex, group, item);
                }
            });
            // Despite the method name, this button is the customize control. It reports
            // onItemDeselected with the group and item index.
            holder.btnCustomize.setOnClickListener(v -> onItemDeselectClick(groupIndex, choiceIndex, group, item, v));
            // Selecting the radio adds the item and clearing it removes the item, through
            // onSelectionChanged.
            holder.radSelect.setOnSelectListener((v, selected) -> onSelectionChanged(groupIndex, choiceIndex, group, item, v, selected));
        }
    }

    ///////////////////////////////////////////////////////////////////
    //
    // Expandable Group Shizz
    //
    ///////////////////////////////////////////////////////////////////

    @Override
    public int getChildCount(int groupPosition) {
        // Expanded rows have one child per item in the group and collapsed rows one child per
        // choice. Header, footer and a null menu or selection give 0.
        int count = 0;

        switch (getViewType(groupPosition)) {
            case OptionExpanded:
                if (menu != null)
                    count = menu.groups.get((groupPosition - 1) / 2).items.size();
                break;
            case OptionCollapsed:
                if (selection != null)
                    count = selection.choiceCount((groupPosition - 1) / 2);
                break;
        }

        return count;
    }

    @Override
    public long getGroupId(int position) {
        return position;
    }

    /**
     * Option rows use the spacer type for their group view. Header and footer keep their own type.
     */
    @Override
    public int getGroupItemViewType(int position) {
        ViewType type;
        switch (getViewType(position)) {
            case Header:
            case Footer:
                type = getViewType(position);
                break;
            case OptionCollapsed:
            case OptionExpanded:
                type = ViewType.InclusionHeader;
                break;
            default:
                type = null;
                break;
        }
        return type != null ? type.ordinal() : -1;
    }

    @Override
    public long getSectionId(int position) {
        // Both rows of a group share one section id, equal to the group index. Header and footer
        // get -1.
        long group = -1;
        switch (getViewType(position)) {
            case OptionCollapsed:
            case OptionExpanded:
                Logger.debug("FDRA", "sticky group ID " + position + " => " + ((position - 1) / 2));
                group = (position - 1) / 2;
                break;
        }

        return group;
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return createHeaderFooterViewHolder(parent, viewType);
    }

    @Override
    public int getGroupCount() {
        // One header, one footer and two rows per required group, so 3 required groups give 8.
        return 1 + 1 + (menu != null ? menu.countRequiredGroups() : 0) * 2;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Children take their row's type ordinal, so expanded and collapsed option holders are
        // recycled separately even though they share a layout.
        return getViewType(groupPosition).ordinal();
    }

    public ViewType getViewType(int position) {
        final int length = getGroupCount();
        // With 6 rows, position 0 is Header, 5 is Footer, 1 and 3 are OptionExpanded, and 2 and 4
        // are OptionCollapsed.
        return position == 0 ? ViewType.Header : (position == length - 1 ? ViewType.Footer : (((position - 1) % 2 == 0) ? ViewType.OptionExpanded : ViewType.OptionCollapsed));
    }

    public GroupTitleViewHolder createGroupTitleViewHolder(ViewGroup parent) {
        return new GroupTitleViewHolder(inflateView(R.layout.food_detail_item_group_title, parent));
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * This and onDetailClick both pass the adapter position and child index, not the group and
     * item index, along with the item's ExpandState.
     */
    void onDetailExpanded(int position, int choice, ExpandState state, View expandView) {
        listener.onItemDetailToggled(position, choice, state);
    }

    void onCollapseTapped(int position, View collapseView) {
        listener.onGroupCollapsed(position);
    }

    /**
     * The action button reports the same collapse event as the collapse button.
     */
    void onActionTapped(int position, View actionView) {
        listener.onGroupCollapsed(position);
    }

    void onCustomizeClick(View v) {
        listener.onCustomizeRequested();
    }

    void onBookmarkClick(View v) {
        // The bookmark event is logged under the menu's name before the listener toggles it.
        Analytics.setEvent("menu", "bookmark", menu.name);
        listener.onBookmarkToggled();
    }

    void onItemDeselectClick(int groupPosition, int position, MenuProduct.Group group, MenuProduct.Item item, View v) {
        listener.onItemDeselected(groupPosition, position, group, item);
    }

    void onItemAddClick(int groupPosition, int position, View v) {
        listener.onItemAdded(groupPosition, position);
    }

    /**
     * The listener's return value is passed back to the radio callback.
     */
    boolean onSelectionChanged(int groupPosition, int position, MenuProduct.Group group, MenuProduct.Item item, View view, boolean selected) {
        if (selected) {
            return listener.onItemSelected(groupPosition, position, group, item);
        } else {
            return listener.onItemRemoved(groupPosition, position, group, item);
        }
    }

    void onDetailClick(int groupPosition, int position, ExpandState state, View detailView) {
        listener.onItemDetailToggled(groupPosition, position, state);
    }

    // Interfaces
    enum ViewType {
        /**
         * The ordinals serve as RecyclerView view types and index viewTypes, so reordering the
         * constants changes every type id.
         */
        Header,
        InclusionHeader,
        OptionExpanded,
        OptionCollapsed,
        Footer
    }


    /**
     * Receives every user action from the rows. The adapter keeps no selection state itself and
     * relies on the caller to update selection and rebind.
     */
    interface SelectionListener {
        void onBookmarkToggled();

        void onCustomizeRequested();

        void onItemDetailToggled(int groupPosition, int position, ExpandState detailState);

        void onItemDeselected(int groupPosition, int position, MenuProduct.Group group, MenuProduct.Item item);

        void onItemAdded(int groupPosition, int position);

        boolean onItemSelected(int groupPosition, int position, MenuProduct.Group group, MenuProduct.Item item);

        boolean onItemRemoved(int groupPosition, int position, MenuProduct.Group group, MenuProduct.Item item);

        void onGroupCollapsed(int groupPosition);
    }

    // Static classes
    static class GroupTitleViewHolder extends BaseViewHolder {
        @Bind(R.id.lblTitle)
        TextView lblTitle;
        @Bind(R.id.btnCollapse)
        ImageView btnCollapse;
        @Bind(R.id.btnAction)
        ActionButton btnAction;

        public GroupTitleViewHolder(View rootView) {
            super(rootView);
        }
    }

    static class HeaderViewHolder extends BaseViewHolder {
        @Bind(R.id.imgBanner)
        ImageView imgBanner;

        @Bind(R.id.lblTitle)
        TextView lblTitle;
        @Bind(R.id.btnBookmark)
        ImageView btnBookmark;

        @Bind(R.id.lblDescription)
        TextView lblDescription;

        @Bind(R.id.lblPrice)
        TextView lblPrice;

        public HeaderViewHolder(View rootView) {
            super(rootView);
        }
    }


    static class FooterViewHolder extends BaseViewHolder {
        @Bind(R.id.btnCustomize)
        ActionButton btnCustomize;

        @Bind(R.id.lblTnCTitle)
        TextView lblTnCTitle;

        @Bind(R.id.lblTnCContent)
        TextView lblTnCContent;

        public FooterViewHolder(View rootView) {
            super(rootView);
        }
    }

    /**
     * Each field is filled by id through the matching ViewBinder, so these ids must exist in
     * food_detail_item_food.
     */
    static class FoodOptionViewHolder extends BaseViewHolder {
        @Bind(R.id.imgThumbnail)
        ImageView imgThumbnail;

        @Bind(R.id.imgSoldOut)
        ImageView imgSoldOut;

        @Bind(R.id.lblTitle)
        TextView lblTitle;

        @Bind(R.id.lblItemDetail)
        TextView lblItemDetail;

        @Bind(R.id.btnCollapse)
        ActionButton btnCollapse;

        @Bind(R.id.btnDetail)
        ActionButton btnDetail;

        @Bind(R.id.btnCustomize)
        ActionButton btnCustomize;

        @Bind(R.id.vQuantityChooser)
        QuantityChooserView vQuantityChooser;

        @Bind(R.id.radSelect)
        RadioButton radSelect;

        @Bind(R.id.lblCollapsedQuantity)
        TextView lblCollapsedQuantity;

        /**
         * The divider separates rows and is hidden only after the very last option.
         */
        @Bind(R.id.divider)
        View divider;

        public FoodOptionViewHolder(View rootView) {
            super(rootView);
        }
    }

}
