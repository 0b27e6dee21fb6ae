/*
 * Describes the order-list fragment screen: getScreenClass() names MyOrderFragment, and
 * createComponent() builds a DaggerMyOrderComponent from the activity component and a
 * FragmentModule. Each call builds a new component, so each component gets its own cached
 * presenter.
 */
package com.gt.android.app.myorder.di;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.myorder.presenter.MyOrderPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;

public class MyOrderFragmentScreenFactory extends ScreenClassProvider {
    private String orderId;
    
    public MyOrderFragmentScreenFactory (String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Class getScreenClass () {
        return MyOrderFragment.class;
    }
    
    public Object createComponent (ActivityComponent activityComponent) {
        return DaggerMyOrderComponent.builder ()
                .setAppComponent (activityComponent)
                .setDataModule (new FragmentModule ())
                .build ();
    }

    public Object createComponent (Object component) {
        return createComponent ((ActivityComponent) component);
    }

    /**
     * Because this is an inner class, provideFragmentData() reads this factory's orderId at the
     * moment it is called.
     */
    public class FragmentModule {
        public MyOrderPresenter provideFragmentData () {
            return new MyOrderPresenter (orderId);
        }
    }

}
