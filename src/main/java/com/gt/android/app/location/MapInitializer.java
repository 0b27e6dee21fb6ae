/*
 * Creates a MapView on a new background thread and tears it down straight away, and reports
 * completion through a promise. initMap returns a promise whose producer starts that thread. The
 * thread prepares a Looper, builds the MapView on the application context, and runs it through
 * create, pause and destroy. attach supplies the activity and clear drops it. The activity is read
 * only when the thread runs, so a clear before then makes the promise reject with
 * IllegalStateException. Errors from the map view are logged, and the promise still resolves.
 */
package com.gt.android.app.location;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.util.Logger;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.Promises;

public class MapInitializer {

    private static final String TAG = MapInitializer.class.getSimpleName();

    LanguageStrings dataSource;
    private PageActivity activity;

    public MapInitializer() {
    }

    public void clear() {
        activity = null;
    }

    public void attach(PageActivity activity) {
        this.activity = activity;
    }

    public Promise<Void> initMap() {
        return Promises.fromProducer(new AbstractPromise<Void>() {
            @Override
            public void execute(final PromiseCallback<Void> callback) {
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The new thread has no looper of its own, and the Handler built below
                        // requires one.
                        Looper.prepare();

                        Handler handler = new Handler();
                        if (activity == null) {
                            callback.onReject(new IllegalStateException("activity already stopped"));
                        } else {
                            try {
                                com.google.android.gms.maps.MapView mv = new com.google.android.gms.maps.MapView(activity.getApplicationContext());
                                mv.onCreate((Bundle) null);
                                mv.onPause();
                                mv.onDestroy();
                            } catch (Exception e) {
                                Logger.warnWithThrowable(TAG, "init map error", e);
                            }
                            callback.onResolve(null);
                        }
                    }
                });
                t.start();
            }
        });
    }

}
