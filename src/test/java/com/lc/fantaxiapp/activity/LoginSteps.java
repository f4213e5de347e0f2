package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lc.fantaxiapp.AppTestCase;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** A user's steps on the login part's screens. */
public abstract class LoginSteps extends AppTestCase {

    /** Taps the view, then lets the main thread run (the bindings drop a tap until it has). */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The next activity that a started, once the reply that starts it has come. */
    protected static Intent waitForStart(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A code other than the one the backend sent to the phone. */
    protected String wrongCode(String phone) {
        return "111111".equals(backend.smsCodes.get(phone)) ? "222222" : "111111";
    }
}
