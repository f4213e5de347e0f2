/*
 * Tests the shop details screen, started with a store_id extra. The start helper waits for
 * shopInfo to be set. The tests then read the shop's name, follower count and row values, open the
 * QR dialog and the certificate screen, open the map, and dial the shop's and the platform's
 * numbers. They also check the toasts shown when store 2 has no phone, platform contact or QR, and
 * that with store 99 shopInfo stays null and the rows start nothing.
 */
package com.lc.fantaxiapp.activity;

import android.Manifest;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.ShopQrDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest extends AppTestCase {

    /**
     * Static and package-visible, so other tests in the package can reuse it; setup returns before
     * the shop request finishes, hence the wait on shopInfo.
     */
    static ShopDetailsActivity start(String storeId) {
        final ShopDetailsActivity a = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("store_id", storeId)).setup().get();
        waitFor(() -> a.shopInfo != null);
        return a;
    }

    static String value(RelativeLayout row) {
        // Each info row holds its value text at child index 1.
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    @Test
    public void showsShopAndOpensQrAndCertificates() {
        ShopDetailsActivity a = start("1");
        assertEquals("自营旗舰店", a.mShopdetailTvShopName.getText().toString());
        assertEquals("1人关注", a.mShopdetailTvNumber.getText().toString());
        assertEquals("杭州市西湖区文三路100号", value(a.mShopdetailRlAddress));
        assertEquals("2019-05-20", value(a.mShopdetailRlKdsj));
        // The description row is read directly in the same child-1 way.
        assertEquals("平台自营，正品保障，七天无理由退换", ((TextView) a.mShopdetailRlDpjj.getChildAt(1)).getText().toString());

        NewShopActivityTest.click(a.mShopdetailRlShopqr);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShopQrDialog);
        assertEquals("自营旗舰店", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shop_qr_title)).getText().toString());

        NewShopActivityTest.click(a.findViewById(R.id.shopdetail_rl_zzxx));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(IdentificationActivity.class.getName(), next.getComponent().getClassName());
        // Both certificate image URLs go out as extras, and the certificate screen built from that
        // same intent shows its own title.
        assertEquals("http://img.shop.example/store/1-business.jpg", next.getStringExtra("business_file"));
        assertEquals("http://img.shop.example/store/1-licence.jpg", next.getStringExtra("licence_file"));
        IdentificationActivity cert = Robolectric.buildActivity(IdentificationActivity.class, next).setup().get();
        assertEquals("资质信息", ((TextView) cert.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void addressRowOpensTheShopOnTheMap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopDetailsActivity a = start("1");
        NewShopActivityTest.click(a.mShopdetailRlAddress);
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreAMapActivity.class.getName(), map.getComponent().getClassName());
        // The coordinates arrive as string extras, not numbers.
        assertEquals("30.2741", map.getStringExtra("lat"));
        assertEquals("120.1551", map.getStringExtra("lng"));
    }

    @Test
    public void contactRowsDialShopAndSavedPlatformPhone() {
        // The CALL_PHONE grant and the saved platform contact are set before start, so both rows
        // have a number to dial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        BaseApplication.BasePreferences.saveContact("400-800-8888");
        ShopDetailsActivity a = start("1");

        NewShopActivityTest.click(a.mShopdetailRlLxmj);
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI built from the shop's own phone.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88886666", dial.getDataString());

        NewShopActivityTest.click(a.mShopdetailRlPhone);
        assertEquals("tel:400-800-8888", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void missingPhoneQrAndContactAreTold() {
        // Store 2 has no shop phone or QR, and this test saves no platform contact, so each row
        // ends in its toast and no screen is started.
        ShopDetailsActivity a = start("2");
        NewShopActivityTest.click(a.mShopdetailRlLxmj);
        waitFor(() -> "该店铺未设置联系电话".equals(ShadowToast.getTextOfLatestToast()));
        NewShopActivityTest.click(a.mShopdetailRlPhone);
        waitFor(() -> "暂无平台电话".equals(ShadowToast.getTextOfLatestToast()));
        NewShopActivityTest.click(a.mShopdetailRlShopqr);
        waitFor(() -> "暂无店铺二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void certificateAndAddressRowsDoNothingWithoutTheShop() {
        // Built without start(), because store 99's shop never loads and the wait on shopInfo
        // would not be met.
        ShopDetailsActivity a = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("store_id", "99")).setup().get();
        NewShopActivityTest.click(a.findViewById(R.id.shopdetail_rl_zzxx));
        NewShopActivityTest.click(a.mShopdetailRlAddress);
        assertNull(a.shopInfo);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
