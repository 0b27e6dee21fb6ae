/*
 * Submits promise jobs to an executor built by ErrorReportingExecutor. Errors it reports are
 * rethrown on the UI thread. submit, createExecutor and shutdown are synchronized, so a submit
 * cannot race the swap to a fresh executor after a shutdown.
 */
package com.gt.android.promise;

import android.util.Log;

import com.gt.android.app.util.ThreadUtil;
import com.gt.android.concurrent.ErrorReportingExecutor;
import com.gt.android.util.function.Consumer;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class PromiseExecutor {
    private static final String TAG = PromiseExecutor.class.getSimpleName();

    private ExecutorService executor;

    private final Consumer<Throwable> uncaughtHandler = new Consumer<Throwable>() {
        @Override
        public void accept(final Throwable throwable) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "Throwing uncaught exception: " + throwable);
                    // A RuntimeException is rethrown as is. Any other throwable is wrapped,
                    // because run cannot throw checked exceptions.
                    if (throwable instanceof RuntimeException) {
                        throw (RuntimeException) throwable;
                    } else {
                        throw new RuntimeException(throwable);
                    }
                }
            });
        }
    };

    public PromiseExecutor() {
        createExecutor();
    }

    public synchronized <T> Future<T> submit(Callable<T> task) {
        // A shut-down executor (the activity's onDestroy) is replaced, so later jobs still run.
        if (executor.isShutdown()) createExecutor();
        return executor.submit(task);
    }

    /**
     * Replaces the current executor; submit calls it after shutdown().
     */
    public synchronized void createExecutor() {
        executor = ErrorReportingExecutor.newExecutor("Promise ", uncaughtHandler);
    }

    /**
     * Waits on whichever executor is current. If a submit has replaced it after shutdown, this
     * waits on the new one.
     */
    public boolean awaitShutdown(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    /**
     * shutdownNow interrupts running jobs and returns the queued ones that never started. The next
     * submit builds a new executor.
     */
    public synchronized List<Runnable> shutdown() {
        return executor.shutdownNow();
    }
}
