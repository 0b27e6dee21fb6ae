/*
 * Presenter for the settings screen that drives two promise chains and a channel-update flag.
 * changeLanguage shows loading, clears logoutManager data, then applies and saves the language; it
 * then loads both order steps together, hides loading and goes home, and on failure shows the
 * strings value and maps the error. startChannelFlow checks login, clears repositories, loads cart
 * and shop data, and posts LoginSessionUpdated. The presenter listens for OrderChannelUpdated from
 * onResult until onDestroy, and on the next attach it posts the order screen.
 */
package com.gt.android.app.setting.channel;

import android.os.Bundle;

import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.OrderRepository;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.data2.ShopSettings;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.setting.SettingFragment;
import com.gt.android.util.Timer2;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

public class SettingPresenter extends ChannelPresenter<SettingFragment> implements AppEventBus.Listener {
    /**
     * Static, so every instance shares one timer; changeLanguage starts it, and applyLanguage and
     * saveLanguage add laps to it.
     */
    public static Timer2 timeLog = new Timer2("LangChTime");
    MenuRepository channelRepository;
    LoginManager sessionLoader;
    ItemRepository orderRepository;
    TncManager orderLoader;
    LanguageStrings logoutManager;
    OrderRepository settingsRepository;
    /**
     * Set by onEvent and consumed by onFirstAttach, so a channel update that arrives while away
     * triggers one main-screen post on the next attach.
     */
    private boolean reloadPending = false;


    @Override
    protected void onFirstAttach(Bundle args) {
        super.onFirstAttach(args);

        loadSettings();
        if (reloadPending) {
            // Cleared before posting, so a later reattach does not post the main screen twice for
            // one update.
            reloadPending = false;
            postAction(ShowMainScreenConsumer.getInstance());
        }
    }

    @Override
    public void onEvent(AppEventBus.Event event, Object data) {
        if (event == AppEventBus.Event.OrderChannelUpdated) {
            reloadPending = true;
        }
    }

    void setChannelState(PopUpPromotion option) {
        this.orderConfig.promotion = option;
    }

    @Override
    protected void onResult(Object result, Bundle args, Bundle state) {
        super.onResult(result, args, state);
        // The listener stays registered until onDestroy removes it.
        AppEventBus.getInstance().addListener(AppEventBus.Event.OrderChannelUpdated, this);
    }

    public void changeLanguage(String strings, String language) {
        runOnView(FragmentRefreshAction.getInstance());
        timeLog.start();
        Promises.fromProducer(NullSupplier.getInstance())
                .thenRun(CancelLogoutAction.of(this))
                .thenRun(ApplyLanguageAction.of(this, language))
                .thenAccept(SaveLanguageAction.of(this, language))
                .allTransformed(LoadOrderFlowStep.create(this), LoadOrderStatusStep.create(this))
                .thenRun(ResetViewAction.of(this))
                .recover(ReportLoadFailureMapper.of(this, strings))
                .join();
    }

    void applyLanguage(String language) {
        runWhenReady(ShowLanguageFragmentAction.of(language), true);
        timeLog.lap("apply");
    }

    void saveLanguage(String language, Object whatever) {
        // getOrCreate lets the first save work even when no settings record exists yet.
        ShopSettings config = settingsRepository.getOrCreate();
        config.label = language;
        config.save();
        timeLog.lap("save s");
    }

    Promise handleError(Throwable error) {
        // Hides the full-screen loading before the error is mapped, so a failed channel flow does
        // not leave it shown.
        runOnView(RefreshViewAction.getInstance());
        return mapError(error);
    }

    @Override
    protected void onReattach(Bundle args) {
        super.onReattach(args);
        // A reattach repeats the first-attach work, so settings reload and a pending channel
        // update is still acted on.
        onFirstAttach(args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().removeListener(AppEventBus.Event.OrderChannelUpdated, this);
    }

    public void loadSettings() {
        // The channel record is read via getOrCreate and handed to the view, which decides logout
        // visibility from it.
        runOnView(ShowChannelInfoAction.of(channelRepository.getOrCreate()));
    }

    Object reportLoadFailure(String language, Object whatEver) {
        // The language shown on failure is the strings argument given to changeLanguage, not the
        // language it tried to apply.
        runOnView(ShowLanguageAction.of(language));
        runOnView(UpdateViewAction.getInstance());
        return mapError((Throwable) whatEver);
    }

    Promise loadOrderFlow(Object whatEver) {
        return orderLoader.getTncContent(orderRepository.getOrCreate());
    }

    Promise loadOrderStatus(Object whatEver) {
        return orderLoader.getLanguageTable();
    }

    public void startChannelFlow() {
        runOnView(CloseFragmentAction.getInstance());
        // Checks login, clears caches, loads the channel and the shop together, then posts
        // LoginSessionUpdated. The onFinally step hides the full-screen loading and dispatches
        // logout.
        sessionLoader.checkLogin()
                .thenRun(ClearCachesAction.of(this))
                .allOf(cartData.loadDefault(), orderLoader.getShop().thenAccept(SetChannelAction.of(this)))
                .thenRun(LoginSessionUpdatedAction.getInstance())
                .onFinally(ReloadViewAction.of(this))
                .recover(HandleErrorMapper.of(this))
                .join();
    }

    public void openChannelSelection() {
        postAction(OpenChannelSelectConsumer.getInstance());
    }

    void cancelLogout() {
        logoutManager.deleteAll();
    }

    void clearCaches() {
        // Both repositories are emptied before startChannelFlow loads the cart data and the shop
        // again.
        channelRepository.deleteAll();
        orderRepository.deleteAll();
    }

    void reloadCurrentView() {
        // The loading hides on the view first; then the logout is posted, which replaces every
        // screen with the login screen.
        runOnView(RefreshFragmentAction.getInstance());
        postAction(LogoutConsumer.getInstance());
    }

    void resetView() {
        runOnView(RefreshAndReloadAction.getInstance());
    }
}
