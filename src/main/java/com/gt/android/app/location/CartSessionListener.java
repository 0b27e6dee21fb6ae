/*
 * Keeps the injected cart and login state in step with session events. register subscribes this
 * instance on the shared bus to the three session events. onEvent then marks the cart ready,
 * partly resets it, or partly resets it and clears every login flag. The cart and login fields are
 * filled only by injection, so injection has to happen before any event arrives.
 */
package com.gt.android.app.location;

import android.content.Context;

import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.ScopeState;
import com.gt.android.util.Logger;

public class CartSessionListener implements AppEventBus.Listener {

	private static final String TAG = CartSessionListener.class.getSimpleName();
	ScopeState cart;
	FlagSet login;

	Context context;

	public CartSessionListener(Context context) {
		this.context = context;
	}

	public void register() {
		AppEventBus.getInstance().addListener(AppEventBus.Event.OrderChannelUpdated, this);
		AppEventBus.getInstance().addListener(AppEventBus.Event.CartSessionUpdated, this);
		AppEventBus.getInstance().addListener(AppEventBus.Event.LoginSessionUpdated, this);
	}

	@Override
	public void onEvent(AppEventBus.Event event, Object arg0) {
		Logger.debug(TAG, "receive event " + event + "/" + arg0);
		switch (event) {
			case OrderChannelUpdated:
				cart.ready = true;
				break;
			case CartSessionUpdated:
				cart.resetPartial();
				break;
			case LoginSessionUpdated:
				cart.resetPartial();
				login.clearAll();
				break;
			default:
				break;
		}
	}

}
