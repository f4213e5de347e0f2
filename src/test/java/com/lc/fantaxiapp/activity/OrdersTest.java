/*
 * Tests the points-exchange records list and a single order's details against the test backend,
 * covering tracking, cancelling, confirming receipt, deleting, paying freight and reloading on
 * return. Inherited helpers log in, start pages, find views by text, tap dialogs and read backend
 * state, and order(id) yields null once that order is deleted. Alipay and WeChat payments both end
 * with a "not enabled, unpaid" toast and leave the order status as it was. One test also registers
 * itself on EventBus and counts OrderItem events.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lc.fantaxiapp.PointsOrdersTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.AffirmDialog;
import com.lc.fantaxiapp.eventbus.OrderItem;
import com.lc.fantaxiapp.popup.PaySelectPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The exchange records, one order's details, and paying the freight. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends PointsOrdersTestCase {

    /**
     * Logs in as 13800000001 and returns once the first page has loaded, meaning currentInfo is
     * set and a "待发货" label is shown.
     */
    private IntegralRecordActivity records() {
        login("13800000001");
        final IntegralRecordActivity a = start(IntegralRecordActivity.class);
        waitFor(() -> a.currentInfo != null && texts(a).contains("待发货"));
        return a;
    }

    /**
     * Each row and detail action here first opens an AffirmDialog; this taps its affirm button.
     */
    private static void confirm() {
        tap(dialog(AffirmDialog.class).findViewById(R.id.affirm_affirm));
    }

    @Test
    public void recordsShowEachStatusWithItsBar() {
        List<String> texts = texts(records());
        // Every status label and bar button must appear somewhere on the first page.
        for (String s : new String[]{"待发货", "已发货", "已收货", "待支付运费", "已取消", "运费：¥10", "查看物流", "确认收货", "删除订单", "支付运费", "取消订单"}) {
            assertTrue(s, texts.contains(s));
        }
        // Five rows in total name one of the two goods.
        assertEquals(5, texts.stream().filter("晴雨伞"::equals).count() + texts.stream().filter("保温杯"::equals).count());

        // a row that showed a received order offers the receipt again when reused for a shipped one
        com.lc.fantaxiapp.entity.ExchangeGoodItem received = new com.lc.fantaxiapp.entity.ExchangeGoodItem(), shipped = new com.lc.fantaxiapp.entity.ExchangeGoodItem();
        received.status = "2";
        shipped.status = "1";
        IntegralRecordActivity a = start(IntegralRecordActivity.class);
        com.lc.fantaxiapp.deleadapter.ExchangeRecordGoodAdapter adapter = new com.lc.fantaxiapp.deleadapter.ExchangeRecordGoodAdapter(a, java.util.Arrays.asList(received, shipped));
        com.lc.fantaxiapp.deleadapter.ExchangeRecordGoodAdapter.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(a), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.record_good_qrsh).getVisibility());
    }

    @Test
    public void recordRowsCancelConfirmDeleteAndTrack() {
        IntegralRecordActivity a = records();
        View root = a.getWindow().getDecorView();
        click(root, "查看物流");
        Intent track = nextStarted();
        assertEquals(LogisticsDetailsActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("SF1000000001", track.getStringExtra("express_number"));
        assertEquals("shunfeng", track.getStringExtra("express_value"));
        // "integral" marks the tracking request as coming from a points order.
        assertEquals("integral", track.getStringExtra("status"));

        click(root, "取消订单");
        confirm();
        // Cancelling sets order 4 to status "4", and the user's points then read 700.
        waitForToast("订单已取消");
        assertEquals("4", order("4").get("status").getAsString());
        assertEquals(700, points("13800000001"));

        click(root, "确认收货");
        confirm();
        waitForToast("已确认收货");
        assertEquals("2", order("2").get("status").getAsString());
        // After the receipt is confirmed, order 2 no longer shows as shipped.
        assertFalse(texts(a).contains("已发货"));

        click(root, "删除订单");
        confirm();
        waitForToast("删除成功");
        assertNull(order("3"));

    }

    @Test
    public void comingBackShowsTheRecordsFromTheFirstPage() {
        // Seven copies of order 1, with ids 6 to 12, make the records span more than one page so
        // that loading more can reach page 2.
        for (int i = 6; i <= 12; i++) {
            com.google.gson.JsonObject copy = order("1").deepCopy();
            copy.addProperty("integral_order_id", String.valueOf(i));
            backend.arr("integral_orders").add(copy);
        }
        login("13800000001");
        org.robolectric.android.controller.ActivityController<IntegralRecordActivity> c = org.robolectric.Robolectric.buildActivity(IntegralRecordActivity.class).setup();
        IntegralRecordActivity a = c.get();
        waitFor(() -> backend.inFlight() == 0 && a.currentInfo != null);
        a.smartRefreshLayout.autoLoadMore();
        waitFor(() -> a.currentInfo.result.current_page == 2);
        // After the page is stopped and restarted, the list must reload from page 1; the wait also
        // requires no request in flight, so a late page 2 reply cannot pass.
        c.pause().stop().restart().start().resume();
        waitFor(() -> backend.inFlight() == 0 && a.currentInfo.result.current_page == 1);
    }

    @Test
    public void recordRowPaysFreightWithAlipayUnpaid() {
        IntegralRecordActivity a = records();
        click(a.getWindow().getDecorView(), "支付运费");
        // The pay popup is a private field of the page's adapter and is read by reflection;
        // tapping confirm without choosing uses Alipay.
        PaySelectPopup popup = field(field(a, "adapter"), "mPaySelectPopup");
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.tv_pay_sure));
        waitForToast("支付宝支付未开通，订单未支付");
        // A failed payment leaves the popup open and order 4 at status "3".
        assertTrue(popup.isShowing());
        assertEquals("3", order("4").get("status").getAsString());
    }

    /**
     * Count of OrderItem events received while this instance is registered.
     */
    private int orderItems;

    @Subscribe
    public void onEvent(OrderItem item) {
        orderItems++;
    }

    @Test
    public void detailsShowBarByStatusAndTakeReloads() {
        login("13800000001");
        EventBus.getDefault().register(this);
        final IntegralOrderDetailsActivity a = start(IntegralOrderDetailsActivity.class, "integral_order_id", "2");
        waitFor(() -> a.currentInfo != null);
        // The details page uses its own status codes, as asserted here: "6" shipped, "7" received,
        // "10" awaiting freight and "11" cancelled.
        assertEquals("6", a.currentInfo.orderTitleItem.status);
        List<String> texts = texts(a);
        assertTrue(texts.contains("已发货") && texts.contains("晴雨伞") && texts.contains("查看物流") && texts.contains("确认收货"));
        assertFalse(texts.contains("支付运费"));

        // Taking delivery reloads the order to "7" and posts exactly one OrderItem event.
        tap(a.findViewById(R.id.order_bar_take));
        waitFor(() -> "7".equals(a.currentInfo.orderTitleItem.status));
        EventBus.getDefault().unregister(this);
        assertEquals(1, orderItems);
        assertFalse(texts(a).contains("确认收货"));
        assertTrue(texts(a).contains("已收货"));

        tap(a.findViewById(R.id.order_bar_logistics));
        Intent track = nextStarted();
        assertEquals("2", track.getStringExtra("integral_order_id"));
        assertEquals("SF1000000001", track.getStringExtra("express_number"));
    }

    @Test
    public void detailsAwaitingFreightPayByWeChatUnpaidThenCancel() {
        login("13800000001");
        final IntegralOrderDetailsActivity a = start(IntegralOrderDetailsActivity.class, "integral_order_id", "4");
        waitFor(() -> a.currentInfo != null);
        assertEquals("10", a.currentInfo.orderTitleItem.status);
        assertTrue(texts(a).contains("待支付运费"));

        tap(a.findViewById(R.id.order_bar_pay));
        PaySelectPopup popup = field(a, "mPaySelectPopup");
        assertTrue(popup.isShowing());
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at (1,1) is sent to the WeChat row, and that is enough to select it,
        // as the WeChat toast that follows shows.
        popup.getContentView().findViewById(R.id.ll_wechert).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tap(popup.getContentView().findViewById(R.id.tv_pay_sure));
        waitForToast("微信支付未开通，订单未支付");
        // The popup stays open after the failure, so it is dismissed here before the cancel tap.
        popup.dismiss();

        tap(a.findViewById(R.id.order_bar_cancel));
        waitFor(() -> "11".equals(a.currentInfo.orderTitleItem.status));
        assertEquals(700, points("13800000001"));
        // A cancelled order offers no actions, so its bar is hidden.
        assertEquals(View.GONE, a.orderFunctionBar.getVisibility());
    }
}
