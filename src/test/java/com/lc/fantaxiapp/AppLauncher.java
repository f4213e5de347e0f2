// The host's part, not a test: starts the backend stand-in and one screen of the app, plays steps as a user's taps
// and typing, and prints what is shown (plus target/screenshots/<n>.png) after each step.
// mvn -q test -Dtest=AppLauncher -Dactivity=<Class> [-Dextras=name=value,...] [-Dsteps="click:<id>;type:<id>=<text>;back;wait"]
// [-Dprefs=token=token-13800000001,uid=1] (saved user settings, e.g. a signed-in user's token and uid)
// More steps: click:<id>#<n> (the n-th shown view with that id), code:<id>=<phone> (types the SMS code last sent to the
// phone), item:<n> or item:<list id>#<n> (taps a list's row), grant (allows the asked permissions), pick:<picture file>
// (answers the app's picker or camera), refresh:<id> and loadmore:<id> (pull down and pull up a SmartRefreshLayout).
package com.lc.fantaxiapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.fantaxiapp.conn.ColorMatchingGet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppLauncher.Runner.class)
public class AppLauncher {

    /**
     * Native graphics (and screenshots) where the pinned native runtime has a library (x86_64, Mac); elsewhere (Linux
     * or Windows on Arm) legacy graphics, as the tests run. -Drobolectric.graphicsMode overrides.
     */
    public static class Runner extends RobolectricTestRunner {
        static {
            boolean loads = System.getProperty("os.arch").matches("amd64|x86_64") || System.getProperty("os.name").startsWith("Mac");
            System.getProperties().putIfAbsent("robolectric.graphicsMode", loads ? "NATIVE" : "LEGACY");
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    private static final String PKG = "com.lc.fantaxiapp";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Backend backend;

    @Test
    public void launch() throws Exception {
        backend = Backend.start();
        backend.pointApp();
        try {
            for (String pair : System.getProperty("prefs", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                String key = pair.substring(0, eq).trim(), value = pair.substring(eq + 1);
                // the flags the app keeps as booleans (is_agreement, is_guide) are saved as booleans
                if (value.equals("true") || value.equals("false")) prefs.edit().putBoolean(key, Boolean.parseBoolean(value)).commit();
                else prefs.edit().putString(key, value).commit();
            }
            loadShopSwitches();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), findClass(System.getProperty("activity", "WelcomeActivity")));
            putExtras(intent, System.getProperty("extras", ""));
            open(intent);
            String fragment = System.getProperty("fragment", "");
            if (!fragment.isEmpty()) {
                // a home that nothing hosts, in place of MainActivity's home tab (and its popup)
                settle();
                for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
                System.out.println("-> fragment " + fragment);
                ((android.support.v4.app.FragmentActivity) top()).getSupportFragmentManager().beginTransaction()
                        .replace(com.lc.fantaxiapp.R.id.main_content, android.support.v4.app.Fragment.instantiate(top(), fragment)).commitNow();
            }
            settle();
            report(0, "start");
            String steps = System.getProperty("steps", "");
            int n = 0;
            for (String step : steps.split(";")) {
                if (step.trim().isEmpty()) continue;
                n++;
                try {
                    play(step.trim());
                } catch (Exception e) {
                    System.out.println("!! step " + n + " (" + step + ") failed: " + e);
                }
                settle();
                report(n, step.trim());
            }
        } finally {
            backend.stop();
        }
    }

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fantaxiapp", Context.MODE_PRIVATE);

    /** As the app's start screen leaves them: the shop's switches from the shop style request. */
    private void loadShopSwitches() throws Exception {
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String toast, int what, ColorMatchingGet.Info info) {
                if (info.code == 0) BaseApplication.swichInfo = info.show_switch;
            }
        }).execute(false);
        for (int i = 0; i < 50 && BaseApplication.swichInfo == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    // ---- activities

    private Class<? extends Activity> findClass(String name) throws Exception {
        List<String> names = new ArrayList<>();
        if (name.contains(".")) names.add(name);
        names.add(PKG + ".activity." + name);
        names.add(PKG + "." + name);
        findFile(new File("target/classes/com/lc/fantaxiapp"), name + ".class", names);
        for (String n : names) {
            try {
                return Class.forName(n).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) { /* try the next */ }
        }
        throw new ClassNotFoundException("no activity " + name + " (tried " + names + ")");
    }

    private static void findFile(File dir, String file, List<String> into) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) findFile(f, file, into);
            else if (f.getName().equals(file)) {
                String path = f.getPath().replace(File.separatorChar, '/');
                into.add(path.substring(path.indexOf("com/lc/")).replace(".class", "").replace('/', '.'));
            }
        }
    }

    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            if (value.startsWith("s:")) intent.putExtra(key, value.substring(2));
            else if (value.matches("-?\\d{1,9}")) intent.putExtra(key, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
    }

    /**
     * Starts the intent's activity over the top one (which is paused and stopped), as the system would; with CLEAR_TOP
     * and an open one of its class, the screens above it are finished and, with SINGLE_TOP, it comes back with the intent.
     */
    private void open(Intent intent) throws Exception {
        if (top() != null) stack.get(stack.size() - 1).pause().stop();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        int open = -1;
        for (int i = 0; i < stack.size() && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i++) {
            if (stack.get(i).get().getClass() == cls) open = i;
        }
        boolean again = open >= 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        while (open >= 0 && stack.size() > (again ? open + 1 : open)) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            System.out.println("-> finished " + c.get().getClass().getSimpleName());
            c.get().finish();
            c.destroy();
        }
        if (again) {
            System.out.println("-> back to " + cls.getSimpleName());
            stack.get(open).restart().start().newIntent(intent).resume();
            return;
        }
        System.out.println("-> start " + cls.getSimpleName() + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Idles the main looper until the app is quiet (bounded), following started and finished activities. */
    private void settle() throws Exception {
        int quiet = 0;
        for (int round = 0; round < 30 && quiet < 3; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
            boolean moved = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("-> not followed (no component): " + next);
                    continue;
                }
                try {
                    open(next);
                } catch (Exception e) {
                    System.out.println("!! could not start " + next.getComponent().getShortClassName() + ":");
                    e.printStackTrace(System.out);
                }
                moved = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    System.out.println("-> finished " + c.get().getClass().getSimpleName());
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    try {
                        if (wasTop) c.pause().stop();
                        c.destroy();
                    } catch (RuntimeException e) {
                        System.out.println("-> (" + e + " while closing it)");
                    }
                    if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().start().resume();
                    moved = true;
                }
            }
            quiet = !moved && backend.inFlight() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(100);
        }
    }

    /** Draws the shown windows once, as the screen would: scrolls and animations that advance in draw() move on. */
    private void frame() {
        List<View> windows = new ArrayList<>();
        if (top() != null) windows.add(top().getWindow().getDecorView());
        for (Dialog d : dialogs()) windows.add(d.getWindow().getDecorView());
        windows.addAll(popups());
        Canvas scrap = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (View w : windows) w.draw(scrap);
    }

    // ---- steps

    private void play(String step) throws Exception {
        if (step.equals("wait")) return;
        if (step.equals("grant")) {
            grant();
            return;
        }
        if (step.equals("back")) {
            List<Dialog> dialogs = dialogs();
            List<View> popups = popups();
            if (!dialogs.isEmpty() && shadowOf(dialogs.get(0)).isCancelable()) dialogs.get(0).cancel();
            else if (!dialogs.isEmpty()) System.out.println("!! back: the dialog is not cancelable");
            else if (!popups.isEmpty()) popupOf(popups.get(popups.size() - 1)).dismiss();
            else if (top() != null) top().onBackPressed();
            return;
        }
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        String text = null;
        if (verb.equals("type") || verb.equals("code")) {
            int eq = arg.indexOf('=');
            text = eq < 0 ? "" : arg.substring(eq + 1);
            arg = eq < 0 ? arg : arg.substring(0, eq);
        }
        if (verb.equals("code") && (text = backend.smsCodes.get(text.trim())) == null) {
            System.out.println("!! step " + step + ": no code was sent to that phone");
            return;
        }
        if (verb.equals("item")) {
            item(arg);
            return;
        }
        if (verb.equals("pick")) {
            pick(new File(arg));
            return;
        }
        View v = find(arg);
        if (v == null) {
            System.out.println("!! step " + step + ": no view with id " + arg + " on screen");
            return;
        }
        switch (verb) {
            case "click":
                View tapped = v; // a tap on a view that takes no taps goes to the row or frame around it that does
                while (!tapped.isClickable() && tapped.getParent() instanceof View) tapped = (View) tapped.getParent();
                (tapped.isClickable() ? tapped : v).performClick();
                break;
            case "type":
            case "code":
                ((TextView) v).setText(text);
                break;
            case "refresh": // pull down
                if (!((SmartRefreshLayout) v).autoRefresh()) System.out.println("!! refresh: it is off or already running");
                break;
            case "loadmore": // pull up
                if (!((SmartRefreshLayout) v).autoLoadMore()) System.out.println("!! loadmore: it is off or already running");
                break;
            default:
                System.out.println("!! unknown step " + step);
        }
    }

    /** The user allows the permissions that the top activity last asked for (the system's permission dialog). */
    private void grant() {
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked == null || asked == granted) {
            System.out.println("!! grant: no permission is asked for");
            return;
        }
        granted = asked;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    private ShadowActivity.PermissionsRequest granted;

    /** Taps row n (from 1) of the list with that id (item:<id>#<n>), else of the first list in the top window (item:<n>). */
    private void item(String arg) throws Exception {
        int hash = arg.lastIndexOf('#');
        View list = hash < 0 ? firstList() : find(arg.substring(0, hash));
        int n = Integer.parseInt(arg.substring(hash + 1)) - 1;
        if (list instanceof AdapterView) {
            AdapterView<?> rows = (AdapterView<?>) list;
            rows.performItemClick(rows.getChildAt(n - rows.getFirstVisiblePosition()), n, rows.getItemIdAtPosition(n));
        } else if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(n);
            settle();
            View row = ((RecyclerView) list).getLayoutManager().findViewByPosition(n);
            if (row != null) row.performClick();
            else System.out.println("!! item: the list has no row " + (n + 1));
        } else System.out.println("!! item: no list " + arg + " on screen");
    }

    /** The first shown list (a ListView, GridView or RecyclerView) of the latest dialog, else popup, else the screen. */
    private View firstList() {
        for (View w : windows()) {
            List<View> lists = new ArrayList<>();
            collect(w, v -> v instanceof AdapterView || v instanceof RecyclerView, lists);
            if (!lists.isEmpty()) return lists.get(0);
        }
        return null;
    }

    /** Answers the app's last picker or camera (started for a result, no screen of ours) with the picture file. */
    private void pick(File picture) throws Exception {
        if (!picture.isFile()) {
            System.out.println("!! pick: no file " + picture);
            return;
        }
        ShadowActivity.IntentForResult asked = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() == null && next.intent.getPackage() == null) asked = next; // not the permission dialog
        }
        if (asked == null) {
            System.out.println("!! pick: no picker or camera is open");
            return;
        }
        Intent result = new Intent().setData(Uri.fromFile(picture.getAbsoluteFile()));
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = top().getContentResolver().openOutputStream(output)) {
                Files.copy(picture.toPath(), out);
            }
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction())) {
            byte[] bytes = Files.readAllBytes(picture.toPath());
            result.putExtra("data", BitmapFactory.decodeByteArray(bytes, 0, bytes.length)); // a camera's small picture
        }
        shadowOf(top()).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    /**
     * The shown view with R.id.<name>: in the dialogs (latest first), then the popups, then the top activity; <name>#<n>
     * is the n-th shown view with that id there (a row of a list, of a dialog or popup). A hidden view is not found.
     */
    private View find(String name) {
        int hash = name.indexOf('#');
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(hash < 0 ? name : name.substring(0, hash), "id", PKG);
        if (id == 0) return null;
        List<View> shown = new ArrayList<>();
        for (View w : windows()) {
            View first = w.findViewById(id);
            if (hash < 0 && first != null && first.isShown()) return first;
            collect(w, v -> v.getId() == id, shown);
        }
        int n = hash < 0 ? 1 : Integer.parseInt(name.substring(hash + 1));
        return n >= 1 && n <= shown.size() ? shown.get(n - 1) : null;
    }

    /** The roots of the shown windows, front first: the dialogs (latest first), the popups (latest first), the top activity. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (Dialog d : dialogs()) windows.add(d.getWindow().getDecorView());
        List<View> popups = popups();
        for (int i = popups.size() - 1; i >= 0; i--) windows.add(popups.get(i));
        if (top() != null) windows.add(top().getWindow().getDecorView());
        return windows;
    }

    /** The shown views under v (itself first) that match, in drawing order. */
    private static void collect(View v, java.util.function.Predicate<View> match, List<View> into) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
        if (match.test(v)) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), match, into);
        }
    }

    /** The showing dialogs of the top activity (or of no activity), latest first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && onTop(d.getContext())) shown.add(0, d);
        }
        return shown;
    }

    /** The root views of the top activity's showing popups, oldest first. */
    private List<View> popups() {
        List<View> out = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getClass().getName().endsWith("PopupDecorView") && onTop(root.getContext())) out.add(root);
        }
        return out;
    }

    /** Whether a window of this context shows: its activity is the top one (windows of covered activities do not). */
    private boolean onTop(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == top();
    }

    private static PopupWindow popupOf(View decor) throws Exception {
        Field f = decor.getClass().getDeclaredField("this$0");
        f.setAccessible(true);
        return (PopupWindow) f.get(decor);
    }

    // ---- output

    private void report(int n, String step) {
        Activity a = top();
        System.out.println("== step " + n + ": " + step + " -> " + (a == null ? "(no activity)" : a.getClass().getSimpleName()));
        if (a != null) texts(a.getWindow().getDecorView());
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("-- toast: " + toast);
        org.robolectric.shadows.ShadowToast.reset();
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            System.out.println("-- dialog " + dialogs.get(i).getClass().getName());
            texts(dialogs.get(i).getWindow().getDecorView());
        }
        List<View> popups = popups();
        for (View p : popups) {
            System.out.println("-- popup");
            texts(p);
        }
        ShadowActivity.PermissionsRequest asked = a == null ? null : shadowOf(a).getLastRequestedPermission();
        if (asked != null && asked != granted) System.out.println("-- asks for permission: " + String.join(", ", asked.requestedPermissions));
        try {
            // legacy graphics (no native library here) draw nothing: the printed screen only
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) screenshot(n, a, dialogs, popups);
        } catch (Throwable e) {
            System.out.println("!! screenshot " + n + " failed: " + e);
        }
    }

    private static void texts(View v) {
        // hidden, or off screen (e.g. the other pages of a pager)
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String name = v.getId() > 0 ? "  [" + idName(v) + "]" : "";
            if (t.getText().length() > 0) System.out.println("  " + t.getText().toString().replace('\n', ' ') + name);
            else if (t.getHint() != null && t.getHint().length() > 0) System.out.println("  (hint) " + t.getHint() + name);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i));
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    /** The top activity's window, with each dialog (dimmed behind) and popup drawn over it at its gravity. */
    private void screenshot(int n, Activity a, List<Dialog> dialogs, List<View> popups) throws Exception {
        if (a == null) return;
        View base = a.getWindow().getDecorView();
        if (base.getWidth() == 0 || base.getHeight() == 0) {
            base.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            base.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        List<View> over = new ArrayList<>();
        for (int i = dialogs.size() - 1; i >= 0; i--) over.add(dialogs.get(i).getWindow().getDecorView());
        over.addAll(popups);
        for (View w : over) {
            if (w.getWidth() == 0) continue; // not laid out yet
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if (lp != null && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            int gravity = lp == null ? Gravity.CENTER : lp.gravity;
            int x = (base.getWidth() - w.getWidth()) / 2;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? base.getHeight() - w.getHeight() : (base.getHeight() - w.getHeight()) / 2;
            canvas.save();
            canvas.translate(x, y);
            w.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screenshots/" + n + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
