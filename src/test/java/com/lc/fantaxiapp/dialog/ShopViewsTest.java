/*
 * Tests shop-related views. They cover the pickup voucher dialog, two banner holders on the home
 * page, the store map screen and the certificates screen. Each builds a host or screen through
 * Robolectric and fills it from hand-made entities or intent extras. It then checks shown texts,
 * images, drawn text or started intents.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.MainActivity;
import com.lc.fantaxiapp.activity.NewShopActivity;
import com.lc.fantaxiapp.activity.NewShopActivityTest;
import com.lc.fantaxiapp.activity.StoreAMapActivity;
import com.lc.fantaxiapp.activity.ZhIdentificationActivity;
import com.lc.fantaxiapp.adapter.BannerView4Holder;
import com.lc.fantaxiapp.adapter.BannerView5Holder;
import com.lc.fantaxiapp.conn.RechargePost;
import com.lc.fantaxiapp.entity.ShopListItem;
import com.lc.fantaxiapp.recycler.item.PrivateStoreItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopViewsTest extends AppTestCase {

    /**
     * Reads the text of the `TextView` with this id under `root`.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pickupVoucherShowsItsCodesAndCloses() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivateStoreItem item = new PrivateStoreItem();
        item.documentTitle = "TH20261217001";
        item.address_name = "西湖自提点";
        item.good_name = "纯棉短袖T恤";
        item.good_price = "59.00";
        ZtddThpzDialog dialog = new ZtddThpzDialog(host, item);
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        // Each label is followed by a colon and two spaces before the value.
        assertEquals("提货码:  TH20261217001", text(root, R.id.good_attribut_thm));
        assertEquals("自提门店:  西湖自提点", text(root, R.id.ztdd_dia_address));
        // With one goods line the text ends "等1件商品", and the price gets "元" appended.
        assertEquals("商品信息:  纯棉短袖T恤等1件商品", text(root, R.id.ztdd_dia_good));
        assertEquals("实付金额:  59.00元", text(root, R.id.ztdd_dia_money));
        // The pickup QR code and the second code image are both set as bitmaps.
        assertTrue(((ImageView) root.findViewById(R.id.good_attribut_qrcode)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) root.findViewById(R.id.good_attribut_hcode)).getDrawable() instanceof BitmapDrawable);

        // A tap on the content leaves the voucher open; only the close button shuts it.
        NewShopActivityTest.click(root.findViewById(R.id.ztdd_dia_money));
        assertTrue(dialog.isShowing());
        NewShopActivityTest.click(root.findViewById(R.id.good_attribut_close));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerPagesShowShopAndRechargeAndOpenTheShop() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        BannerView4Holder shopPage = new BannerView4Holder();
        View page = shopPage.createView(host);
        ShopListItem shop = new ShopListItem();
        shop.store_id = "2";
        shop.store_name = "小城书店";
        shopPage.onBind(host, 0, shop);
        assertEquals("小城书店", text(page, R.id.banner4_shop_name));
        page.findViewById(R.id.banner4_good_iv).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewShopActivity.class.getName(), next.getComponent().getClassName());
        // The shop id "2" goes out under the "integral_order_id" extra.
        assertEquals("2", next.getStringExtra("integral_order_id"));

        BannerView5Holder rechargePage = new BannerView5Holder();
        page = rechargePage.createView(host);
        RechargePost.Info.RechargeMoney money = new RechargePost.Info.RechargeMoney();
        money.money = "100";
        money.jlj = "20";
        rechargePage.onBind(host, 0, money);
        assertEquals("100", text(page, R.id.holder5_money));
        // The bonus text wraps `jlj`: "20" becomes "奖励20元现金存入钱包账户".
        assertEquals("奖励20元现金存入钱包账户", text(page, R.id.holder5_jlj));
    }

    @Test
    public void storeMapMarksTheShopAndHandsOverTheRoute() {
        // as MainActivity starts it from the shop page's RouteEvent: the coordinates only
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreAMapActivity.class)
                .putExtra("lat", "30.2741").putExtra("lng", "120.1551");
        StoreAMapActivity map = Robolectric.buildActivity(StoreAMapActivity.class, intent).setup().get();
        // The map shows the shop's marker, with no label, and its centre.
        Canvas drawn = new Canvas();
        // Drawing into a plain `Canvas` lets the Robolectric shadow record every text drawn on the
        // map view.
        map.findViewById(R.id.mapView).draw(drawn);
        ShadowLegacyCanvas shown = Shadow.extract(drawn);
        // Exactly one text is drawn: the latitude and longitude joined by a comma and a space.
        assertEquals(1, shown.getTextHistoryCount());
        assertEquals("30.2741, 120.1551", shown.getDrawnTextEvent(0).text);

        NewShopActivityTest.click(map.findViewById(R.id.map_btn));
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route intent is a "geo:" view at "lat,lng" with a query part after "?q=".
        assertTrue(route.getDataString().startsWith("geo:30.2741,120.1551?q="));
    }

    @Test
    public void certificatesScreenLoadsBothImages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhIdentificationActivity.class)
                .putExtra("business_file", "http://img.shop.example/store/1-business.jpg")
                .putExtra("licence_file", "http://img.shop.example/store/1-licence.jpg");
        ZhIdentificationActivity a = Robolectric.buildActivity(ZhIdentificationActivity.class, intent).setup().get();
        // The title bar is found through the decor view.
        assertEquals("资质信息", text(a.getWindow().getDecorView(), R.id.title_name));
        // Glide keeps each view's load request as the view's tag.
        assertNotNull(a.findViewById(R.id.identification_yyzz).getTag());
        assertNotNull(a.findViewById(R.id.identification_xzykz).getTag());
    }
}
