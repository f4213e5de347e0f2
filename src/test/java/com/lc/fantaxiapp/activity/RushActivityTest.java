/*
 * Drives the rush screen against the test backend. The test adds ten limit_goods rows, opens the
 * screen and waits for four interval tabs. It then checks that tapping a tab loads that interval's
 * goods ten at a time, that loading more appends the rest and then declines to load again, and
 * that a pull-to-refresh on the last tab reloads the same two goods. The @After hook drains the
 * main looper so layout work posted by one test does not run into the next.
 */
package com.lc.fantaxiapp.activity;

import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.support.v7.widget.RecyclerView;

import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.lay;
import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RushActivityTest extends AppTestCase {

    /**
     * Looked up again on every call rather than kept, because the first wait has to see the list
     * appear once the tabs have loaded.
     */
    private static RecyclerView list(RushActivity rush) {
        return rush.findViewById(R.id.rush_good_list);
    }

    /** Ends with the main looper run, so no screen of this test is left waiting to lay out. */
    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void intervalTabsPageTheirGoods() {
        // the first interval has 12 goods on shelf: two pages
        for (int i = 0; i < 10; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("limit_interval_id", 1);
            // i % 7 runs 0..6 and then 0..2, so the ten rows use goods ids 7 through 13, with 7, 8
            // and 9 used twice; limit_interval_id ties every row to interval 1.
            l.addProperty("goods_id", String.valueOf(7 + i % 7));
            l.addProperty("time_limit_price", "1.00");
            l.addProperty("available_sale", 10);
            l.addProperty("exchange_num", i);
            backend.data.getAsJsonArray("limit_goods").add(l);
        }
        RushActivity rush = Robolectric.buildActivity(RushActivity.class).setup().get();
        ViewGroup tabs = rush.findViewById(R.id.rush_tabs);
        // Four children on rush_tabs, one per interval; the goods list must also be findable
        // before any tab is tapped.
        waitFor(() -> tabs.getChildCount() == 4 && list(rush) != null);

        tabs.getChildAt(0).performClick();
        // Ten titles is one full page; the inFlight() == 0 term keeps the check from passing while
        // a request is still outstanding.
        waitFor(() -> { lay(list(rush)); return backend.inFlight() == 0 && texts(list(rush), R.id.tv_title).size() == 10; });
        SmartRefreshLayout refresh = rush.findViewById(R.id.rush_good_refreshLayout);
        // The test expects autoLoadMore to start a load (true) while only the full first page is
        // shown, and to decline (false) once all twelve goods are listed.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> { lay(list(rush)); return backend.inFlight() == 0 && texts(list(rush), R.id.tv_title).size() == 12; });
        assertFalse(refresh.autoLoadMore());
        assertEquals("蓝牙耳机", texts(list(rush), R.id.tv_title).get(0));

        // the last interval: its own goods, pull to refresh loads them again from page 1
        tabs.getChildAt(3).performClick();
        // Index 3 is the last interval, whose list must hold two goods; the refresh below must
        // leave it at two rather than add the rows a second time.
        waitFor(() -> { lay(list(rush)); return backend.inFlight() == 0 && texts(list(rush), R.id.tv_title).size() == 2; });
        ((SmartRefreshLayout) rush.findViewById(R.id.rush_good_refreshLayout)).autoRefresh();
        waitFor(() -> { lay(list(rush)); return backend.inFlight() == 0 && texts(list(rush), R.id.tv_title).size() == 2; });
        assertEquals("轻便运动鞋", texts(list(rush), R.id.tv_title).get(0));
    }
}
