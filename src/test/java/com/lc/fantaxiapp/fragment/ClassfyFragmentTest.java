/*
 * Robolectric tests for the category tab that MainActivity shows after a MainItem(1) event. They
 * check the two-level layout, where a left category list drives a right list of banner, titles and
 * sub-category grids, along with the unread badge and where each tap navigates. A one-level
 * variant shows a single grid and has no badge for a guest, and a detach/attach cycle must leave
 * the fragment registered on EventBus. Each test starts the tab through startTab, which stores the
 * controller that next() reads and close() tears down.
 */
package com.lc.fantaxiapp.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.LoginActivity;
import com.lc.fantaxiapp.activity.MainActivity;
import com.lc.fantaxiapp.activity.MessageActivity;
import com.lc.fantaxiapp.activity.ScanQRCodeActivity;
import com.lc.fantaxiapp.activity.SearchResultActivity;
import com.lc.fantaxiapp.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.find;
import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.lay;
import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassfyFragmentTest extends AppTestCase {

    /**
     * Set by startTab and read by next() and close(); it stays null when a test never starts the
     * tab, which close() checks.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        // Idles the main looper first so queued main-thread work runs before the activity is
        // paused, stopped and destroyed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (controller != null) controller.pause().stop().destroy();
    }

    private ClassfyFragment startTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The post must come before the lookup: the cast reads the fragment by its "tab1" tag
        // right after the event switches tabs.
        EventBus.getDefault().post(new MainItem(1));
        return (ClassfyFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tab1");
    }

    private Intent next() {
        // Each call takes the next intent from the shadow's queue, so calls must follow the clicks
        // one for one and in order.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /** The row that holds the text. */
    private static View row(View list, int id, String text) {
        // find matches the TextView by id and text, and the click goes to its parent, the row.
        return (View) find(list, id, text).getParent();
    }

    private static void click(View view) {
        // Idles first so queued main-thread work has run before the click is delivered.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    @Test
    public void categoriesWithTheirSubCategoriesAndTheUnreadBadge() {
        // A stored token makes this a logged-in session, so the unread counts load and the badge
        // shows; the guest test below sees it GONE.
        prefs().edit().putString("token", "token-13800000001").commit();
        ClassfyFragment f = startTab();
        // Both lists are laid out on every check so texts() sees their rows, and the wait ends
        // only when no request is in flight, the right list has items and the badge has text.
        waitFor(() -> { lay(f.mListView); lay(f.mRecyclerviewRight); return backend.inFlight() == 0 && f.adapter.getItemCount() > 0
                && f.messageNumber.getText().length() > 0; });
        assertEquals(Arrays.asList("服饰鞋包", "家居生活", "数码电器"), texts(f.mListView, R.id.classfy_left_title));
        assertEquals(View.VISIBLE, f.mClassfyItem2.getVisibility());
        // the first category's banner, its title, each sub-category with its own, and its hot brand
        assertEquals(Arrays.asList("服饰鞋包", "上装", "鞋靴"), texts(f.mRecyclerviewRight, R.id.classfy_title_text));
        assertEquals(Arrays.asList("T恤衬衫", "运动鞋", "自营旗舰店"), texts(f.mRecyclerviewRight, R.id.classfy_grid_title));
        // Exactly one classfy_image exists for the first category, unlike the second category,
        // which has none.
        assertEquals(1, f.mRecyclerviewRight.findViewById(R.id.classfy_image) == null ? 0 : 1);
        // 3 notices and 12 logistics messages unread
        assertEquals("15", f.messageNumber.getText().toString());

        // Tapping a left row reloads the right list, so the wait looks for the second category's
        // title before checking its grid.
        click(row(f.mListView, R.id.classfy_left_title, "家居生活"));
        waitFor(() -> { lay(f.mRecyclerviewRight); return backend.inFlight() == 0 && texts(f.mRecyclerviewRight, R.id.classfy_title_text).contains("家纺餐具"); });
        assertEquals(Arrays.asList("家居日用", "床品"), texts(f.mRecyclerviewRight, R.id.classfy_grid_title));
        assertEquals(null, f.mRecyclerviewRight.findViewById(R.id.classfy_image));
        click(row(f.mRecyclerviewRight, R.id.classfy_grid_title, "家居日用"));
        Intent search = next();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The tapped sub-category's id goes to SearchResultActivity as a string extra.
        assertEquals("12", search.getStringExtra("goods_classify_id"));

        click(f.mClassfyMessage);
        Intent message = next();
        assertEquals(MessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("0", message.getStringExtra("status"));
        click(f.mClassfyQr);
        assertEquals(ScanQRCodeActivity.class.getName(), next().getComponent().getClassName());
        click(f.mClassfySearch);
        // The title-bar search passes an empty classify id, so it opens with no category filter.
        assertEquals("", next().getStringExtra("goods_classify_id"));
    }

    @Test
    public void oneLevelShopShowsAGridAndAGuestNoBadge() {
        // Setting classify_level to "0" in the backend data puts the fragment in one-level mode:
        // the scroll view with a single grid of top categories.
        backend.data.addProperty("classify_level", "0");
        ClassfyFragment f = startTab();
        waitFor(() -> { lay(f.mRecyclerviewItem1); return backend.inFlight() == 0 && f.mRecyclerviewItem1.getAdapter() != null; });
        // Lays the grid out once more after the wait so its rows exist for texts() and row().
        lay(f.mRecyclerviewItem1);
        assertEquals(View.VISIBLE, f.scrollView.getVisibility());
        assertEquals(Arrays.asList("服饰鞋包", "家居生活", "数码电器"), texts(f.mRecyclerviewItem1, R.id.classfy_grid_title));
        assertEquals(View.GONE, f.messageNumber.getVisibility());
        click(row(f.mRecyclerviewItem1, R.id.classfy_grid_title, "数码电器"));
        assertEquals("3", next().getStringExtra("goods_classify_id"));
        // messages need a login first
        click(f.mClassfyMessage);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aNewViewOfTheTabStaysSubscribed() {
        ClassfyFragment f = startTab();
        // Detaching and attaching with commitNow rebuilds the fragment's view synchronously on the
        // same instance, which must still be registered afterwards.
        controller.get().getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        controller.get().getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        waitFor(() -> backend.inFlight() == 0);
        assertTrue(EventBus.getDefault().isRegistered(f));
    }
}
