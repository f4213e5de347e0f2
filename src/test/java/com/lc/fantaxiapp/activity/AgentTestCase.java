package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The agent part's tests: a signed-in user, screens started from their intents, the backend's partners. */
public abstract class AgentTestCase extends AppTestCase {

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Closes the screens a test opened, so their EventBus subscriptions end with the test. */
    @After
    public void closeScreens() {
        // Runs what the test left queued, such as butterknife re-enabling clicks after a debounced one.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed
            }
        }
    }

    /** Signs in the user of this phone (13800000001 is partner 1, 小明; 13800000002 is no partner yet). */
    protected static void signIn(String phone) {
        BaseApplication.BasePreferences.saveToken("token-" + phone);
    }

    protected <T extends Activity> T start(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            started.add(c);
            return c.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity started (null if none). */
    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static String waitForToast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the list has the number of rows, laid out. */
    protected static RecyclerView waitForRows(View list, int rows) {
        RecyclerView rv = (RecyclerView) list;
        waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 720, 2400);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows;
        });
        return rv;
    }

    protected static String rowText(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    protected JsonObject partner(int id) {
        for (JsonElement e : backend.arr("partners")) {
            if (e.getAsJsonObject().get("partner_id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Makes user 13800000002 (member 2) a partner of the level, below the superior, with the merchant-invite code. */
    protected JsonObject makeUser2Partner(String level, int superior) {
        JsonObject p = new JsonObject();
        p.addProperty("partner_id", 9);
        p.addProperty("member_id", "2");
        p.addProperty("level_id", level);
        p.addProperty("superior", superior);
        p.addProperty("integral", 0);
        p.addProperty("Invite_code_1", "");
        p.addProperty("Invite_code_2", level.equals("3") ? "SJ0009" : "");
        backend.arr("partners").add(p);
        return p;
    }
}
