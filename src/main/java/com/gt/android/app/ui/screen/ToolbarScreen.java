/*
 * Screen base that drives a shared toolbar from its child back stack. At the root it shows
 * getLeftIconRes, and a left drag blurs the root view and posts a side-menu injector on the event
 * bus. Deeper in, it shows a back icon unless the child is itself a ToolbarScreen, and a left drag
 * calls shouldInterceptBack. It rebinds the toolbar icons after every back-stack change, and a
 * swipe on the first right slot goes back through the event bus.
 */
package com.gt.android.app.ui.screen;

import android.os.Bundle;
import android.view.View;

import jp.wasabeef.blurry.internal.Blur;
import jp.wasabeef.blurry.internal.BlurFactor;

import com.gt.android.app.MainActivity;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.sidemenu.injection.SidemenuContainerFragmentInjector;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.nested.NestedScreen;
import com.gt.android.util.DimenUtil;
import com.gt.android.util.Optional;
import com.pizzahut.ordering.R;

public class ToolbarScreen<P extends ScreenPresenter> extends NestedScreen<P> {


    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();

        // Rebinds the icons on every back-stack change, because getLeftIcon depends on the child
        // entry count.
        Optional.of(getToolbar())
                .ifPresent(ToolbarAttachAction.create(this));
    }

    /**
     * Injected shared state; canDrag writes a blurred copy of the root view into its bitmap field.
     */
    ScopeState toolbarHolder;

    void bindToolbar(ToolbarUIManager toolbarManager) {
        // Left button 1 gets getLeftIcon and left button 2 gets getRightIcon.
        Optional.of(getLeftIcon()).ifPresent(SetToolbarIconAction.create(toolbarManager));
        Optional.of(getRightIcon()).ifPresent(SetToolbarTitleAction.create(toolbarManager));
    }

    @Override
    public boolean canDrag(ToolbarSlot slot) {
        boolean dragHandled = true;
        switch (slot){
            case Left1:
                // At the root of the back stack, the result of Blur.of is stored in
                // toolbarHolder.highlight and the side menu injector is posted. The host must be a
                // MainActivity whose root view has been measured.
                if (getChildFragmentManager().getBackStackEntryCount() == 0) {
                    BlurFactor config = new BlurFactor();
                    View mainView = ((MainActivity) getActivity()).getRootView();

                    config.width = mainView.getMeasuredWidth();
                    config.height = mainView.getMeasuredHeight();
                    config.radius = DimenUtil.dpToPx(5, this.getContext());
                    config.sampling = 2;
                    config.color = this.getResources().getColor(R.color.rvcBg);

                    this.toolbarHolder.bitmap = Blur.of(mainView, config);

                    EventBus.from(this).post(new SidemenuContainerFragmentInjector());
                }
                else {
                    shouldInterceptBack();
                }
                break;
            default:
                // Only Left1 is handled; any other slot returns false.
                dragHandled = false;
                break;
        }

        return dragHandled;
    }

    public void onCustomizeRequested() {
        EventBus
                .from(this)
                .goBack();
    }

    protected int getLeftIconRes(){
        return R.drawable.general_btn_top_menu;
    }

    protected Integer getLeftIcon(){
        // At the root this is getLeftIconRes. Deeper in it is null when the child screen is a
        // ToolbarScreen and the back drawable otherwise; for example, one child entry with a plain
        // child screen gives the back drawable.
        return (getChildFragmentManager().getBackStackEntryCount() == 0 ?
                Integer.valueOf(getLeftIconRes()) :
                (this.getChildScreen() instanceof ToolbarScreen ? null : Integer.valueOf(R.drawable.general_btn_top_back)));
    }

    protected Integer getRightIcon(){
        // Zero by default; bindToolbar passes it to the second left button.
        return 0;
    }

    @Override
    public boolean canSwipe(ToolbarSlot slot) {
        boolean swipeHandled = false;
        // Only the first right slot is handled, and handling it navigates back through
        // onCustomizeRequested.
        if (slot == ToolbarSlot.Right1) {
            onCustomizeRequested();
            swipeHandled = true;
        }

        return swipeHandled;
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle arguments) {
        return super.getToolbarConfig(arguments)
                .setLeftButton1(getLeftIcon());
    }
}
