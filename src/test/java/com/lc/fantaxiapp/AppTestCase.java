package com.lc.fantaxiapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in for each test and points the app at it; waits for async replies.
 */
public abstract class AppTestCase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Screens of earlier tests are never destroyed: start each test with a fresh default EventBus, so
        // their subscribers don't receive this test's events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife turns clicks off until the main looper runs again; a test that ended before that
        // must not leave the next test's clicks off.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        backend = Backend.start();
        backend.pointApp();
    }

    /**
     * The app's requests still under way get their answers before the backend stops, so that none fails late and
     * lands in the next test (the main looper's queue is dropped between tests).
     */
    @After
    public void stopBackend() throws Exception {
        java.lang.reflect.Field executor = com.zcx.helper.http.AsyPost.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor requests = (java.util.concurrent.ThreadPoolExecutor) executor.get(null);
        for (int i = 0; i < 200 && requests.getActiveCount() > 0; i++) Thread.sleep(10);
        backend.stop();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                Thread.sleep(50);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fantaxiapp", Context.MODE_PRIVATE);
    }
}
