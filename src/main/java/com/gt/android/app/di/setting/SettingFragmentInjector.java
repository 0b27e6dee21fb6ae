/*
 * Names SettingFragment as the screen class and builds its component from the parent
 * ActivityComponent and a SettingFragmentModule. The module creates a new SettingPresenter on each
 * call, and SettingFragmentProvider wraps that method.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.setting.channel.SettingPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.setting.SettingFragment;

public class SettingFragmentInjector extends ScreenClassProvider<ActivityComponent> {

    @Override
    public Class getScreenClass() {
        return SettingFragment.class;
    }

    @Override
    public Object createComponent(ActivityComponent component) {
        // The parent component goes to networkModule and the new module goes to appModule.
        return AppComponentImpl.builder().networkModule(component).appModule(new  SettingFragmentModule()).build();
    }

    public class SettingFragmentModule{

        public SettingPresenter provideSettingFragmentModule(){
            return new SettingPresenter();
        }
    }
}
