/*
 * Describes the order-detail screen: getScreenClass() names the fragment to show, and
 * createComponent() builds a detail component from the activity component plus a DetailModule.
 * Because DetailModule is an inner class, its presenter is built from the MenuBanner this factory
 * was constructed with, even when that value is null.
 */
package com.gt.android.app.myorder.di;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.myorder.presenter.MyOrderDetailPresenter;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;

public class MyOrderDetailScreenFactory extends ScreenClassProvider {
    private MenuBanner detailRepository;
    
    public MyOrderDetailScreenFactory (MenuBanner detailRepository) {
        this.detailRepository = detailRepository;
    }

    @Override
    public Class getScreenClass () {
        return MyOrderDetailFragment.class;
    }
    
    public Object createComponent (ActivityComponent activityComponent) {
        return MyOrderDetailComponent.builder ()
                .setAppComponent (activityComponent)
                .setModule (new DetailModule ())
                .build ();
    }

    /**
     * The cast means any argument that is not an ActivityComponent throws a ClassCastException
     * before a component is built.
     */
    public Object createComponent (Object component) {
        return createComponent ((ActivityComponent) component);
    }

    public class DetailModule {
        public MyOrderDetailPresenter provideDetail () {
            return new MyOrderDetailPresenter (detailRepository);
        }
    }
}
