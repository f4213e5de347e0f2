/*
 * Tests the message center: the status extra picks the starting tab, each tab loads its own
 * message type page by page, and back notifies the app with a broadcast. Rows are counted through
 * the RecyclerView adapter, and row texts are read after forcing a measure and layout pass so that
 * the first child row exists. Each test signs in as one fixture user first, so only that user's
 * messages appear.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageTest extends WalletTestCase {

    private MessageActivity startMessages(String status) {
        return start(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("status", status));
    }

    private static int rows(MessageActivity a) {
        RecyclerView list = a.findViewById(R.id.message_rec);
        return list.getAdapter().getItemCount();
    }

    private static String firstText(MessageActivity a, int id) {
        RecyclerView list = a.findViewById(R.id.message_rec);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private static String firstTitle(MessageActivity a) {
        return firstText(a, R.id.message_item_title);
    }

    @Test
    public void statusChoosesTheFirstTabAndTabsPageTheirType() {
        signIn(1);
        MessageActivity a = startMessages("1");
        OrderFiveTabBar tabs = a.findViewById(R.id.message_tab);
        // Status "1" selects tab index 1, the notices, which has three rows; order_tab_1 to
        // order_tab_3 map to indexes 0 to 2.
        assertEquals(1, tabs.getSelected());
        waitFor(() -> a.noticeView != null && rows(a) == 3);
        assertEquals("系统维护通知", firstTitle(a));

        a.findViewById(R.id.order_tab_1).performClick();
        // Logistics messages page ten at a time: the first page gives 10 rows, autoLoadMore
        // fetches 2 more for 12, then returns false once no further page can load.
        waitFor(() -> a.logisticsView != null && rows(a) == 10);
        SmartRefreshLayout refresh = a.findViewById(R.id.message_refreshLayout);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows(a) == 12);
        assertEquals(12, a.logisticsView.logisticsItems.size());
        assertFalse(refresh.autoLoadMore());

        // a next page that comes after the tab has changed is shown in no tab
        a.findViewById(R.id.order_tab_2).performClick();
        waitFor(() -> rows(a) == 3);
        a.findViewById(R.id.order_tab_1).performClick();
        waitFor(() -> rows(a) == 10);
        assertTrue(refresh.autoLoadMore());
        a.findViewById(R.id.order_tab_3).performClick();
        // inFlight() == 0 makes sure the late page has arrived before checking that the discount
        // list did not take it.
        waitFor(() -> a.discountView != null && backend.inFlight() == 0);
        assertEquals(0, a.discountView.messageDiscountItems.size());
    }

    @Test
    public void emptyTypeShowsNothingViewUntilAListHasRows() {
        signIn(1);
        MessageActivity a = startMessages("0");
        // Status "0" opens tab index 2, the discount type, which has no messages for user 1, so
        // the empty view is the first child.
        assertEquals(2, ((OrderFiveTabBar) a.findViewById(R.id.message_tab)).getSelected());
        waitFor(() -> a.discountView != null);
        assertEquals("您暂时没有消息", firstText(a, R.id.asy_nothing_text));
        assertFalse(((SmartRefreshLayout) a.findViewById(R.id.message_refreshLayout)).autoRefresh());

        a.findViewById(R.id.order_tab_2).performClick();
        waitFor(() -> a.noticeView != null && rows(a) == 3);
        assertEquals("系统维护通知", firstTitle(a));
        // Once a tab has rows the empty view is gone from the hierarchy, not only hidden.
        assertEquals(null, a.findViewById(R.id.asy_nothing_text));
    }

    @Test
    public void otherUsersMessagesStayHiddenAndBackTellsTheApp() {
        signIn(2);
        MessageActivity a = startMessages("0");
        // User 2 sees exactly one discount message, its own.
        waitFor(() -> a.discountView != null && rows(a) == 1);
        assertEquals("满100减20优惠券已到账", firstTitle(a));

        a.findViewById(R.id.title_bar_back).performClick();
        assertTrue(a.isFinishing());
        // Back finishes the screen and sends a broadcast whose type extra is 1; the default 0 in
        // getIntExtra would show a missing extra.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(1, broadcast.getIntExtra("type", 0));
    }
}
