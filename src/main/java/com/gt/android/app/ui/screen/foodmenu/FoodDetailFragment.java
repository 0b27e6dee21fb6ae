/*
 * Shows a menu product's option groups in an expandable list with sticky headers, records the
 * user's choices in a MenuProduct.Selection, and hands the order to FoodDetailPresenter. The first
 * onContentReady(firstTime, ...) call builds the adapter chain, the sticky manager and the
 * decoration. bindProduct must come after it, because it feeds the adapter and resets group
 * expansion through them. Each product group g maps to two manager groups, 2g+1 and 2g+2, and
 * expandGroup leaves exactly one of them expanded. Selection changes call onContentReady() to
 * refresh the price and the button, while the remark and photo screens open by posting modules on
 * the event bus.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.Analytics;
import com.gt.android.app.MainActivity;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.location.AppActions;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.di.component.ScreenComponentFactory;
import com.gt.android.app.foodmenu.presenter.FoodDetailPresenter;
import com.gt.android.app.di.foodmenu.EnlargePhotoScreenModule;
import com.gt.android.app.di.foodmenu.FoodRemarkBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.manager.ExpandableRecyclerManager;
import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.gt.android.app.ui.screen.ExpandableWrapperAdapter;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.nested.ContentReadyListener;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

import java.lang.ref.WeakReference;

@ScreenLayout(R.layout.food_detail)
public class FoodDetailFragment extends ScreenFragment<FoodDetailPresenter> implements ContentReadyListener, FoodDetailRecyclerAdapter.SelectionListener {

    @Bind(R.id.rcvDetail) RecyclerView rcvDetail;
    @Bind(R.id.btnAddToCart) TextView btnAddToCart;
    /**
     * Not created in this class; it has to exist before the first onContentReady(firstTime, ...)
     * call wraps it.
     */
    FoodDetailRecyclerAdapter adapter;

    MenuRepository menuRepository;
    MenuProduct product;
    MenuProduct.Selection selection;
    /**
     * When true, the button shows the save text and canSwipe handles no toolbar slot.
     */
    boolean editMode;
    /**
     * Tracks which manager groups are expanded; it is created from savedInstanceState in the first
     * onContentReady(firstTime, ...) call.
     */
    ExpandableRecyclerManager stickyManager;
    LinearLayoutManager linearLayoutManager;
    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration stickyDecoration;
    /**
     * The manager's wrapper around adapter; this wrapper, not adapter itself, is set on the
     * RecyclerView and observed for header invalidation.
     */
    RecyclerView.Adapter wrappedAdapter;

    @Override
    public void onContentReady() {
		// Requires product and selection from bindProduct; it is called after every selection
		// change so the shown total and the button state follow it.
		adapter.setExchangeRate(selection.totalPrice());
		btnAddToCart.setEnabled(!product.customizable);
        adapter.notifyDataSetChanged();
    }

	@Override
	public boolean canSwipe(ToolbarSlot slot) {
		// The result of super is ignored. In edit mode no slot acts and false is returned.
		// Otherwise Right1 opens the cart, Right2 logs an analytics event and shares the product
		// name, and every slot, handled or not, returns true.
		super.canSwipe(slot);

		boolean ret = true;
		if (!editMode) {
			switch (slot) {
				case Right1: {
					getPresenter().openCart();
					break;
				}
				case Right2: {
					Analytics.setEvent("sharing_SNS", "a", product.name);
					AppActions.shareFood((MainActivity) getActivity(), product.name);
					break;
				}
            }
        } else {
			ret = false;
		}
		return ret;
	}

	@Override
 	public void onItemAdded(int group, int e) {
		// Opens the remark screen for this item with the flag false, whereas onItemSelected passes
		// true.
		EventBus.from(this).post(new ScreenComponentFactory(new FoodRemarkBinder(product, selection, group, e ,false)));
    }

	@Override
	public void onItemDetailToggled(int group, int e, ExpandableGroupAdapter.ExpandState expandState) {
		// Flips the row's state in place, then redraws only that child so its detail shows or
		// hides.
		expandState.expanded = !expandState.expanded;
		// toggle
		stickyManager.notifyChildItemChanged(group, e);
	}

    @Override
    public void onGroupCollapsed(int flatPos) {
        Logger.debug("sticky", "onClickGroup " + flatPos + " " + stickyManager.isGroupExpanded(flatPos));
        // Both manager groups of a product group map back to it: flat 5 and flat 6 give (5-1)/2 =
        // 2 and (6-1)/2 = 2 in integer division.
        int group = (flatPos-1)/2;

        // Expands the clicked group's first manager group if it was collapsed; otherwise
        // expandGroup(group, false) puts every group back to its default state.
        boolean expand = !stickyManager.isGroupExpanded(group * 2 + 1);
        expandGroup(group, expand);
        if (expand) {
            // The scroll waits for the next global layout pass; see the listener set up in
            // onContentReady(firstTime, ...).
            pendingScrollPosition = flatPos;
        }
	}

	/**
	 * The added-to-cart label shows first. After 3400 ms handleError hides the full-screen
	 * loading, clears the EventBus and shows the message as a toast.
	 */
	public void onMessage(String message) {
		showAddedToCartLabel();
		getView().postDelayed(() -> handleError(message), 3400);
	}

	void handleError(String message) {
		hideFullscreenLoading();
		EventBus.from(this).clearStack();
		showAddToCartToast(message);
	}

	@Override
	public boolean onItemRemoved(int group, int e, MenuProduct.Group g, MenuProduct.Item item) {
		boolean ret = false;

		MenuProduct.Choice choice = selection.getChoice(group, e);
		// Removal is refused in a single-select group whose total is already at minSelect. With
		// maxSelect 1, minSelect 1 and a total of 1 the condition fails and false is returned, so
		// a required choice cannot be emptied. In a multi-select group the quantity always
		// decrements while it is above zero.
		if (choice != null && choice.quantity > 0) {
			if (g.maxSelect != 1 || selection.totalQuantity(group) > g.minSelect) {
				choice.quantity--;
				// A choice that reaches zero is dropped from the selection rather than kept with
				// quantity 0.
				if (choice.quantity == 0) {
					selection.removeChoice(group, e);
				}
				onContentReady();
				ret = true;
			}
		}

		return ret;
	}

    @Override
    public void onContentReady(boolean firstTime, View view, ViewGroup container, Bundle savedInstanceState) {
        super.onContentReady(firstTime, view, container, savedInstanceState);
        if (firstTime) {
            // Built only once, so the list, the sticky manager, the wrapper chain and the
            // observers are not recreated on later calls.
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            stickyManager = new ExpandableRecyclerManager(savedInstanceState);
            // Order matters: wrappedAdapter has to exist before the ExpandableWrapperAdapter that
            // feeds the sticky headers, and before adapter is told to notify it.
            wrappedAdapter = stickyManager.createWrappedAdapter(adapter);
            ExpandableWrapperAdapter wrapperAdapter = new ExpandableWrapperAdapter<>(stickyManager, adapter, wrappedAdapter);
            stickyDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(wrapperAdapter);
			adapter.setListener(this);
            adapter.setObserver(wrappedAdapter);
			// All six observer callbacks end in stickyDecoration.invalidateHeaders(), so every kind of data change
			// reaches the decoration.
			wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
				@Override
				public void onChanged() {
					super.onChanged();
					Logger.debug("Sticky", "invalidate1");
					stickyDecoration.invalidateHeaders();
				}

				@Override
				public void onItemRangeChanged(int positionStart, int itemCount) {
					super.onItemRangeChanged(positionStart, itemCount);
					Logger.debug("Sticky", "invalidate2");
					stickyDecoration.invalidateHeaders();
				}

				@Override
				public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
					super.onItemRangeChanged(positionStart, itemCount, payload);
					Logger.debug("Sticky", "invalidate3");
					stickyDecoration.invalidateHeaders();
				}

				@Override
				public void onItemRangeInserted(int fromPosition, int toPosition) {
					super.onItemRangeInserted(fromPosition, toPosition);
					Logger.debug("Sticky", "invalidate4");
					stickyDecoration.invalidateHeaders();
				}

				@Override
				public void onItemRangeRemoved(int positionStart, int itemCount) {
					super.onItemRangeRemoved(positionStart, itemCount);
					Logger.debug("Sticky", "invalidate5");
					stickyDecoration.invalidateHeaders();
				}

				@Override
				public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
					super.onItemRangeMoved(fromPosition, toPosition, itemCount);
					Logger.debug("Sticky", "invalidate6");
					stickyDecoration.invalidateHeaders();
				}
			});

            rcvDetail.setLayoutManager(linearLayoutManager);
			rcvDetail.setAdapter(wrappedAdapter);
			rcvDetail.addItemDecoration(stickyDecoration);
			rcvDetail.addOnItemTouchListener(new com.gt.android.app.ui.screen.HeaderTouchListener(rcvDetail, stickyDecoration));

            // Fires after every layout pass and reschedules any pending scroll each time;
            // ScrollHandler collapses these into a single scroll 250 ms after the last request.
            ViewTreeObserver treeObserver = rcvDetail.getViewTreeObserver();
            treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Logger.debug(tag, "onGlobalLayout");
                    if (pendingScrollPosition >= 0) {
                        scrollHandler.scheduleScroll(pendingScrollPosition);
                    }
                }
            });
            stickyManager.attachRecyclerView(rcvDetail);
        }
    }

    /**
     * Stores the product and selection that every callback here reads, then refreshes the list. It
     * must follow the first onContentReady(firstTime, ...) call: when there are groups,
     * expandGroup below uses stickyManager and stickyDecoration, which are created there.
     */
    public void bindProduct(boolean editMode, MenuProduct product, MenuProduct.Selection selection) {
		this.editMode = editMode;
        this.product = product;
        this.selection = selection;
        adapter.setMenu(this.product, this.selection);
        adapter.notifyDataSetChanged();

        btnAddToCart.setText(localize(!editMode ? "food_menu_detail_combo_add_to_cart" : "button_red_save"));
        if (!this.product.groups.isEmpty()) {
            // -1 matches no group, so every group gets its default state, with manager group 2i+1
            // collapsed and 2i+2 expanded.
            expandGroup(-1, false);
        }
		onContentReady();
	}

    public void expandGroup(int g, boolean scrollTo) {
        // Starts from all collapsed, then sets both manager groups of each product group. For
        // example, with g = 1 and scrollTo true, manager group 3 is expanded and 4 collapsed,
        // while for groups 0 and 2, manager groups 1 and 5 are collapsed and 2 and 6 expanded.
        stickyManager.collapseAll();
        for (int i = 0; i < product.groups.size(); i++) {
            if (scrollTo && i == g) {
                stickyManager.expandGroup((i * 2 + 1));
                stickyManager.collapseGroup((i * 2 + 1) + 1);
            } else {
                stickyManager.collapseGroup((i * 2 + 1));
                stickyManager.expandGroup((i * 2 + 1) + 1);
            }
        }
        Logger.debug("Sticky", "invalidate7");
		// Headers are rebuilt because expansion changes which rows are in the list.
		stickyDecoration.invalidateHeaders();
	}

	@Override
	public boolean onItemSelected(int group, int e, MenuProduct.Group g, MenuProduct.Item item) {
		boolean ret = true;
		MenuProduct.Choice choice = selection.getChoice(group, e);
		if (choice == null) {
			choice = new MenuProduct.Choice();
		}
		// A tap at or above item.maxCount is rejected with false, and nothing changes.
		if (choice.quantity >= item.maxCount) {
			ret = false;
		} else {
            // After the check below, nonFactory equals defaultOptions.size() <= 1 whatever
            // availableOptions holds. With two or more defaults it is false, and the remark screen
            // opens instead of the quantity changing here.
            boolean nonFactory = !item.availableOptions.isEmpty() && item.defaultOptions.size() <= 1;
			if (item.availableOptions.isEmpty()) {
				if (item.defaultOptions.size() <= 1) {
					nonFactory = true;
				}
			}
			// When tryLoadOnce returns true for a direct-add item, the tap is consumed with false
			// and the selection is left untouched.
			if (nonFactory && getPresenter().tryLoadOnce()) {
                ret = false;
            } else {
				// When the group is full, a direct-add item in a group with maxSelect 1 replaces
				// the current choice; for example, a total of 1 out of a max of 1 clears the group
				// before adding. A remark item goes on without clearing, and a full multi-select
				// group rejects the tap.
				if (selection.totalQuantity(group) >= g.maxSelect) {
                    if (g.maxSelect == 1) {
                        if (nonFactory) {
							// replace
							selection.clearGroup(group);
						}
					} else {
                        return false;
					}
				}

				if (!nonFactory) {
					// The quantity is not changed on this path, and true is returned.
					EventBus.from(this).post(new ScreenComponentFactory(new FoodRemarkBinder(product, selection, group, e, true)));
				} else {
					// A Choice newly created above enters the selection only through putChoice
					// below.
					choice.quantity += 1;

					if (item.defaultOptions.size() == 1) {
						// An item with exactly one default option gets it preselected as an
						// add-on; with none, no add-on is added.
						choice.addons.add(item.defaultOptions.get(0));
					}

					selection.putChoice(group, e, choice);
                    // For an ALaCarte product, a choice in a PanOptions group clears group 1 when
                    // the name of group 1's first item appears in the chosen item's tags.
                    if (product.type == MenuProduct.ProductType.ALaCarte && g.type == MenuProduct.Group.GroupType.PanOptions) {
                        MenuProduct.Item item1 = selection.getFirstItem(1);
                        if (item1 != null && item.tags.contains(item1.name)) {
                            selection.clearGroup(1);
						}
                        }
					onContentReady();
				}
			}
		}
		return ret;
	}

	public void unselectAllOptions() {
		showAlert(localize("food_menu_detail_option_unselect")).join();
	}

	@Override
	public void onItemDeselected(int group, int e, MenuProduct.Group g, MenuProduct.Item item) {
		MenuProduct.Choice choice = selection.getChoice(group, e);
		// The flag is true when the item has no choice or a zero quantity, so the remark binder
		// receives whether anything is selected.
		boolean isEmpty = choice == null || choice.quantity == 0;
		EventBus.from(this).post(new ScreenComponentFactory(new FoodRemarkBinder(product, selection, group, e, isEmpty)));
	}

	@Override
	public void onCustomizeRequested() {
		EventBus.from(this).post(new ScreenComponentFactory(new EnlargePhotoScreenModule(product.name, product.tag, product.label, product.variant, false)));
	}

	@Override
	public void onBookmarkToggled() {
		// A logged-out user sees only the login alert, and the presenter is not called.
		if (!menuRepository.getOrCreate().isLoggedIn()) {
			showLoginAlert(false);
			return;
		}
		// The WeakReference lets the presenter call back onContentReady() without that reference
		// by itself keeping this fragment reachable. The value passed is the negation of
		// product.available.
		getPresenter().updateOrder(new WeakReference<ContentReadyListener>(this), product, !product.available);
	}

	@Override
	public ToolbarConfig getToolbarConfig(Bundle savedInstanceState) {
		// From cache, the toolbar shows only a close button in Right1. Otherwise it shows back,
		// the cart in Right1 and share in Right2, which are the slots canSwipe handles.
		if (getPresenter().isFromCache()) {
			return super.getToolbarConfig(savedInstanceState)
					.setVisible(true)
					.setTitle("")
					.setRightButton1(R.drawable.general_btn_top_close);
		} else {
			return super.getToolbarConfig(savedInstanceState)
					.setVisible(true)
					.setTitle("")
					.setLeftButton1(R.drawable.general_btn_top_back)
					.setRightButton1(R.drawable.general_btn_top_cart)
					.setRightButton2(R.drawable.general_btn_top_my_order_share);
		}
	}

	/**
	 * -1 means no scroll is pending; onGroupCollapsed sets it, and ScrollHandler clears it when
	 * the scroll runs.
	 */
	private int pendingScrollPosition = -1;
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
	 * its messages run on that thread.
	 */
	private ScrollHandler scrollHandler = new ScrollHandler();
    public class ScrollHandler extends Handler {
        public synchronized void scheduleScroll(int flatPos) {
            // Only the latest request survives: any queued message 10 is dropped before a new one
            // is posted 250 ms ahead.
            this.removeMessages(10);
            Message m = obtainMessage(10, flatPos, 0);
            sendMessageDelayed(m, 250);
        }

        @Override
        public synchronized void handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    {
                        // Cleared first so that later layout passes do not schedule the same
                        // scroll again.
                        pendingScrollPosition = -1;
                        int flatPos = msg.arg1;
                        scrollToGroup(flatPos);
                    }
                    break;
            }
        }
    }

	public void scrollToGroup(int group) {
		// Converts a manager group index to its current flat adapter position and puts that row at
		// the top of the list.
		int position = stickyManager.getFlatPosition(ExpandableRecyclerManager.getPackedPositionForGroup(group));
		Logger.debug(tag, "scroll to flat pos " + position);
		linearLayoutManager.scrollToPositionWithOffset(position, 0);
	}

	@OnClick(R.id.btnAddToCart)
	void onClickAddToCart() {
		// Reached through the debounced click listener that the view binder installs on
		// btnAddToCart.
		getPresenter().submitOrder(product);
	}
}
