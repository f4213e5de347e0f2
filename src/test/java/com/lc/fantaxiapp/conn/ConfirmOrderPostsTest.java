package com.lc.fantaxiapp.conn;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.RefundTest;
import com.lc.fantaxiapp.adapter.ConfirmOrderAdapter;
import com.lc.fantaxiapp.adapter.PayTypePhotoAdapter;
import com.lc.fantaxiapp.adapter.ShopPayTypeAdapter;
import com.lc.fantaxiapp.entity.Address;
import com.lc.fantaxiapp.recycler.item.CouponFiveItem;
import com.lc.fantaxiapp.recycler.item.CouponSixItem;
import com.lc.fantaxiapp.recycler.item.InvoiceOrderBottomItem;
import com.lc.fantaxiapp.recycler.item.OrderBottomItem;
import com.lc.fantaxiapp.recycler.item.OrderGoodItem;
import com.lc.fantaxiapp.recycler.item.OrderPublicItem;
import com.lc.fantaxiapp.recycler.item.OrderShopItem;
import com.lc.fantaxiapp.recycler.item.ShopPayLineItem;
import com.lc.fantaxiapp.recycler.item.ShopPayTypeItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderPostsTest extends AppTestCase {

    /** The reply a post's callback got: [success value] or [null, fail message]. */
    private static <T> AsyCallBack<T> into(final Object[] got) {
        return new AsyCallBack<T>() {
            @Override
            public void onSuccess(String toast, int type, T t) throws Exception {
                got[0] = t;
                got[2] = "done";
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                got[1] = toast;
                got[2] = "done";
            }
        };
    }

    private static void await(Object[] got) {
        waitFor(() -> got[2] != null);
    }

    private void cartLine(String goods, int number) {
        JsonObject o = new JsonObject();
        o.addProperty("member_id", "1");
        o.addProperty("cart_id", goods);
        o.addProperty("goods_id", goods);
        o.addProperty("goods_attr", "");
        o.addProperty("number", number);
        backend.arr("cart").add(o);
    }

    private ConfirmOrderPost order(Object[] got, String address, String integral) throws Exception {
        ConfirmOrderPost post = new ConfirmOrderPost(ConfirmOrderPostsTest.<ConfirmOrderPost.Info>into(got));
        post.member_address_id = address;
        post.id_set = "2,7";
        post.used_integral = integral;
        post.pay_channel = "1";
        post.store_set = new JSONArray().put(new JSONObject().put("store_id", "1").put("express_value", "2"));
        return post;
    }

    @Test
    public void confirmOrderMakesAnOrderOfTheChosenLinesWithPointsAndPerStoreSettings() throws Exception {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        cartLine("2", 2);
        cartLine("7", 1);
        Object[] got = new Object[3];
        order(got, "1", "300").execute();
        await(got);
        ConfirmOrderPost.Info info = (ConfirmOrderPost.Info) got[0];
        assertEquals(0, info.code);
        // 39.90 x 2 + 15.00 - 3.00 for 300 points
        assertEquals("91.80", info.total_price);
        JsonObject made = backend.arr("order_attach").get(backend.arr("order_attach").size() - 1).getAsJsonObject();
        assertEquals(info.order_number, made.get("order_number").getAsString());
        assertEquals("[{\"store_id\":\"1\",\"express_value\":\"2\"}]", made.get("store_set").getAsString());
        assertEquals("200", backend.arr("users").get(0).getAsJsonObject().get("pay_points").getAsString());
        assertEquals(0, backend.arr("cart").size() - 1);
    }

    @Test
    public void couponCenterPagesThePointsCouponsExchangedOnesApart() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        Object[] got = new Object[3];
        CouponCenterExchangePost post = new CouponCenterExchangePost(ConfirmOrderPostsTest.<CouponCenterExchangePost.Info>into(got));
        post.execute();
        await(got);
        CouponCenterExchangePost.Info info = (CouponCenterExchangePost.Info) got[0];
        assertEquals(3, info.total);
        assertTrue(info.list.get(0) instanceof CouponFiveItem);
        assertEquals(2, ((CouponFiveItem) info.list.get(0)).couponItem.exchange_num);
        assertEquals("100", ((CouponFiveItem) info.list.get(0)).couponItem.price);
        assertTrue(info.list.get(1) instanceof CouponSixItem);
        assertEquals("300", ((CouponSixItem) info.list.get(1)).couponItem.integral);

    }

    private static List<String> shown(Activity a, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        return RefundTest.texts(list);
    }

    @Test
    public void orderAdaptersDrawEachRowKindAndTheStoreRowTellsItsChoice() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Address address = new com.google.gson.Gson().fromJson(backend.arr("addresses").get(0), Address.class);
        ShopPayTypeItem pay = new ShopPayTypeItem();
        pay.title = "在线支付";
        OrderShopItem shop = new OrderShopItem();
        shop.store_name = "自营旗舰店";
        shop.number = "2";
        OrderGoodItem good = new OrderGoodItem();
        good.title = "不锈钢保温杯";
        good.price = "39.90";
        good.number = "2";
        OrderBottomItem bottom = new OrderBottomItem();
        bottom.number = "2";
        bottom.freight = "0.00";
        bottom.total_price = "79.80";
        InvoiceOrderBottomItem invoice = new InvoiceOrderBottomItem();
        invoice.invoice = "不开发票";
        OrderPublicItem points = new OrderPublicItem();
        points.title = "积分抵扣";
        points.value = "-¥3.00";
        ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(a);
        adapter.setList(Arrays.<Item>asList(address, pay, shop, good, bottom, invoice, points));
        assertEquals("[张三  13800000001, 浙江省杭州市西湖区文三路100号, 支付方式, 在线支付, 自营旗舰店, 不锈钢保温杯, , ¥39.90, x2,"
                + " 共2件商品, 运费：¥0.00, 合计：¥79.80, 发票, 不开发票, 积分抵扣, -¥3.00]", shown(a, adapter).toString());

        PayTypePhotoAdapter photos = new PayTypePhotoAdapter(a);
        photos.setList(Arrays.asList(good, good));
        assertEquals(2, photos.getItemCount());
        assertEquals("[]", shown(a, photos).toString());

        final Object[] chosen = new Object[2];
        ShopPayTypeAdapter payTypes = new ShopPayTypeAdapter(a, new ShopPayTypeAdapter.OnChange() {
            @Override
            public void onType(OrderShopItem item, String num) {
                chosen[0] = item;
                chosen[1] = num;
            }
        });
        ShopPayLineItem line = new ShopPayLineItem();
        line.title = "快递";
        line.value = "免运费";
        payTypes.setList(Arrays.<Item>asList(shop, line));
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(payTypes);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).performClick();
        assertEquals(shop, chosen[0]);
        assertEquals("2", chosen[1]);
        assertEquals("快递", ((TextView) list.getChildAt(1).findViewById(R.id.shop_pay_line_title)).getText().toString());
    }
}
