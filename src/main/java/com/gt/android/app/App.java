/*
 * Holds the process-wide App instance and, in onCreate, builds the dependency component and
 * injects this object's own fields with it. It also registers a LifecycleTracker and sets up the
 * database configuration, fonts, the image loader, Facebook, user sessions, analytics and the
 * session store. LifecycleTracker turns activity pause and resume callbacks into app background
 * and foreground notifications for registered AppVisibilityListener objects. The static accessors
 * only work once onCreate has run.
 */
package com.gt.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.gt.android.listener.AppVisibilityListener;
import com.gt.android.app.data.ComponentRegistry;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.di.AppModule;
import com.gt.android.app.location.CartSessionListener;
import com.gt.android.app.location.TableNameQuery;
import com.gt.android.app.model.AppDB;
import com.gt.android.app.ui.component.AppEditText;
import com.gt.android.app.ui.component.RedButton;
import com.gt.android.app.ui.component.TextButton;
import com.gt.android.app.util.ImageLoaderImpl;
import com.gt.android.crypto.RandomKeyProvider;
import com.gt.android.ui.component.ActionButton;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.f.a.i;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends BaseApplication {
	/**
	 * Assigned in onCreate. Before that, getInstance returns null and getComponent throws
	 * NullPointerException.
	 */
	static App instance = null;
	AppComponent component;

	/**
	 * Filled by component.inject(this) through AppMembersInjector. It stays null until that call
	 * in onCreate.
	 */
	CartSessionListener dataManager;

	LifecycleTracker lifecycleTracker;

	public static AppComponent getComponent() {
		return getInstance().component;
	}

	public static App getInstance() {
		return instance;
	}

	i createDatabase(com.raizlabs.android.dbflow.config.c_2 database, com.raizlabs.android.dbflow.f.a.e_2 customConnection) {
		// The key text is built from the package name with repeatKey given 192, and it is
		// recomputed on every call.
		String key = new String(new RandomKeyProvider(getPackageName(), false).repeatKey(192));
		return new TableNameQuery(key, database, customConnection);
	}

	/**
	 * lifecycleTracker is created in onCreate, so calling this earlier throws
	 * NullPointerException. Adding the same listener twice has no effect because the tracker keeps
	 * a HashSet.
	 */
	public void addForegroundListener(final AppVisibilityListener listener) {
		lifecycleTracker.addListener(listener);
	}

	/**
	 * Returns "ERROR" only when the package lookup throws. PackageInfo.versionName itself can
	 * still be null when the manifest sets no version name.
	 */
	public String getVersionName() {
		String version = "ERROR";

		try {
			String packageName = getPackageName();
			PackageInfo pkg = getPackageManager().getPackageInfo(packageName, 0);
			version = pkg.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.warnThrowable("App", e);
		}

		return version;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		com.e.a.a_2.a(this);
		com.c.a.a.a_2.a(this, new com.c.a.a.b_2() {
		}).b();

		// Set before any later step, so everything onCreate calls from here on can reach
		// getInstance. getComponent only works once component is assigned below.
		App.instance = this;

		Logger.setEnabled(false);

		AppModule module = new AppModule(this);

		AppComponent component = AppComponentImpl.builder().halComponent(module).build();
		this.component = component;
		// Injection fills dataManager, and dataManager.register() further down depends on it, so
		// this call must stay above it.
		component.inject(this);
		// Other classes look up components by type from ComponentRegistry, as MainActivity does in
		// its onCreate.
		ComponentRegistry.getInstance().register(this.component);

		lifecycleTracker = new LifecycleTracker(this);
		// The tracker receives both component and activity lifecycle callbacks, but only pause and
		// resume change its state.
		registerComponentCallbacks(lifecycleTracker);
		registerActivityLifecycleCallbacks(lifecycleTracker);

		// createDatabase is handed over as a method reference tied to AppDB.class rather than
		// being called here.
		g.a(new com.raizlabs.android.dbflow.config.e_2.a_2(this)
				.a(new com.raizlabs.android.dbflow.config.b_2.a_2(AppDB.class).a(this::createDatabase).a()).a());

		CalligraphyConfig cc = new CalligraphyConfig.Builder()
				.setFontAttrId(R.attr.fontPath)
				.addCustomStyle(ActionButton.class, R.attr.generalButtonStyle)
				.addCustomStyle(TextButton.class, R.attr.generalButtonStyle)
				.addCustomStyle(RedButton.class, R.attr.defaultStyleForRedButton)
				.addCustomStyle(AppEditText.class, R.attr.defaultStyleForAppEditText)
				.setDefaultFontPath(this.getString(R.string.font_main))
				.build();

		CalligraphyConfig.initDefault(cc);

		ImageLoaderImpl.init(this);

		com.facebook.FacebookSdk.sdkInitialize(this);

		UserSessionManager.getInstance().register(this);
		dataManager.register();

		Analytics.init(this);

		module.initSessionStore();
	}

	/**
	 * Infers background and foreground from how many activities are resumed. A pause schedules a
	 * check 2000 ms later, so switching between two activities does not count as leaving the app.
	 */
	static class LifecycleTracker implements ActivityLifecycleCallbacks, ComponentCallbacks2 {
		private boolean backgrounded = false;
		/**
		 * A HashSet, so iteration order is unspecified and each listener is notified once per
		 * event.
		 */
		private Set<AppVisibilityListener> listeners = new HashSet<AppVisibilityListener>();
		/**
		 * Held weakly, so listeners may receive null if the application object has been collected.
		 */
		private WeakReference<Application> appRef;

		public LifecycleTracker(Application application) {
			this.appRef = new WeakReference(application);
		}

		public void addListener(AppVisibilityListener listener) {
			this.listeners.add(listener);
		}

		@Override
		public void onActivityCreated(final Activity activity, Bundle bundle) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {

		}

		/**
		 * Number of resumed activities not yet paused. It is changed only on the thread that
		 * delivers lifecycle callbacks.
		 */
		int activeCount = 0;

		@Override
		public void onActivityPaused(final Activity activity) {
			// Example: pausing A takes the count from 1 to 0. If B resumes within 2000 ms the
			// count is 1 again, so the delayed check does nothing.
			activeCount--;
			Runnable r = new Runnable() {
				@Override
				public void run() {
					// The backgrounded flag keeps repeated pauses from sending more than one
					// background event until a resume clears it.
					if (activeCount == 0 && !backgrounded) {
						backgrounded = true;

						for (AppVisibilityListener c : listeners) {
							// The paused activity is captured by the runnable, so it is kept
							// referenced for the 2000 ms delay and then passed to each listener.
							c.onAppBackgrounded(appRef.get(), activity);
						}
					}
				}
			};
			// new Handler() uses the calling thread's looper, which for lifecycle callbacks is the
			// main thread, so activeCount is read on that same thread.
			new Handler().postDelayed(r, 2000);
		}

		@Override
		public void onActivityResumed(Activity activity) {
			activeCount++;

			// backgrounded starts false, so the first resume after launch sends no foreground
			// event. Only a resume after a background event does.
			if (backgrounded) {
				backgrounded = false;

				for (AppVisibilityListener l : this.listeners) {
					l.onAppForegrounded(appRef.get(), activity);
				}
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

		}

		@Override
		public void onActivityStarted(Activity activity) {

		}

		@Override
		public void onActivityStopped(Activity activity) {

		}
		@Override
		public void onConfigurationChanged(Configuration newConfig) {}
		@Override
		public void onLowMemory() {}
		@Override
		public void onTrimMemory(int level) {}
	}
}
