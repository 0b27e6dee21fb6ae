package com.gt.android.app.data;

import static org.junit.Assert.assertSame;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.AppTest;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.login.di.DaggerLoginComponent;
import com.gt.android.app.login.di.LoginBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How screens get their components: the registry builds the activity's component once and every
 * UiComponent lookup reaches its per-activity parts; a binder's typed createComponent gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentCreationTest extends AppTest {

    @Test
    public void aScreenComponentIsBuiltFromTheActivitysComponent() {
        ActivityComponent activity = ComponentRegistry.getInstance().get(ActivityComponent.class);
        assertSame(activity.getToolbarManager(), ComponentRegistry.getInstance().get(UiComponent.class).getToolbarManager());

        DaggerLoginComponent login = ComponentFactory.createComponent(new LoginBinder(LoginRouter.LaunchApp));

        assertSame(activity.getToolbarManager(), login.getToolbarManager());
        assertSame(activity.getStoreCache(), login.getStoreCache());
    }
}
