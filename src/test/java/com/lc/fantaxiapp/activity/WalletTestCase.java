/*
 * A base for wallet screen tests that signs a user in through the stored preferences and starts
 * activities through Robolectric. `start` records each controller in `started`, and `closeScreens`
 * takes every recorded screen back down after each test. `nextStarted` checks which activity a
 * screen launched.
 */
package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.content.Intent;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Wallet screens: a signed-in user, screens started from intents and closed after each test. */
public abstract class WalletTestCase extends AppTestCase {

    /**
     * Holds every controller made by `start`, so `closeScreens` can pause, stop and destroy each
     * one after the test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Signs in user 1 (13800000001, uid 1) or 2 (13800000002, uid 2). */
    protected static void signIn(int user) {
        // The token is built from the user digit, so user 1 gives "token-13800000001" and user 2
        // gives "token-13800000002".
        BaseApplication.BasePreferences.saveToken("token-1380000000" + user);
        BaseApplication.BasePreferences.saveUid(String.valueOf(user));
    }

    protected <A extends Activity> A start(Class<A> cls, Intent intent) {
        // `setup` moves the activity through creation up to resumed and visible before it is
        // handed back.
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    protected <A extends Activity> A start(Class<A> cls) {
        // Uses a plain explicit intent for `cls` when the test has no extras to pass.
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The screen that activity started last, checked to be of class cls. */
    protected static Intent nextStarted(Activity activity, Class<?> cls) {
        // Takes the intent off the shadow's queue, so a later call sees the launch after this one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) {
            try {
                // Each screen goes back down in lifecycle order. A screen that already finished
                // itself can throw here, and that is ignored so the other screens still close.
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
    }
}
