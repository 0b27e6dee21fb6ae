/*
 * Describes the order header screen. createComponent() builds a component over a UiComponent with
 * a DataModule, and the module's provideData() wraps this factory's orderId in a new
 * MyOrderEntryScreen.
 */
package com.gt.android.app.myorder.di;

import com.gt.android.app.di.UiComponent;
import com.gt.android.app.myorder.presenter.MyOrderEntryScreen;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.my_order.MyOrderHeaderScreen;

public class MyOrderScreenFactory extends ScreenClassProvider {
    private String orderId;
    
    public MyOrderScreenFactory (String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Class getScreenClass () {
        return MyOrderHeaderScreen.class;
    }
    
    public Object createComponent (UiComponent uiComponent) {
        return MyOrderComponent.builder ()
                .setDependency (uiComponent)
                .setModule (new DataModule ())
                .build ();
    }

    /**
     * The cast means any argument that is not a UiComponent throws a ClassCastException before a
     * component is built.
     */
    public Object createComponent (Object component) {
        return createComponent ((UiComponent) component);
    }

    public class DataModule {
        public MyOrderEntryScreen provideData () {
            return new MyOrderEntryScreen (orderId);
        }
    }

}
