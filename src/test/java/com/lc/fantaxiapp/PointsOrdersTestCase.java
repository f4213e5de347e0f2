/*
 * Gives the points-orders tests helpers for signing in, starting Robolectric screens, reading and
 * tapping what they show, and looking up rows in the backend's JSON data. A test saves a token,
 * starts an activity with string extras, then reads visible texts in depth-first order or taps the
 * first view whose text matches. Before reading, the view tree is laid out on a fixed 1080 by 4000
 * frame, so that lists create their rows. Waits go through the inherited waitFor, which idles the
 * main looper between polls. The user, points and order helpers search arrays in backend.data, so
 * they see what the app's requests changed there.
 */
package com.lc.fantaxiapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the points-orders tests: sign in, start a screen, read and tap what it shows.
 */
public abstract class PointsOrdersTestCase extends AppTestCase {

    /**
     * No request is made here: signing in only saves the token "token-" followed by the phone,
     * e.g. "token-13800000001", through BaseApplication.BasePreferences.
     */
    protected static void login(String phone) {
        BaseApplication.BasePreferences.saveToken("token-" + phone);
    }

    /**
     * Extras are read as key, value pairs in order, e.g. start(X.class, "pid", "1") puts "pid" =
     * "1"; an odd count throws ArrayIndexOutOfBoundsException at extras[i + 1]. setup() takes the
     * activity through its lifecycle to resumed and visible.
     */
    protected static <A extends Activity> A start(Class<A> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The visible texts under the view, laid out on a tall screen, in order. */
    protected static List<String> texts(View root) {
        // Idling first lets posted work, such as adapter updates, run before anything is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The exact 1080 by 4000 size gives every view a real size, so that list views lay out and
        // create their rows; the tall height lets more rows fit than a phone screen would.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        // The view list is discarded here; click calls collect again to get the views themselves.
        collect(root, out, new ArrayList<TextView>());
        return out;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out, List<TextView> views) {
        // Any view that is not VISIBLE (INVISIBLE or GONE) cuts off its whole subtree, so its
        // children are skipped even if they are visible themselves.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty TextViews add nothing, so positions in the result count only views that show text.
        // Buttons and EditTexts are TextViews, so their text is included too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
            views.add((TextView) v);
        }
        // A parent comes before its children, which are visited in index order, giving a
        // depth-first pre-order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, views);
        }
    }

    /** Taps the first visible view showing the text. */
    protected static void click(View root, String text) {
        // The call is made only for its side effects: idling and laying the tree out, so that rows
        // exist before the search.
        texts(root);
        List<TextView> views = new ArrayList<>();
        collect(root, new ArrayList<String>(), views);
        // Matching is on the full text with exact equality, and the first hit in depth-first order
        // wins.
        for (TextView v : views) {
            if (v.getText().toString().equals(text)) {
                v.performClick();
                return;
            }
        }
        // A hidden view showing the text is never found, so it fails here as if the text were
        // absent.
        throw new AssertionError("no view shows " + text);
    }

    /** A user's tap: the click, then the main looper runs (the bindings' debouncing lets the next tap through). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(final String text) {
        // Only the latest toast is compared: a matching toast followed by a different one does not
        // satisfy the wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The shown dialog of that type. */
    protected static <D extends Dialog> D dialog(final Class<D> type) {
        // The dialog is looked up again after the wait, so one dismissed between the two lookups
        // gives null.
        waitFor(() -> shown(type) != null);
        return shown(type);
    }

    private static <D extends Dialog> D shown(Class<D> type) {
        // The isShowing check drops dialogs that appear in Robolectric's list but are no longer on
        // screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    protected static Intent nextStarted() {
        // Each call consumes the intent it returns: repeated calls step through started activities
        // in order and give null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object o, String name) {
        try {
            // Only fields declared on the object's own class are found; an inherited field throws
            // NoSuchFieldException, which becomes an AssertionError below.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            // The cast is unchecked, so a wrong T fails only at the caller's assignment, with a
            // ClassCastException.
            return (T) f.get(o);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected JsonObject user(String phone) {
        // Linear search that returns the first user with that phone, or null; an entry lacking
        // "phone" throws.
        for (JsonElement e : backend.data.getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    protected int points(String phone) {
        // An unknown phone makes user return null, and this line then throws NullPointerException.
        return user(phone).get("pay_points").getAsInt();
    }

    protected JsonObject order(String id) {
        // Same search as user, over "integral_orders" keyed by integral_order_id; null when no
        // order matches.
        for (JsonElement e : backend.data.getAsJsonArray("integral_orders")) {
            if (id.equals(e.getAsJsonObject().get("integral_order_id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
