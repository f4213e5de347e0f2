/*
 * Tests the dialogs shown over the lottery screen. These are the goods prize with its address
 * choice, the coupon prize, the new-person gift and the receive-now dialog. Each test builds a
 * `LotteryActivity` as host and builds the dialog from hand-made `LotteryResultPost.Info` and
 * `Prize` values. It taps buttons through `click`, which first runs the main looper, and reads
 * results from toasts, from the host's started intents or from the backend's JSON data. `settle`
 * runs the looper again after every test.
 */
package com.lc.fantaxiapp.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.AddressActivity;
import com.lc.fantaxiapp.activity.CouponActivity;
import com.lc.fantaxiapp.activity.LotteryActivity;
import com.lc.fantaxiapp.activity.MyLuckDrawActivity;
import com.lc.fantaxiapp.conn.LotteryHomePost;
import com.lc.fantaxiapp.conn.LotteryResultPost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest extends AppTestCase {

    /** A tap, once ButterKnife takes taps again (after the main looper ran). */
    private static void click(Dialog dialog, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(id).performClick();
    }

    private LotteryActivity lottery() {
        // A fresh host for each test; dialogs start their screens through it.
        return Robolectric.buildActivity(LotteryActivity.class).setup().get();
    }

    private static LotteryHomePost.Prize prize(String title) {
        LotteryHomePost.Prize prize = new LotteryHomePost.Prize();
        prize.file = "http://img.shop.example/goods/2.jpg";
        prize.prize_title = title;
        return prize;
    }

    /**
     * Only the prize type and order id are set; `address` stays unset unless a test fills it.
     */
    private static LotteryResultPost.Info won(String type, String order) {
        LotteryResultPost.Info info = new LotteryResultPost.Info();
        info.prize_type = type;
        info.order_id = order;
        return info;
    }

    /**
     * Finds the backend's lottery order with this id and returns its address id. After a pick,
     * order "501" gives "1", and it keeps "" when a save is refused. It returns null if no order
     * matches.
     */
    private String orderAddress(String order) {
        for (JsonElement e : backend.data.getAsJsonArray("lottery_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("activity_order_id").getAsString().equals(order)) return o.get("member_address_id").getAsString();
        }
        return null;
    }

    /** Ends with the main looper run, so no screen of this test is left waiting to lay out. */
    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void prizeGoodsGetsAnAddressPickedInAddressActivity() {
        // Signs in user 1 by writing the token straight into the preferences.
        prefs().edit().putString("token", "token-13800000001").commit();
        LotteryActivity caller = lottery();
        LetteryGoodDialog dialog = new LetteryGoodDialog(caller, won("1", "501"), prize("不锈钢保温杯"));
        dialog.show();
        // The heading is "恭喜您,抽中" followed by the prize title.
        assertEquals("恭喜您,抽中不锈钢保温杯", ((TextView) dialog.findViewById(R.id.lettery_good_goodname)).getText().toString());
        // The won info has no address, so the no-address part of the dialog shows.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lettery_good_noaddress).getVisibility());

        // no address yet: the server says so and the dialog stays
        click(dialog, R.id.lettery_good_confirm);
        // Waits for the server's reply, which comes back as this toast.
        waitFor(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        click(dialog, R.id.lettery_good_szdz);
        // The address picker is started from the host activity, not from the dialog.
        Intent pick = shadowOf(caller).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        RecyclerView list = address.findViewById(R.id.address_rec);
        // Waits until the address list has its two rows. Tapping the second one fills the dialog,
        // which then shows name and phone joined by two spaces.
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lettery_good_hasaddress).getVisibility());
        assertEquals("张三  13800000001", ((TextView) dialog.findViewById(R.id.lettery_good_namephone)).getText().toString());

        click(dialog, R.id.lettery_good_confirm);
        waitFor(() -> !dialog.isShowing());
        // The confirm stores the picked address id "1" on order "501" in the backend.
        assertEquals("1", orderAddress("501"));
    }

    @Test
    public void prizeOrderOfAnotherUserOrAddressIsRefused() {
        // User 2 is signed in, so order "501" is looked up for a user who doesn't own it.
        prefs().edit().putString("token", "token-13800000002").commit();
        LotteryActivity caller = lottery();
        LotteryResultPost.Info info = won("1", "501");
        info.address = new com.lc.fantaxiapp.entity.Address();
        info.address.member_address_id = "1";
        LetteryGoodDialog dialog = new LetteryGoodDialog(caller, info, prize("不锈钢保温杯"));
        dialog.show();
        click(dialog, R.id.lettery_good_confirm);
        // The server refuses with "奖品订单不存在", the dialog stays open and order "501" keeps an empty
        // address.
        waitFor(() -> "奖品订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals("", orderAddress("501"));

        LetteryGoodDialog own = new LetteryGoodDialog(caller, won("1", "502"), prize("蓝牙耳机"));
        own.show();
        // Back closes the goods dialog and opens `MyLuckDrawActivity` from the host.
        click(own, R.id.lettery_good_back);
        assertFalse(own.isShowing());
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(MyLuckDrawActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void couponPrizeOpensCouponsOrClosesTheLottery() {
        LotteryActivity caller = lottery();
        // With null info, confirm leaves the dialog open, and only "again" closes it.
        LotteryCouponDialog none = new LotteryCouponDialog(caller, null, prize("满100减10"));
        none.show();
        click(none, R.id.lottery_coupon_confirm);
        assertTrue(none.isShowing());
        click(none, R.id.lottery_coupon_again);
        assertFalse(none.isShowing());

        // Type "1" confirms into `CouponActivity` and closes the dialog.
        LotteryCouponDialog coupon = new LotteryCouponDialog(caller, won("1", "503"), prize("满100减10"));
        coupon.show();
        assertEquals("满100减10", ((TextView) coupon.findViewById(R.id.lottery_coupon_name)).getText().toString());
        click(coupon, R.id.lottery_coupon_confirm);
        assertEquals(CouponActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertFalse(coupon.isShowing());

        // Type "2" confirms by finishing the lottery host instead of starting a screen.
        LotteryCouponDialog own = new LotteryCouponDialog(caller, won("2", "504"), prize("店铺券"));
        own.show();
        click(own, R.id.lottery_coupon_confirm);
        assertTrue(caller.isFinishing());
    }

    @Test
    public void newPersonGiftClosesForTheUserOrTheSession() {
        LotteryActivity caller = lottery();
        final int[] got = {0};
        // `onGet` is overridden to count taps; getting the gift does not close the dialog.
        NewPersonDialog guest = new NewPersonDialog(caller) {
            @Override
            public void onGet() {
                got[0]++;
            }
        };
        guest.show();
        click(guest, R.id.new_person_get);
        assertEquals(1, got[0]);
        assertTrue(guest.isShowing());
        click(guest, R.id.new_person_delete);
        // Without a sign-in, closing only marks the gift as shown for this session.
        assertTrue(guest.isNoLoginShown());
        assertFalse(guest.isShowing());

        prefs().edit().putString("token", "token-13800000001").commit();
        NewPersonDialog member = new NewPersonDialog(caller) {
            @Override
            public void onGet() {
            }
        };
        member.setBgImage("http://img.shop.example/adv/new-person.jpg");
        member.show();
        click(member, R.id.new_person_delete);
        assertFalse(member.isNoLoginShown());
        // When signed in, closing is sent to the server, which records uid "1" in "gift_closed".
        // The wait also needs no request in flight, so none outlives the test.
        waitFor(() -> backend.data.getAsJsonArray("gift_closed").size() == 1 && backend.inFlight() == 0);
        assertEquals("1", backend.data.getAsJsonArray("gift_closed").get(0).getAsString());
    }

    @Test
    public void receiveNowShowsThePrize() {
        ImmediatelyReceiveDialog dialog = new ImmediatelyReceiveDialog(lottery());
        dialog.show();
        // "Receive now" closes this dialog and opens a `PrizeDialog`, found as the latest shown
        // dialog.
        click(dialog, R.id.receive_ljlq);
        assertFalse(dialog.isShowing());
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(prize instanceof PrizeDialog && prize.isShowing());
    }
}
