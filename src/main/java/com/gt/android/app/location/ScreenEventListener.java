package com.gt.android.app.location;

import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.PageFragment;

public class ScreenEventListener implements AppEventBus.Listener {

	PageFragment screen;

	public ScreenEventListener(PageFragment screen) {
		this.screen = screen;
	}

	protected PageFragment getScreen() {
		return screen;
	}

	@Override
	public void onEvent(AppEventBus.Event event, Object arg0) {
		PageFragment screen = getScreen();
		if (screen != null && screen.isActive()) {
			// While the screen is active, the argument must be an EventBus.Navigation, or the cast
			// throws ClassCastException.
			EventBus.Navigation androidEvent = (EventBus.Navigation) arg0;
			EventBus.from(screen).dispatch(androidEvent);
		}
	}
}
