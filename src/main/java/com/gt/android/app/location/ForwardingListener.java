/*
 * Passes each bus event's argument on to a ScreenListener, giving null in place of the event. With
 * a null listener, events are ignored.
 */
package com.gt.android.app.location;

import com.gt.android.app.callback.ScreenListener;

public class ForwardingListener implements AppEventBus.Listener {

	private ScreenListener listener;

	public ForwardingListener(ScreenListener listener) {
		this.listener = listener;
	}

	@Override
	public void onEvent(AppEventBus.Event event, Object args) {
		if (listener != null) {
			listener.onEvent(null, args);
		}
	}
}
