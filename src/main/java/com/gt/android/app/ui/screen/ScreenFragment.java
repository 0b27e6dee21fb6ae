/*
 * Base fragment for presenter-driven screens. In onCreate it builds a component from the
 * "ARGS_SCREEN" argument, injects it into the fragment through MethodDispatcher, and registers it;
 * onDestroy unregisters it. Unless isPresenterless() returns true, the presenter follows the
 * lifecycle: dispatchResult on create, attach in onActive, bind on resume when unbound, detach on
 * pause, onRestore on save and onDestroy at the end. Toolbar state comes from a ToolbarConfig
 * supplied by the nearest ToolbarScreen ancestor. Dialogs and bottom sheets are returned as
 * Promises, and overlay and loading calls go to MainActivity.
 */
package com.gt.android.app.ui.screen;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gt.android.app.MainActivity;
import com.gt.android.app.callback.ItemFilter;
import com.gt.android.app.data.ComponentFactory;
import com.gt.android.app.data.ComponentRegistry;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.location.MethodDispatcher;
import com.gt.android.app.model.SelectableList;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.login.di.LoginBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.LoadingView;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.util.function.Consumer;

/**
 * Implements ItemFilter with canDrag and canSwipe both returning false, so no toolbar slot can be
 * dragged or swiped from these screens.
 */
public abstract class ScreenFragment<P extends ChannelPresenter> extends PageFragment implements ItemFilter {

	/**
	 * Filled by the onCreate injection; every lifecycle method except onDestroy dereferences it
	 * without a null check whenever isPresenterless() is false.
	 */
	protected P presenter;

	protected ToolbarUIManager toolbar;
	protected LanguageStrings localizer;
	protected Handler handler;
	/**
	 * The component built in onCreate; this same instance is registered with ComponentRegistry and
	 * later unregistered in onDestroy.
	 */
	private Object injector;
	
	@Override
	public boolean canDrag(ToolbarSlot toolbar) {
		return false;
	}
	
	private Object onCustomizeRequested() {
		// Casts the Serializable stored under "ARGS_SCREEN" to ScreenClassProvider, so the
		// argument must be present and of that type; injectDependencies calls this again instead
		// of reusing injector.
		return ComponentFactory.createComponent((ScreenClassProvider)getArguments().getSerializable("ARGS_SCREEN"));
	}
	
	@Override
	public final void onStart() {
		super.onStart();
	}
	
	@Override
	public final Context getActivityContext() {
		return getContext();
	}
	
	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle args) {
		return inflater.inflate(getLayoutResId(), container, false);
	}
	
	protected int getLayoutResId() {
		ScreenLayout screenLayout = getClass().getAnnotation(ScreenLayout.class);
		// Without a ScreenLayout annotation this returns 0; otherwise the result is the sum of the
		// annotation's value, layout and layoutRes.
		return screenLayout != null ? screenLayout.value() + screenLayout.layout() + screenLayout.layoutRes() : 0;
	}
	
	public P getPresenter() {
		// Callers must handle null, which is returned (with a warning) while the fragment is not
		// active.
		if(!isActive()) {
			Logger.warn(tag, getClass().getSimpleName() + " is not active.");
			return null;
		}
		return presenter;
	}
	
	protected boolean isPresenterless() {
		return false;
	}

	@Override
	protected void removeInjections() {
		Logger.debug(tag, "removeInjections");
		super.removeInjections();
		// onPause also detaches the presenter, so detach can be reached from both paths for the
		// same fragment.
		if(!isPresenterless()) {
			presenter.detach(this);
		}		
	}
	
	public ToolbarUIManager getToolbar() {
		return toolbar;
	}
	
	public void showProgress() {
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).hideSoftKeyboard());
	}
	
	public void hideProgress() {
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).toggleSoftKeyboard());
	}

	public Promise showAlert(String message) {
		DialogPromise.DialogBuilder builder = new DialogPromise.DialogBuilder(getActivityContext())
			.setMessage(message)
			.setPositiveText(localize("dialog_ok"));

		return Promises.wrap(builder.build());
	}

	public <E> Promise<BottomSheetPromise.Selection<E>> showBottomSheet(SelectableList<E> data) {
		BottomSheetPromise.Builder builder = new BottomSheetPromise.Builder(getActivityContext())
				.setData(data)
				.setContainer(((MainActivity)getActivity()).getRootView());

		return Promises.wrap(builder.build());
	}

	public Promise<DialogPromise.Result> showListDialog(CharSequence[] items) {
		DialogPromise.DialogBuilder builder = new DialogPromise.DialogBuilder(getActivityContext())
				.setItems(items)
				.setPositiveText(localize("dialog_ok"));

		return Promises.wrap(builder.build());
	}

	public Promise showNoNetworkAlert() {
		return showAlert(localize("network_connection_alert"));
	}
	
	public Promise<DialogPromise.Result> showDismissibleAlert(String message) {
		DialogPromise.DialogBuilder builder = new DialogPromise.DialogBuilder(getActivityContext())
				.setMessage(message)
				.setPositiveText(localize("dialog_ok"))
				.setCancelable(false);

		return Promises.wrap(builder.build());
	}
	
	public void showLoginAlert(boolean fromSideMenu) {
		DialogPromise.DialogBuilder builder = new DialogPromise.DialogBuilder(getActivityContext())
				.setMessage(localize("login_alert"))
				.setPositiveText(localize("dialog_ok"))
				.setNegativeText(localize("dialog_cancel"));
		Promise<DialogPromise.Result> promise = Promises.wrap(builder.build());
		// The result is handled by handleLoginAlertResult; only a positive answer leads to
		// navigation.
		promise.thenAccept(result -> handleLoginAlertResult(fromSideMenu, result)).join();
	}

	void handleLoginAlertResult(boolean fromSideMenu, DialogPromise.Result result) {
		if (result.isPositive()) {
			// Navigation is posted to the UI thread, since the promise callback may run elsewhere.
			runOnUiThread(() -> handleBackFromSideMenu(fromSideMenu));
		}
	}

	// From the side menu: go back first and open the login screen once that navigation is done.
	void handleBackFromSideMenu(boolean fromSideMenu) {
		if (fromSideMenu) {
			EventBus.from(this).goBack();
			AppEventBus.getInstance()
					.postEvent(AppEventBus.Event.NavigateAfterBackFromSideMenu,
					new EventBus.Navigation(EventBus.Transition.Add,
					new LoginBinder(LoginRouter.FromInApp)));
		} else {
			// Outside the side menu there is no back step; the login binder is posted straight
			// onto this screen's bus.
			EventBus.from(this).post(new LoginBinder(LoginRouter.FromInApp));
		}
	}
	
	public void showOverlay(FrameLayout root) {
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).removeLoadingViews(root));
	}
	
	public void showOverlay(FrameLayout root, LoadingView.SizeType size, boolean isMiddleAlpha) {
		Optional.of(getActivity()).ifPresent(o -> 
			((MainActivity)o).showLoading(root, size, isMiddleAlpha)
		);
	}

	public void showOverlay(RelativeLayout root) {
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).removeLoadingViews(root));
	}
	
	public void showOverlay(RelativeLayout root, LoadingView.SizeType size) {
		Optional.of(getActivity()).ifPresent(o -> 
			((MainActivity)o).showLoading(root, size)
		);
	}

	public void showAddedToCartEffect(String itemName) {
		// The localized template is formatted with itemName as its single argument.
		String message = String.format(localizer.getString("food_menu_add_to_cart_effect_shopping_cart"), itemName);
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).showAddedToCartEffect(message));
	}
	
	public void runOnMainThread(Consumer<EventBus> consumer) {
		try {
		// Flushes pending transactions first on this fragment's manager and then on the host's, so
		// the consumer sees settled fragment state.
		getFragmentManager().executePendingTransactions();
		ToolbarScreen host = findHostFragment();
		if(host != null) {
			host.getFragmentManager().executePendingTransactions();
		}
		} catch (IllegalStateException executing) {
			// Called from inside a transaction (a screen re-attached by a pop): that one runs them.
		}
		// Posting to the main looper defers the consumer until after the current message, even
		// when this is already called on the main thread.
		new Handler(Looper.getMainLooper()).post(() -> dispatchNavigation(consumer));
	}

	void dispatchNavigation(Consumer consumer) {
		consumer.accept(EventBus.from(this));
	}
	
	public boolean shouldInterceptBack() {
		return false;
	}
	
	void setToolbarLogoRes(Integer logo) {
		toolbar.setTitleIcon(logo);
	}

	public void setToolbarBackgroundRes(Integer resId) {
		toolbar.setCartItemCount(resId);
	}

	void setLocalizedToolbarTitle(String key) {
		toolbar.setTitle(localize(key));
	}

	void setToolbarIconRes(Integer image) {
		toolbar.setRightButton1Image(image);
	}

	void setToolbarTitle(String title) {
		toolbar.setTitle(title);
	}

	void setToolbarMenuRes(Integer rightButton) {
		toolbar.setRightButton2Image(rightButton);
	}
	
	void setToolbarTitleRes(Integer leftButton) {
		toolbar.setLeftButton2Image(leftButton);
	}

	public void setLeftButton1Image(int resId) {
		getToolbar().setLeftButton1Image(resId);
	}
	
	public ToolbarScreen findHostFragment() {
		// The walk begins at the parent, so this fragment itself is never returned; the result is
		// null when no ancestor is a ToolbarScreen.
		Fragment parent = this;
		do {
			parent = parent.getParentFragment();
		} while (parent != null && !ToolbarScreen.class.isAssignableFrom(parent.getClass()));
		return ((ToolbarScreen)parent);
	}
	
	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public final void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("PageFragment", "onCreate " + tag);
		injector = onCustomizeRequested();
		// Injection must find a matching method; otherwise a RuntimeException is thrown before the
		// injector is registered.
		if(!MethodDispatcher.invokeMatching(injector, this)) {
			throw new RuntimeException("Cannot inject dependencies into " + this + " with injector " + injector);
		}
		Logger.debug(tag, "injected " + toolbar);
		ComponentRegistry.getInstance().register(injector);
		if(!isPresenterless()) {
			// The presenter gets the saved state, or null on a first creation, with null as the
			// third argument.
			presenter.dispatchResult(this, savedInstanceState, null);
		}
	}

	@Override
	protected void injectDependencies(Bundle state) {
		super.injectDependencies(state);
		// The presenter is injected again, from a freshly built component, only when it is not
		// already attached.
		if(!isPresenterless() && !presenter.isAttached()) {
			MethodDispatcher.invokeMatching(onCustomizeRequested(), presenter);
		}
	}

	@Override
	protected void restoreState(Bundle state) {
		super.restoreState(state);
		if(isViewCreated()) {
		}		
	}
	
	@Override
	public final void restoreView(View view, ViewGroup content, Bundle state) {
	}

	@Override
	public final void initView(View view, ViewGroup content, Bundle state) {
		super.initView(view, content, state);
	}

	@Override
	public final void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
	}
	
	public void showFullscreenLoading() {
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).showFullscreenLoading());
	}
	
	public void showAddedToCartLabel() {
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).showAddedToCartEffect(localize("food_menu_add_to_cart_effect_label")));
	}

	public void showAddToCartToast(String itemName) {
		Toast.makeText(getActivityContext(), String.format(localize("food_menu_add_to_cart_effect_shopping_cart"), itemName), Toast.LENGTH_SHORT).show();
	}
	
	public void hideFullscreenLoading() {
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).hideFullscreenLoading());
	}
	
	public void disableMainNavigation() {
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).setLoading(false));
	}
	
	public void enableMainNavigation() {
		Optional.of(getActivity()).ifPresent(o -> ((MainActivity)o).setLoading(true));
	}
	
	public String localize(String key) {
		return localizer.getString(key);
	}
	
	public void resetToolbar(Bundle savedInstanceState) {
		ToolbarConfig config = getToolbarConfig(savedInstanceState);
		Logger.debug(tag, "resetToolbar " + config);
		if(!toolbar.isAttached()) {
			// The error is logged with a fresh Exception to capture the call site, but the toolbar
			// is still configured.
			Logger.error(tag, "toolbar is not attached to its manager, src: " + tag, new Exception());
		}
		// titleKey is applied before title, so when a config holds both, the literal title set
		// next is the one left showing.
		Optional.of(config.titleKey).ifPresent(title -> setLocalizedToolbarTitle(title));
		Optional.of(config.title).ifPresent(title -> setToolbarTitle(title));
		Optional.of(config.backButton).ifPresent(resId -> setToolbarLogoRes(resId));
		Optional.of(config.rightButton1).ifPresent(resId -> setToolbarIconRes(resId));
		Optional.of(config.rightButton2).ifPresent(resId -> setToolbarMenuRes(resId));
		Optional.of(config.leftButton1).ifPresent(resId -> setLeftButton1Image(resId));
		Optional.of(config.leftButton2).ifPresent(resId -> setToolbarTitleRes(resId));
		// Visibility is changed only when the config sets it; a null leaves the current state
		// untouched.
		if(config.visible != null) {
			toolbar.setContainersVisibleNoAnim(config.visible);
		}
	}
	
	public void onPostResume() {
		showProgress();
	}
	
	@Override
	public void onContentReady(boolean first, View child, ViewGroup parent, Bundle arg) {
		super.onContentReady(first, child, parent, arg);
	}
	
	public ToolbarConfig getToolbarConfig(Bundle savedInstanceState) {
		ToolbarScreen parent = findHostFragment();
		// Without a ToolbarScreen ancestor a new ToolbarConfig is used, so resetToolbar still has
		// an object to read.
		return parent != null ? parent.getToolbarConfig(savedInstanceState) : new ToolbarConfig();
	}
	
	@Override
	public boolean canSwipe(ToolbarSlot toolbar) {
		return false;
	}
	
	@Override
	public void onActive(Bundle instance) {
		super.onActive(instance);
		if(!isPresenterless()) {
			// The presenter is attached before resetToolbar runs, with the same state bundle.
			presenter.attach(this, instance);
		}
		resetToolbar(instance);
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		// Binding happens once per unbound presenter; active is set under lock in the same block
		// so getPresenter and the bind agree.
		if(!isPresenterless() && !presenter.isBound()) {
			synchronized (lock) {
				active = true;
				presenter.bind(this);
			}
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(!isPresenterless()) {
			presenter.onRestore(outState, this);
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public final void onPause() {
		super.onPause();
		if(!isPresenterless()) {
			synchronized (lock) {
				// active is cleared under the same lock used in onResume, before the presenter is
				// detached.
				active = false;
			}
			presenter.detach(this);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onDestroyView() {
		// restoreBackground runs before super.onDestroyView, while the view is still in place.
		restoreBackground();
		super.onDestroyView();
	}

	/**
	 * Runs when the screen's view goes away; screens that changed the activity's background put it
	 * back here.
	 */
	public void restoreBackground() {
	}
	
	@Override
	public final void onDetach() {
		super.onDetach();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unlike the other lifecycle hooks this one null-checks the presenter; the injector is
		// unregistered either way.
		if(presenter != null) {
			presenter.onDestroy();
		}
		ComponentRegistry.getInstance().unregister(injector);
	}
}
