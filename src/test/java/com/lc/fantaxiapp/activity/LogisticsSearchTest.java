/*
 * Covers order-side screens: parcel tracking, the courier picker, order search with its saved
 * history, and two widgets built directly in the test. Each screen is started with the extras it
 * reads, then the test reads visible texts, taps views and checks the next started intent or a
 * captured callback. Search history lives in BaseApplication preferences under the key "order";
 * the search screen writes it on a non-blank search and shows it back as tags. The coupon dialog
 * and shop adapter get hand-built data and a host activity, and their callbacks are recorded in
 * lists.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.widget.ListView;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.PointsOrdersTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.MultipleShopAdapter;
import com.lc.fantaxiapp.conn.CouponExchangeNowPost;
import com.lc.fantaxiapp.dialog.InteChangeGoodDialog;
import com.lc.fantaxiapp.entity.MultipleShopView;
import com.lc.fantaxiapp.recycler.item.Company;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tracking, couriers, order search, and the coupon dialog and shop list that have no caller yet. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsSearchTest extends PointsOrdersTestCase {

    @Test
    public void trackingShowsStepsNewestFirst() {
        login("13800000001");
        final LogisticsDetailsActivity a = start(LogisticsDetailsActivity.class, "express_number", "SF1000000001",
                "express_value", "shunfeng", "integral_order_id", "2", "status", "integral");
        // Tracking steps load asynchronously, so the test waits for a middle step before reading
        // the full text list.
        waitFor(() -> texts(a).contains("运输中"));
        List<String> texts = texts(a);
        assertTrue(texts.contains("顺丰速运：SF1000000001"));
        assertTrue(texts.contains("晴雨伞"));
        int newest = texts.indexOf("快件已到达杭州转运中心"), first = texts.indexOf("顺丰速运已收取快件");
        // Steps must be listed newest first: arrival at the transfer centre comes before the
        // departure from the origin city, which comes before the pickup; newest > 0 also shows
        // some other text precedes the steps.
        assertTrue(newest > 0 && first > texts.indexOf("快件已从上海发出") && texts.indexOf("快件已从上海发出") > newest);
    }

    @Test
    public void unknownParcelShowsNoTracking() {
        login("13800000001");
        // A waybill number with no route in the backend shows the empty-tracking text.
        final LogisticsDetailsActivity a = start(LogisticsDetailsActivity.class, "express_number", "SF404",
                "express_value", "shunfeng", "integral_order_id", "2", "status", "integral");
        waitFor(() -> texts(a).contains("暂无物流信息"));
    }

    @Test
    public void courierTapGoesToCallbackAndCloses() {
        final List<Company> picked = new ArrayList<>();
        // The picker is started from a search screen only to give it a host; the chosen Company
        // goes to the callback.
        LogisticsCompanyActivity.StartActivity(search("0"), picked::add);
        final LogisticsCompanyActivity a = Robolectric.buildActivity(LogisticsCompanyActivity.class, nextStarted()).setup().get();
        waitFor(() -> texts(a).contains("中通快递"));
        List<String> texts = texts(a);
        // Couriers are grouped under letter headers, so each header must come before the couriers
        // whose names it groups.
        assertTrue(texts.indexOf("S") < texts.indexOf("顺丰速运") && texts.indexOf("Y") < texts.indexOf("圆通速递"));
        click(a.getWindow().getDecorView(), "圆通速递");
        // The callback receives the courier's code value, not its display name, and the picker
        // closes itself.
        assertEquals("yuantong", picked.get(0).value);
        assertTrue(a.isFinishing());
    }

    /**
     * The status extra is passed on unchanged to the result screen.
     */
    private static SearchOrderActivity search(String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchOrderActivity.class).putExtra("status", status);
        return Robolectric.buildActivity(SearchOrderActivity.class, intent).setup().get();
    }

    @Test
    public void searchSavesHistoryAndOpensResult() {
        SearchOrderActivity a = search("1");
        a.mSearchOrderEd.setText("JF20240501");
        tap(a.mSearchOrderSearch);
        Intent result = nextStarted();
        assertEquals(OrderSearchResaultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("JF20240501", result.getStringExtra("keyword"));
        assertEquals("1", result.getStringExtra("status"));
        assertEquals(Arrays.asList("JF20240501"), BaseApplication.BasePreferences.getHistory("order"));
        OrderSearchResaultActivity r = Robolectric.buildActivity(OrderSearchResaultActivity.class, result).setup().get();
        assertTrue(texts(r).contains("JF20240501"));

        // A whitespace-only keyword still opens the result screen with the raw text, but it is not
        // added to history, so the list keeps one entry.
        a.mSearchOrderEd.setText("   ");
        tap(a.mSearchOrderSearch);
        assertEquals("   ", nextStarted().getStringExtra("keyword"));
        assertEquals(1, BaseApplication.BasePreferences.getHistory("order").size());
    }

    @Test
    public void historyTagSearchesThatTagAndDeleteClears() {
        BaseApplication.BasePreferences.putHistory("A100", "order", 20);
        BaseApplication.BasePreferences.putHistory("B200", "order", 20);
        SearchOrderActivity a = search("0");
        assertTrue(texts(a).containsAll(Arrays.asList("B200", "A100")));
        a.mSearchOrderEd.setText("typed");
        // Tapping a tag searches that tag and ignores the typed text; afterwards history lists
        // A100 before B200.
        click(a.getWindow().getDecorView(), "A100");
        assertEquals("A100", nextStarted().getStringExtra("keyword"));
        assertEquals(Arrays.asList("A100", "B200"), BaseApplication.BasePreferences.getHistory("order"));
        click(a.getWindow().getDecorView(), "B200");
        assertEquals("B200", nextStarted().getStringExtra("keyword"));

        // Delete clears the stored history and removes the tags from the screen.
        tap(a.mSearchOrderDelete);
        assertTrue(BaseApplication.BasePreferences.getHistory("order").isEmpty());
        assertFalse(texts(a).contains("A100"));
    }

    @Test
    public void couponDialogShowsOfferAndRunsCallbackThenCloses() {
        // Hand-built offer details that the dialog formats, e.g. actual_price 20.00 shows as 20
        // and price 100 becomes the minimum-spend line 满100可用.
        CouponExchangeNowPost.Info.ExchangeDetails details = new CouponExchangeNowPost.Info.ExchangeDetails();
        details.actual_price = "20.00";
        details.price = "100";
        details.title = "全场通用券";
        details.integral = "200";
        details.member_integral = "500";
        final List<String> calls = new ArrayList<>();
        IntegralRecordActivity host = Robolectric.buildActivity(IntegralRecordActivity.class).setup().get();
        // The anonymous subclass records which callback ran; only the exchange button is tapped,
        // so only "duihuan" may be recorded and the dialog must dismiss itself.
        InteChangeGoodDialog d = new InteChangeGoodDialog(host, details) {
            public void onGetInte() { calls.add("inte"); }
            public void onPic1() { calls.add("pic1"); }
            public void onPic2() { calls.add("pic2"); }
            public void onPic3() { calls.add("pic3"); }
            public void onDuiHuan() { calls.add("duihuan"); }
            public void onLookAllGood() { calls.add("all"); }
        };
        d.show();
        List<String> texts = texts(d.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("20", "满100可用", "全场通用券", "花200积分兑换", "你的账号还有500个积分、去领积分>")));
        tap(d.findViewById(R.id.change_good_dia_duihuan));
        assertEquals(Arrays.asList("duihuan"), calls);
        assertFalse(d.isShowing());
    }

    @Test
    public void shopListSelectsOneShop() {
        final List<String> picked = new ArrayList<>();
        IntegralRecordActivity host = Robolectric.buildActivity(IntegralRecordActivity.class).setup().get();
        // The listener receives the tapped row's MultipleShopView, and its name is collected.
        final MultipleShopAdapter adapter = new MultipleShopAdapter(host, (view, isShow) -> picked.add(view.name));
        // Two shops, one built with true and one with false; after tapping the second, only the
        // second is selected, so selection stays single.
        adapter.setList(new ArrayList<>(Arrays.asList(new MultipleShopView(1, "一号店", "3", true), new MultipleShopView(2, "二号店", "5", false))));
        ListView list = new ListView(host);
        list.setAdapter(adapter);
        host.setContentView(list);
        texts(list);
        tap(list.getChildAt(1));
        // The test waits for the listener instead of asserting at once.
        waitFor(() -> picked.size() == 1);
        assertEquals("二号店", picked.get(0));
        assertFalse(adapter.getList().get(0).isSelect);
        assertTrue(adapter.getList().get(1).isSelect);
    }
}
