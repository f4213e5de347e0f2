/*
 * Tests of the order confirmation screen, reached three ways: settling the cart on the main
 * screen, buying now from a goods page, and joining a group buy. Each test drives the real screen
 * that opens confirmation, then builds the confirmation activity from the intent that screen
 * started. After that it reads the list as flattened row text, changes options, submits and checks
 * the newest order_attach row. Login tokens are saved directly per phone number, and cart lines
 * are put straight into the backend.
 */
package com.lc.fantaxiapp.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.GoodAttributeDialog;
import com.lc.fantaxiapp.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest extends LoginSteps {

    /**
     * Adds one cart line for a member, with an attribute id (empty for none) and a quantity.
     */
    private void cartLine(String member, String goods, String attr, int number) {
        JsonObject o = new JsonObject();
        o.addProperty("member_id", member);
        o.addProperty("goods_id", goods);
        o.addProperty("goods_attr", attr);
        o.addProperty("number", number);
        backend.arr("cart").add(o);
    }

    /**
     * The list's visible texts in row order, joined into one string for whole-screen comparisons.
     */
    private static String rows(ConfirmOrderActivity a) {
        return RefundTest.texts((RecyclerView) a.findViewById(R.id.confirm_order_rec)).toString();
    }

    /** The row of the list that holds a view with this id. */
    private static View row(ConfirmOrderActivity a, int id) {
        RecyclerView list = a.findViewById(R.id.confirm_order_rec);
        // Called for its effect on the list before the children are scanned; its result is
        // dropped.
        RefundTest.texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + id);
    }

    private static String total(ConfirmOrderActivity a) {
        return ((TextView) a.findViewById(R.id.confirm_order_total)).getText().toString();
    }

    @Test
    public void settlingTheCartMakesAnUnpaidOrderWithTheChosenAddressPaymentAndPoints() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        // Two cups and one pair of shoes: 2 × 39.90 + 259.00 = 338.80, plus 8.00 freight, gives
        // the 346.80 checked below.
        cartLine("1", "2", "", 2);
        cartLine("1", "4", "401", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to the page holding car_rec, the cart list.
        EventBus.getDefault().post(new MainItem(3));
        RecyclerView cart = main.findViewById(R.id.car_rec);
        waitFor(() -> RefundTest.texts(cart).contains("轻便运动鞋"));
        // Selects the whole shop in the cart, then settles. The intent that starts confirmation is
        // taken from the main screen.
        click(main, R.id.car_shop_check_layout);
        click(main, R.id.car_shop_settlement);
        ConfirmOrderActivity a = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> total(a).equals("合计：¥346.80"));
        assertEquals("[李四  13900000002, 上海市上海市浦东新区世纪大道200号, 自营旗舰店, 不锈钢保温杯, , ¥39.90, x2, 轻便运动鞋, 40, ¥259.00, x1,"
                + " 共3件商品, 运费：¥8.00, 合计：¥346.80, 发票, 不开发票, 支付方式, 支付宝, 积分抵扣（可用500积分）, 不使用]", rows(a));

        // points (500 of them: -5.00), WeChat Pay, the other address picked
        row(a, R.id.order_public_value).performClick();
        // Using all 500 points takes 5.00 off: 346.80 - 5.00 = 341.80.
        assertEquals("合计：¥341.80", total(a));
        row(a, R.id.order_pay_type_value).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        row(a, R.id.order_consignee_name).performClick();
        // The address picker is built from the intent the confirmation screen started. Tapping its
        // second address makes that the first row of the confirmation list.
        AddressActivity pick = Robolectric.buildActivity(AddressActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView addresses = pick.findViewById(R.id.address_rec);
        waitFor(() -> RefundTest.texts(addresses).size() > 0 && addresses.getChildCount() == 2);
        addresses.getChildAt(1).performClick();
        waitFor(() -> rows(a).startsWith("[张三  13800000001, 浙江省杭州市西湖区文三路100号,"));
        assertTrue(rows(a).contains("支付方式, 微信支付, 积分抵扣（可用500积分）, -¥5.00]"));

        click(a, R.id.confirm_order_submit);
        waitFor(a::isFinishing);
        // With WeChat Pay the order is still created, as unpaid (status 0), and the screen closes.
        assertEquals("微信支付未开通，订单未支付", toast());
        JsonObject order = backend.arr("order_attach").get(backend.arr("order_attach").size() - 1).getAsJsonObject();
        // The stored order holds the picked address 1, pay channel 2, the 500 points used and the
        // reduced total.
        assertEquals(Arrays.asList("1", "2", "500", "341.80", "0"), Arrays.asList(order.get("member_address_id").getAsString(),
                order.get("pay_channel").getAsString(), order.get("used_integral").getAsString(), order.get("total_price").getAsString(), order.get("status").getAsString()));
        // The points used are taken from the user: 500 down to 0.
        assertEquals("0", backend.arr("users").get(0).getAsJsonObject().get("pay_points").getAsString());
        assertEquals("[{\"store_id\":\"1\",\"express_value\":\"0\"}]", order.get("store_set").getAsString());
        // The settled lines leave the cart.
        waitFor(() -> RefundTest.texts(cart).isEmpty());
    }

    @Test
    public void buyingNowOrdersTheGoodsWithItsNumberAndAMissingAddressIsRefused() {
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        // Removes an address so that user 2's confirmation has none, as the placeholder row below
        // shows.
        backend.arr("addresses").remove(2);
        GoodDeatilsActivity goods = Robolectric.buildActivity(GoodDeatilsActivity.class, GoodDeatilsTest.startIntent("2")).setup().get();
        // info is set once the goods details have loaded, and buy now needs it.
        waitFor(() -> goods.info != null);
        click(goods, R.id.new_goodcar_buynow);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoodAttributeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.good_attribute_confirm).performClick();
        ConfirmOrderActivity a = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        waitFor(() -> total(a).equals("合计：¥39.90"));
        // The order count is kept so that the refused submit can be shown to add no row.
        int orders = backend.arr("order_attach").size();
        assertTrue(rows(a).startsWith("[请选择收货地址, , 自营旗舰店, 不锈钢保温杯, , ¥39.90, x1, -, 1, +, 共1件商品,"));

        // the number view: the server prices two
        row(a, R.id.order_good_calculate).findViewById(R.id.calculate_add).performClick();
        // The server prices two cups: 2 × 39.90 = 79.80.
        waitFor(() -> total(a).equals("合计：¥79.80"));
        assertTrue(rows(a).contains("x2, -, 2, +, 共2件商品"));
        click(a, R.id.confirm_order_submit);
        // Without an address the submit is refused with a toast, and the screen stays open.
        waitForToast("请选择收货地址");
        assertFalse(a.isFinishing());
        assertEquals(orders, backend.arr("order_attach").size());
        // the line bought at once is not in the cart, which holds the user's two cups
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new MainItem(3));
        RecyclerView cart = main.findViewById(R.id.car_rec);
        waitFor(() -> RefundTest.texts(cart).contains("不锈钢保温杯"));
        assertEquals(1, RefundTest.texts(cart).stream().filter("不锈钢保温杯"::equals).count());
    }

    @Test
    public void aGroupBuyIsConfirmedAndOrderedAtTheGroupPrice() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        GoodDeatilsActivity goods = Robolectric.buildActivity(GoodDeatilsActivity.class, GoodDeatilsTest.startIntent("4")).setup().get();
        waitFor(() -> goods.info != null);
        // Opens the group-buy dialog. Its stock line fills in asynchronously, and confirming only
        // happens once it reads four in stock.
        click(goods, R.id.collage_wantp);
        TextView stock = ShadowDialog.getLatestDialog().findViewById(R.id.collage_collage_kucun);
        waitFor(() -> stock.getText().toString().equals("库存4件"));
        ShadowDialog.getLatestDialog().findViewById(R.id.collage_collage_confirm).performClick();
        ConfirmOrderActivity a = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        // Group price 199.00 plus 8.00 freight gives 207.00.
        waitFor(() -> total(a).equals("合计：¥207.00"));
        assertTrue(rows(a).contains("轻便运动鞋, 40, ¥199.00, x1,"));
        click(a, R.id.confirm_order_submit);
        waitFor(a::isFinishing);
        JsonObject order = backend.arr("order_attach").get(backend.arr("order_attach").size() - 1).getAsJsonObject();
        // The order is stored as type 2 at the group total.
        assertEquals("2 207.00", order.get("order_type").getAsString() + " " + order.get("total_price").getAsString());
    }
}
