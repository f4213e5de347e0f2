/*
 * Covers the points-goods detail screen and the exchange form behind it, with users who are logged
 * in, who lack points, or who are logged out. Detail tests open a goods by its integral_order_id
 * and wait until its points price is in integral. They then tap exchange and read which screen
 * starts or which dialog opens. Exchange tests fill in consignee, phone and address, submit, and
 * check the user's remaining points and the orders the backend holds.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.widget.EditText;

import com.lc.fantaxiapp.PointsOrdersTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.AffirmLeftConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A points goods, and exchanging points for it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsExchangeTest extends PointsOrdersTestCase {

    @Test
    public void goodsWithEnoughPointsOpensExchange() {
        login("13800000001");
        final IntegralGoodDetailsActivity a = start(IntegralGoodDetailsActivity.class, "integral_order_id", "3");
        // integral holds the goods' points price as a string. It stays null until the details
        // arrive, so the test waits for it.
        waitFor(() -> "200".equals(a.integral));
        List<String> texts = texts(a);
        assertTrue(texts.contains("晴雨伞"));
        assertTrue(texts.contains("运费：¥10"));
        tap(a.mIntegralGooddetailsDh);
        // A one-element array lets the lambda keep the intent it polled, because a lambda can only
        // assign into an effectively final holder.
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        Intent next = started[0];
        assertEquals(ExchangeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("integral_order_id"));
        // The freight "10" shown as "运费：¥10" is passed on as a string extra.
        assertEquals("10", next.getStringExtra("freightPrice"));
    }

    @Test
    public void notEnoughPointsLeadsToTasksAndLoggedOutAsksForLogin() {
        login("13800000001");
        final IntegralGoodDetailsActivity a = start(IntegralGoodDetailsActivity.class, "integral_order_id", "2");
        // Goods 2 costs 800 points, which this user cannot reach, so tapping exchange shows the
        // dialog instead of the form.
        waitFor(() -> "800".equals(a.integral));
        tap(a.mIntegralGooddetailsDh);
        AffirmLeftConfirmDialog d = dialog(AffirmLeftConfirmDialog.class);
        assertTrue(texts(d.getWindow().getDecorView()).contains("您的积分不足，去做任务领积分吧"));
        tap(d.findViewById(R.id.affirm_left_affirm));
        assertEquals(IntegralTaskActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clearing the token logs the user out, so exchange leads to the login screen.
        com.lc.fantaxiapp.BaseApplication.BasePreferences.saveToken("");
        final IntegralGoodDetailsActivity out = start(IntegralGoodDetailsActivity.class, "integral_order_id", "1");
        waitFor(() -> "300".equals(out.integral));
        tap(out.mIntegralGooddetailsDh);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void exchangeWaitsForTheGoodsDetails() {
        final IntegralGoodDetailsActivity a = start(IntegralGoodDetailsActivity.class, "integral_order_id", "99");
        // Goods 99 is unknown. Once no request is in flight, integral is still null, and the tap
        // neither starts a screen nor sets integral.
        waitFor(() -> backend.inFlight() == 0);
        tap(a.mIntegralGooddetailsDh);
        assertNull(a.integral);
        assertNull(nextStarted());
    }

    @Test
    public void exchangeSpendsPointsAndMakesOrder() {
        login("13800000001");
        final ExchangeActivity a = start(ExchangeActivity.class, "integral_order_id", "3", "freightPrice", "10");
        waitFor(() -> texts(a).contains("晴雨伞"));
        assertTrue(texts(a).contains("积分运费10"));
        ((EditText) a.findViewById(R.id.exchange_name)).setText("小明");
        ((EditText) a.findViewById(R.id.exchange_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.exchange_address)).setText("文三路100号");
        tap(a.findViewById(R.id.exchange_submit));
        waitFor(a::isFinishing);
        // Exchanging the 200-point goods leaves 300 points.
        assertEquals(300, points("13800000001"));
        Intent next = nextStarted();
        assertEquals(IntegralOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", order(next.getStringExtra("integral_order_id")).get("status").getAsString());
        // The new order gets id "6" and keeps the address typed into the form.
        assertEquals("文三路100号", order("6").get("address").getAsString());
    }

    @Test
    public void exchangeNeedsConsigneeAndEnoughPoints() {
        login("13800000002");
        final ExchangeActivity a = start(ExchangeActivity.class, "integral_order_id", "3", "freightPrice", "10");
        // Empty fields stop the submit before any request, so the toast is read at once without
        // waiting.
        tap(a.findViewById(R.id.exchange_submit));
        assertEquals("请填写收货人、电话和地址", ShadowToast.getTextOfLatestToast());
        // 150 points is below the goods' 200, so the backend refuses. Both points and orders stay
        // unchanged.
        user("13800000002").addProperty("pay_points", "150");
        ((EditText) a.findViewById(R.id.exchange_name)).setText("小红");
        ((EditText) a.findViewById(R.id.exchange_phone)).setText("13800000002");
        ((EditText) a.findViewById(R.id.exchange_address)).setText("文二路1号");
        tap(a.findViewById(R.id.exchange_submit));
        waitForToast("积分不足");
        assertEquals(150, points("13800000002"));
        assertNull(order("6"));
    }
}
