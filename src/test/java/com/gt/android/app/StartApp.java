package com.gt.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gt.android.app.ui.screen.PageTransaction;
import com.gt.android.promise.Promises;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app's start (README "Start the app"): the stand-in server on a free loopback port, the base
 * URLs pointed at it, then the Application and the launcher activity as Android starts them,
 * hosted by Robolectric. Once the first screen has settled it prints the screen's visible texts
 * and view ids and saves it as target/start-screen.png. Not a test: surefire runs it only when
 * asked for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void server() {
        System.out.println("stand-in server: " + TestBackend.SERVER.baseUrl());
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(activity);
        View root = activity.getWindow().getDecorView();
        System.out.println("first screen:");
        print(root, "  ");
        File png = new File("target/start-screen.png");
        save(root, png);
        System.out.println("saved " + png.getAbsolutePath());
    }

    /**
     * Runs the main looper and waits for the app's background work (screen transactions and the
     * promise executor) until both stay idle for half a second, or 30 seconds have passed.
     */
    static void settle(MainActivity activity) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            PageTransaction.waitForThreads();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = busyWorkers() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(100);
        }
    }

    static int busyWorkers() throws Exception {
        Field field = Promises.getExecutor().getClass().getDeclaredField("executor");
        field.setAccessible(true);
        return ((ThreadPoolExecutor) field.get(Promises.getExecutor())).getActiveCount();
    }

    /** One line per shown view: its class, its id's name and, for a text view, its text or hint. */
    static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            line.append(" hint \"").append(((TextView) view).getHint()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static void save(View root, File png) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
