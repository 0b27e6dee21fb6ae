package com.gt.android.app;

import android.content.Intent;

import com.gt.android.app.data.ComponentRegistry;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.ui.screen.PageTransaction;
import com.gt.android.promise.Promises;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * What every Robolectric test of the app shares: the run's stand-in server, touched before the
 * app loads (see TestBackend); the app started as Android launches it; and after each test (and
 * before each class, for what a test without this base left) the end of the process: the started
 * activities closed, the app's work stopped and the process-wide registries emptied, so that no
 * test meets what an earlier one left.
 */
public abstract class AppTest {
    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @BeforeClass
    public static void newProcess() throws Exception {
        TestBackend.SERVER.baseUrl();
        endProcess();
    }

    /** MainActivity as Android launches it (with that intent, if any); an earlier one is closed first. */
    public static ActivityController<MainActivity> launch(Intent intent) {
        closeActivities();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(app);
        return app;
    }

    public static MainActivity start() {
        return launch(null).get();
    }

    static void closeActivities() {
        for (ActivityController<MainActivity> app : started) {
            app.close();
        }
        started.clear();
    }

    @After
    public void endTest() throws Exception {
        endProcess();
    }

    /**
     * As the process ends: what is still queued on the main thread is dropped (Robolectric empties
     * the looper after each test), so it is not run on screens that are gone.
     */
    static void endProcess() throws Exception {
        closeActivities();
        PageTransaction.waitForThreads();
        Promises.getExecutor().shutdown();
        Promises.getExecutor().awaitShutdown(2, TimeUnit.SECONDS);
        AppEventBus.getInstance().listeners.clear();
        java.lang.reflect.Field components = ComponentRegistry.class.getDeclaredField("components");
        components.setAccessible(true);
        ((Map<?, ?>) components.get(ComponentRegistry.getInstance())).clear();
    }
}
