/*
 * Side-menu presenter that fills the view on first attach. It first shows the member session, then
 * consumes a one-shot background bitmap from shared ScopeState. For a logged-in user, it shows the
 * exchange-rate text from a TranslationStore and starts two remote chains: account membership and
 * merchant points. Each chain either updates the view or clears that part through its error
 * handler, and ends in join(). ScopeState.orderInfo is shared: updatePointsStatus writes it and
 * showNameText reads it.
 */
package com.gt.android.app.sidemenu;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.model.OrderInfo;
import com.gt.android.app.model.SyncRecord;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.OrderGroupContent;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.sidemenu.SidemenuFragment;
import com.gt.android.util.DateUtils;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

public class SidemenuPresenter extends ChannelPresenter<SidemenuFragment> {
	/**
	 * All fields but exchangeRateFormatter are assigned by SidemenuPresenterMembersInjector;
	 * exchangeRateFormatter is built in onFirstAttach.
	 */
	MenuRepository userSource;
	AccountManager rateSource;
	AuthApi pntDataSource;
	ScopeState state;
	ItemRepository sideMenuInfo;
	TranslationStore exchangeRateFormatter;

	@Override
	protected void onFirstAttach(Bundle savedInstanceState) {
		super.onFirstAttach(savedInstanceState);

		UserSession user = userSource.getOrCreate();

		runOnView(view -> view.showMemberInfo(user));
		// The bitmap is copied to a local and the field cleared, so it is used only once and the
		// lambda captures the local, not the mutable field.
		if (state.bitmap != null) {
			Bitmap background = state.bitmap;
			state.bitmap = null;
			runOnView(view -> view.setBlurBackground(background));
		}

		if (user.isLoggedIn()) {
			// The translation lookup is keyed by the orderId of the current ItemRepository entry.
			exchangeRateFormatter = new TranslationStore((sideMenuInfo.getOrCreate()).orderId);
			String pntText = exchangeRateFormatter.getTranslation(OrderGroupContent.ContentKey.PointExchangeRateText, null);
			// showNameText reads state.orderInfo when the view runs it, which can be before
			// updatePointsStatus has stored the account result.
			runOnView(view -> showNameText(pntText, view));

			rateSource.getAccount(user.memberId)
												.onSuccess(this::updatePointsStatus)
												.recover(this::handleRateError)
												.join();

			// Only the pnt and pntExpire fields are requested; the SyncRecord holds pnt as version
			// and the expiry millis converted to a date as lastSync.
			Promises.wrap(pntDataSource.getMerchant(user.memberId, "pnt,pntExpire"))
							.thenApply(data -> {
								SyncRecord record = new SyncRecord();
								record.version = data.data.pnt;
								record.lastSync = DateUtils.fromMillis(data.data.pntExpire);
								return record;
							})
							.onSuccess(this::updatePoints)
							.recover(this::handlePntError)
							.join();
		}
	}

	void updatePoints(SyncRecord pnt) {
		runOnView(view -> view.showPoints(pnt));
	}

	/**
	 * Stored in shared state so later showNameText calls render the same membership.
	 */
	void updatePointsStatus(OrderInfo item) {
		state.orderInfo = item;
		runOnView(view -> view.showMembership(item, false));
	}

	void showNameText(final String exchangeRateInfo, SidemenuFragment view) {
		view.showMembership(state.orderInfo, true);
		view.setPointExchangeRate(exchangeRateInfo);
	}

	/**
	 * Clears the points display with null, then returns mapError's promise as the recovery result.
	 */
	Promise handlePntError(Throwable throwable) {
		runOnView(view -> view.showPoints(null));
		return mapError(throwable);
	}

	/**
	 * Clears the membership display with null, then returns mapError's promise as the recovery
	 * result.
	 */
	Promise handleRateError(Throwable throwable) {
		runOnView(view -> view.showMembership(null, false));
		return mapError(throwable);
	}
}
