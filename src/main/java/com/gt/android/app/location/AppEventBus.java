/*
 * Single shared event bus where listeners subscribe per Event through the inherited registry.
 * Every post goes through notifyListeners, which logs the event and its argument and then lets the
 * registry deliver it. Posting one of the three session events without an argument loads a cached
 * model from a repository to use as the argument. The two-argument postEvent accepts any event
 * with any argument.
 */
package com.gt.android.app.location;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.model.CachedModel;
import com.gt.android.util.Logger;
import com.gt.android.event.ListenerRegistry;

public class AppEventBus extends ListenerRegistry<AppEventBus.Event> {

    private static final String TAG = AppEventBus.class.getSimpleName();
    private static final AppEventBus instance = new AppEventBus();
    public static AppEventBus getInstance() { return instance; }

    /**
     * Each call builds a new repository instance and loads its payload from it. Only the three
     * session events are accepted here.
     */
    public void postEvent(AppEventBus.Event event) {
        CachedModel pojo;
        switch (event) {
            case OrderChannelUpdated:
                pojo = new ItemRepository().getOrCreate();
                break;
            case CartSessionUpdated:
                pojo = new MenuRepository().getOrCreate();
                break;
            case LoginSessionUpdated:
                pojo = new MenuRepository().getOrCreate();
                break;
            // The other events have no repository to load from, so posting them without an
            // argument throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException("what is " + event);
        }
        notifyListeners(event, pojo);

        // A cart session change also counts as an order channel change. Listeners first get
        // CartSessionUpdated with the menu model, then OrderChannelUpdated with the item model.
        if (event == Event.CartSessionUpdated) {
            postEvent(Event.OrderChannelUpdated);
        }
    }

    @Override
    public <R> void notifyListeners(AppEventBus.Event event, R args) {
        Logger.debug(TAG, "broadcastEvent " + event + "/" + args);

        super.notifyListeners(event, args);
    }

    /**
     * Posts any event with its argument as it is; most callers post this way.
     */
    public <R> void postEvent(AppEventBus.Event event, R args) {
        notifyListeners(event, args);
    }

    public enum Event {
        OrderChannelUpdated,
        CartSessionUpdated,
        LoginSessionUpdated,
        SuggestedItemsReceived,
        MainActivityDestroyed,
        NavigateAfterBackFromSideMenu,
        NavigateFromFoodList,
        EditedOrderSetting,
        MadePayment,
        CartPrivilegeUpdated,
        PrivilegeEditFoodError
    }

    public interface Listener extends ListenerRegistry.Listener<Event> {
    }

}
