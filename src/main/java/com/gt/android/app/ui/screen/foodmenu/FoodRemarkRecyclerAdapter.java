/*
 * Drives an expandable list for customising one section of a menu product: a pan-option group
 * lists section.defaultOptions and a modifier group lists section.availableOptions, each followed
 * by a spacer group. setData must run before the list is shown, since counts, titles and rows are
 * all read from the section and choice it stores. getItemType maps group positions to ItemType,
 * whose ordinals double as RecyclerView view types that choose which holder is created and how
 * rows are bound. Header taps and row check changes are forwarded to FoodRemarkListener, which
 * decides what a toggle or a selection change does.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.gt.android.app.ui.screen.SpacerViewHolder;
import com.gt.android.app.util.ImageLoader;
import com.gt.android.ui.component.ActionButton;
import com.gt.android.ui.component.RadioButton;
import com.pizzahut.ordering.R;

public class FoodRemarkRecyclerAdapter extends ExpandableGroupAdapter {
    /**
     * Cached ItemType.values(), indexed by view-type ordinal when creating and binding holders.
     */
    static final ItemType[] itemTypes = ItemType.values();

    FoodRemarkListener listener;
    MenuProduct food;
    MenuProduct.Item section;
    /**
     * True only when the section has more than one default option; a single default option
     * produces no pan group.
     */
    boolean hasPanOptions;
    boolean hasModifiers;
    /**
     * The current customisation; its addons and removals lists decide which radio buttons show as
     * selected.
     */
    MenuProduct.Choice selection;
    CurrencyFormatter priceFormatter;
    LanguageStrings strings;

    public void setListener(final FoodRemarkListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the product state and derives both group flags. section must be non-null here because
     * its option lists are read at once; for example, two default options and no available options
     * give hasPanOptions true and hasModifiers false.
     */
    public void setData(final MenuProduct food, final MenuProduct.Item section, final MenuProduct.Choice choice, final CurrencyFormatter formatter, final LanguageStrings strings) {
        this.food = food;
        this.section = section;
        this.selection = choice;
        this.priceFormatter = formatter;
        this.hasPanOptions = this.section.defaultOptions.size() > 1;
        this.hasModifiers = !this.section.availableOptions.isEmpty();
        this.strings = strings;
    }

    @Override
    public int getGroupCount() {
        // Each present group adds a header group plus a spacer group, so both present gives 4, one
        // gives 2 and neither gives 0.
        int count = 0;

        if (hasPanOptions)
            count += 2;

        if (hasModifiers)
            count += 2;

        return count;
    }

    @Override
    public int getChildCount(final int groupPosition) {
        int childCount = 0;

        // Before setData, section is null and every group reports no children.
        if (section != null) {
            final ItemType type = getItemType(groupPosition);
            switch (type) {
                case PanOption:
                    childCount = section.defaultOptions.size();
                    break;
                case Modifier:
                    childCount = section.availableOptions.size();
                    break;
                // Spacer groups have no children.
                default:
                    break;
            }
        }

        return childCount;
    }

    @Override
    public RecyclerView.ViewHolder createSectionViewHolder(ViewGroup parent) {
        return createGroupTitleHolder(parent);
    }

    @Override
    public long getSectionId(int position) {
        return position;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Header groups use their position as id; spacers fall through and all share -1.
        long groupId = -1;
        final ItemType type = getItemType(groupPosition);
        switch (type) {
            case PanOption:
            case Modifier:
            case GroupHeader:
                groupId = groupPosition;
                break;
            default:
                break;
        }

        return groupId;
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public int getGroupItemViewType(final int position) {
        // Both content groups render their group row with the GroupHeader view type (ordinal 0)
        // and spacers with Space (ordinal 1); the visible title is bound through
        // bindSectionViewHolder instead.
        int viewType = -1;
        final ItemType type = getItemType(position);
        switch (type) {
            case Space:
                viewType = type.ordinal();
                break;
            case PanOption:
                viewType = ItemType.GroupHeader.ordinal();
                break;
            case Modifier:
                viewType = ItemType.GroupHeader.ordinal();
                break;
            default:
                break;
        }
        return viewType;
    }

    // Groups alternate with spacers: pan options first (when present), then modifiers.
    public ItemType getItemType(final int position) {
        final int groupCount = getGroupCount();
        // Position 0 is the pan group only when that group exists.
        if (position == 0 && hasPanOptions)
            return ItemType.PanOption;

        // Worked layout with both groups: 0 PanOption, 1 Space, 2 Modifier, 3 Space. With
        // modifiers only, position 0 falls through to here as Modifier and 1 is Space. Any odd
        // position, and any even one when there are no modifiers, is a spacer.
        if (position % 2 == 0 && hasModifiers)
            return ItemType.Modifier;

        return ItemType.Space;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(final ViewGroup parent, final int viewType) {
        return createHeaderOrSpaceHolder(parent, viewType);
    }

    public BaseViewHolder createHeaderOrSpaceHolder(final ViewGroup parent, final int viewType) {
        // viewType must be an ItemType ordinal from getGroupItemViewType. A GroupHeader row
        // becomes a spacer of size 0, a Space row a spacer of size 10, and any other type yields
        // null.
        final ItemType type = itemTypes[viewType];
        switch (type) {
            case Space:
                return SpacerViewHolder.createSpacer(parent, 10);
            case GroupHeader:
                return SpacerViewHolder.createSpacer(parent, 0);
            default:
                break;
        }

        return null;
    }

    @Override
    public int getChildItemViewType(final int groupPosition, final int childPosition) {
        // Children inherit their group's type, so pan rows get view type 2 and modifier rows 3,
        // which createItemHolder turns into the matching holder.
        return getItemType(groupPosition).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(final ViewGroup parent, final int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BaseViewHolder createItemHolder(final ViewGroup parent, final int viewType) {
        // Type 2 inflates the selection row with thumbnail, type 3 the simpler special-request
        // row; any other type returns null.
        final ItemType type = itemTypes[viewType];
        switch (type) {
            case PanOption:
                return new SelectionViewHolder(inflateView(R.layout.food_remark_item_selection, parent));
            case Modifier:
                return new SpecialRequestViewHolder(inflateView(R.layout.food_remark_item_special_request, parent));
            default:
                break;
        }

        return null;
    }

    @Override
    public void bindSectionViewHolder(final RecyclerView.ViewHolder holder, final int groupPosition) {
        // The section row is a GroupTitleViewHolder, matching what createSectionViewHolder builds.
        bindGroupTitle((GroupTitleViewHolder) holder, groupPosition);
    }

    @Override
    public void onBindGroupViewHolder(final RecyclerView.ViewHolder holder, final int groupPosition, final int childPosition) {
        bindEmptyItem((BaseViewHolder) holder, groupPosition, childPosition);
    }

    @Override
    public void onBindChildViewHolder(final RecyclerView.ViewHolder holder, final int groupPosition, final int childPosition, final int position) {
        bindItem((BaseViewHolder) holder, groupPosition, childPosition, position);
    }

    public void bindEmptyItem(final BaseViewHolder holder, int groupPosition, final int position) {

        final ItemType type = itemTypes[position];
        switch (type) {
            default:
                break;
        }
    }

    public void bindItem(final BaseViewHolder holder, final int groupPosition, final int childPosition, final int position) {

        // The branch is picked by itemTypes[position]: 2 binds a pan-option row, 3 a modifier row,
        // 0 or 1 bind nothing, and a value outside 0–3 throws ArrayIndexOutOfBoundsException.
        final ItemType type = itemTypes[position];
        switch (type) {
            case PanOption: {
                final SelectionViewHolder viewHolder = (SelectionViewHolder) holder;
                MenuProduct.Option option = section.defaultOptions.get(childPosition);
                String title = option.name;
                // Price is a string, and only the exact text "0" suppresses the suffix; an option
                // named Thin priced "2" shows as Thin (+ the formatted 2).
                if (!"0".equals(option.price))
                    title += " (+" + priceFormatter.formatString(option.price) + ")";

                viewHolder.lblTitle.setText(title);
                // Pan rows show as selected when the option is in selection.addons, and their
                // check changes go to onModifierCheckChanged.
                viewHolder.radSelect.setSelected(selection.addons.contains(option));
                ImageLoader.DEFAULT.load(option.description).setStubRes(R.drawable.placeholder_img_list).setTarget(viewHolder.imgThumbnail).build().join();
                // A defaultSelected option shows the imgSoldOut badge and gets a disabled radio
                // button, so it cannot be toggled from the list.
                viewHolder.imgSoldOut.setVisibility(option.defaultSelected ? View.VISIBLE : View.GONE);
                viewHolder.radSelect.setEnabled(!option.defaultSelected);
                // The last child hides its divider: with 3 children, childPosition 2 is >= 2 and
                // gets GONE, while 0 and 1 keep it visible.
                viewHolder.divider.setVisibility(childPosition >= (getChildCount(groupPosition) - 1) ? View.GONE : View.VISIBLE);
                // The listener is replaced on every bind so that a recycled holder reports the
                // option and positions of the row it now shows.
                viewHolder.radSelect.setOnSelectListener((view, isChecked) -> onModifierCheckChanged(option, groupPosition, childPosition, view, isChecked));
                break;
            }
            case Modifier: {
                final SpecialRequestViewHolder viewHolder = (SpecialRequestViewHolder) holder;
                MenuProduct.Option option = section.availableOptions.get(childPosition);
                String title = option.name;
                if (!"0".equals(option.price))
                    title += " (+" + priceFormatter.formatString(option.price) + ")";

                viewHolder.lblTitle.setText(title);
                // Modifier rows read their state from selection.removals and report through
                // onOptionCheckChanged.
                viewHolder.radSelect.setSelected(selection.removals.contains(option));
                viewHolder.divider.setVisibility(childPosition >= (getChildCount(groupPosition) - 1) ? View.GONE : View.VISIBLE);
                viewHolder.radSelect.setOnSelectListener((view, isChecked) -> onOptionCheckChanged(option, groupPosition, childPosition, view, isChecked));
                break;
            }
            default:
                break;
        }

    }

    public void bindGroupTitle(final GroupTitleViewHolder holder, final int position) {
        // The pan group is titled with section.size and the modifier group with section.label.
        holder.lblTitle.setText(getItemType(position) == ItemType.PanOption ? section.size : section.label);
        if (getItemType(position) == ItemType.PanOption) {
            holder.btnAction.setVisibility(View.GONE);
            // Pan header: the action button is hidden, the whole row toggles the group, and
            // btnCollapse swaps its image by expansion state.
            holder.btnCollapse.setImageResource(isGroupExpanded(position) ? R.drawable.general_btn_expend : R.drawable.general_btn_collapse);
            holder.itemView.setOnClickListener(v -> onGroupClick(position, v));
        } else {
            // Modifier header: when collapsed only the choose button shows, when expanded only the
            // collapse button shows, and tapping either toggles the group.
            final boolean groupExpanded = isGroupExpanded(position);
            holder.btnAction.setVisibility(groupExpanded ? View.GONE : View.VISIBLE);
            holder.btnCollapse.setVisibility(groupExpanded ? View.VISIBLE : View.GONE);
            // Button text comes from the localized strings table under the
            // food_menu_detail_choose_button key.
            holder.btnAction.setText(strings.getString("food_menu_detail_choose_button"));
            holder.btnAction.setOnClickListener(v -> onGroupActionClick(position, v));
            holder.btnCollapse.setOnClickListener(v -> onGroupCollapseClick(position, v));
        }
    }

    /**
     * All three header taps route to onGroupToggled with the group position; setListener must have
     * run before any tap, or these calls throw NullPointerException.
     */
    void onGroupClick(int groupPosition, View v) {
        listener.onGroupToggled(groupPosition);
    }

    void onGroupActionClick(int groupPosition, View v) {
        listener.onGroupToggled(groupPosition);
    }

    void onGroupCollapseClick(int groupPosition, View v) {
        listener.onGroupToggled(groupPosition);
    }

    boolean onOptionCheckChanged(MenuProduct.Option option, int groupPosition, int childPosition, View view, boolean isChecked) {
        // Picks the checked or unchecked callback from the new state and hands the listener's
        // boolean back to the RadioButton select callback.
        return isChecked ? listener.onOptionChecked(option, groupPosition, childPosition) : listener.onOptionUnchecked(option, groupPosition, childPosition);
    }

    boolean onModifierCheckChanged(MenuProduct.Option option, int groupPosition, int childPosition, View view, boolean isChecked) {
        return isChecked ? listener.onModifierChecked(option, groupPosition, childPosition) : listener.onModifierUnchecked(option, groupPosition, childPosition);
    }

    public GroupTitleViewHolder createGroupTitleHolder(ViewGroup parent) {
        return new GroupTitleViewHolder(inflateView(R.layout.food_detail_item_group_title, parent));
    }

    /**
     * Ordinals serve as view types (GroupHeader 0, Space 1, PanOption 2, Modifier 3), so
     * reordering the constants changes every view type and every itemTypes lookup.
     */
    enum ItemType {
        GroupHeader,
        Space,
        PanOption,
        Modifier
    }

    /**
     * Receives header toggles and row check changes together with the option and its group and
     * child positions; the boolean results go back to the radio button callback.
     */
    interface FoodRemarkListener {
        void onGroupToggled(int groupPosition);

        boolean onModifierChecked(MenuProduct.Option option, int groupPosition, int childPosition);

        boolean onModifierUnchecked(MenuProduct.Option option, int groupPosition, int childPosition);

        boolean onOptionChecked(MenuProduct.Option option, int groupPosition, int childPosition);

        boolean onOptionUnchecked(MenuProduct.Option option, int groupPosition, int childPosition);
    }

    /**
     * Row holder for a modifier option; its fields are package-private because the generated
     * ViewBinder in this package assigns them directly.
     */
    static class SpecialRequestViewHolder extends BaseViewHolder {

        @Bind(R.id.lblTitle)
        TextView lblTitle;
        @Bind(R.id.radSelect)
        RadioButton radSelect;
        @Bind(R.id.divider)
        View divider;

        public SpecialRequestViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * Row holder for a pan option with thumbnail and sold-out badge; its fields are
     * package-private because the generated ViewBinder assigns them directly.
     */
    static class SelectionViewHolder extends BaseViewHolder {

        @Bind(R.id.imgThumbnail)
        ImageView imgThumbnail;
        @Bind(R.id.imgSoldOut)
        ImageView imgSoldOut;
        @Bind(R.id.lblTitle)
        TextView lblTitle;
        @Bind(R.id.radSelect)
        RadioButton radSelect;
        @Bind(R.id.divider)
        View divider;

        public SelectionViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * Header holder shared by both groups; bindGroupTitle decides which of its two buttons is
     * visible.
     */
    static class GroupTitleViewHolder extends BaseViewHolder {

        @Bind(R.id.lblTitle)
        TextView lblTitle;
        @Bind(R.id.btnCollapse)
        ImageView btnCollapse;
        @Bind(R.id.btnAction)
        ActionButton btnAction;

        public GroupTitleViewHolder(final View view) {
            super(view);
        }
    }

}
