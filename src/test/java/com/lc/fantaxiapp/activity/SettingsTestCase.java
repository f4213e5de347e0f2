package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings part's tests: user 13800000001 signed in; helpers for texts, dialogs and the next screen.
 */
public abstract class SettingsTestCase extends AppTestCase {

    @Before
    public void signIn() throws Exception {
        // Butterknife's click debounce is one static flag, re-enabled by a post that a finished test may
        // have left unrun.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        BaseApplication.BasePreferences.savePhone("13800000001");
        BaseApplication.BasePreferences.saveNickname("小明");
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog in front, which must be of the type and showing. */
    protected static Dialog shown(Class<?> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(type.isInstance(d) && d.isShowing());
        return d;
    }

    /** The class name of the screen the activity started last, or null. */
    protected static String nextStarted(Activity a) {
        android.content.Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
