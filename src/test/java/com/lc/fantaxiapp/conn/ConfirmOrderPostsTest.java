/*
 * Runs `CouponCenterExchangePost` against the test backend as user 1 and checks how the reply is
 * parsed. The callback stores the `Info` it gets, and the test waits for it. It then checks the
 * total and that the list holds `CouponFiveItem` and `CouponSixItem` entries with their fields.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.recycler.item.CouponFiveItem;
import com.lc.fantaxiapp.recycler.item.CouponSixItem;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderPostsTest extends AppTestCase {

    @Test
    public void couponCenterPagesThePointsCouponsExchangedOnesApart() {
        // User 1 is signed in before the request goes out.
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        // The anonymous callback can't assign a local variable, so it writes into this one-slot
        // array.
        Object[] got = new Object[1];
        CouponCenterExchangePost post = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
                got[0] = info;
            }
        });
        post.execute();
        // The post returns before its callback runs, so the test polls until `got[0]` is set.
        waitFor(() -> got[0] != null);
        CouponCenterExchangePost.Info info = (CouponCenterExchangePost.Info) got[0];
        assertEquals(3, info.total);
        // The first entry is expected to be a `CouponFiveItem` exchanged twice at price "100". The
        // second is a `CouponSixItem` costing "300" integral.
        assertTrue(info.list.get(0) instanceof CouponFiveItem);
        assertEquals(2, ((CouponFiveItem) info.list.get(0)).couponItem.exchange_num);
        assertEquals("100", ((CouponFiveItem) info.list.get(0)).couponItem.price);
        assertTrue(info.list.get(1) instanceof CouponSixItem);
        assertEquals("300", ((CouponSixItem) info.list.get(1)).couponItem.integral);
    }
}
