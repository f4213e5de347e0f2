/*
 * Robolectric tests of the refund detail and refund application screens against the test backend,
 * signed in by saving a user token. Detail screens are checked through the visible texts of their
 * RecyclerView, which a local helper measures, lays out and walks. Actions on the screens change
 * the backend's order_refunds entries, and the tests read those entries back. Posting an OrderItem
 * on EventBus reloads an open detail screen, and a submitted application posts one.
 */
package com.lc.fantaxiapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.OrderItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RefundTest extends LoginSteps {

    /**
     * The order goods id travels in the integral_order_id extra.
     */
    private static RefundDetailsActivity details(String orderGoodsId) {
        return Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundDetailsActivity.class).putExtra("integral_order_id", orderGoodsId)).setup().get();
    }

    /**
     * A RecyclerView creates no children until it is measured and laid out, so it is given an
     * exact 1080 by 6000 size first.
     */
    public static List<String> texts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // Walks depth-first and keeps visible TextViews but skips EditTexts, so typed input is not
        // counted; hidden groups are skipped with all their children.
        if (v instanceof TextView && !(v instanceof EditText) && v.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), texts);
        }
    }

    /**
     * Index i is the position in the backend's order_refunds array, not an order id.
     */
    private JsonObject refund(int i) {
        return backend.arr("order_refunds").get(i).getAsJsonObject();
    }

    @Test
    public void detailsOfAnAgreedReturnTakeTheExpressAndReloadOnOrderItem() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        RefundDetailsActivity a = details("2");
        waitFor(() -> texts(a.recyclerview).contains("卖家已同意，请寄回商品"));
        assertEquals("退款详情", a.mTitleName.getText().toString());
        List<String> shown = texts(a.recyclerview);
        assertTrue(shown.toString(), shown.contains("退货地址：自营旗舰店售后  0571-88886667"));
        assertTrue(shown.contains("退款金额：¥39.90"));

        ((EditText) a.recyclerview.findViewById(R.id.refund_detail_express_company)).setText("顺丰速运");
        // A company without a tracking number is refused with a toast.
        click(a, R.id.refund_detail_express_submit);
        waitForToast("请输入物流单号");
        ((EditText) a.recyclerview.findViewById(R.id.refund_detail_express_number)).setText("SF123");
        click(a, R.id.refund_detail_express_submit);
        waitFor(() -> texts(a.recyclerview).contains("物流单号：SF123"));
        // After the number is sent, the first refund moves to status 3 and the screen shows the
        // goods as sent back.
        assertEquals("3", refund(0).get("status").getAsString());
        assertTrue(texts(a.recyclerview).contains("商品已寄回，等待卖家退款"));

        // The status is changed straight in the backend; only the posted OrderItem makes the open
        // screen reload and show 退款成功.
        refund(0).addProperty("status", "4");
        EventBus.getDefault().post(new OrderItem());
        waitFor(() -> texts(a.recyclerview).contains("退款成功"));
    }

    @Test
    public void closedDetailsTakeNoMoreOrderEvents() {
        org.robolectric.android.controller.ActivityController<RefundDetailsActivity> closed = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundDetailsActivity.class).putExtra("integral_order_id", "2")).setup();
        // Destroying the activity must take it off EventBus.
        closed.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(closed.get()));
    }

    @Test
    public void aWaitingApplicationIsRevokedOrChangedARefusedOneAppliedAgain() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        RefundDetailsActivity a = details("3");
        waitFor(() -> texts(a.recyclerview).contains("等待卖家处理"));
        // The change button reopens RefundActivity for order goods 3 with type "1"; revoke sets
        // the second refund to status 6.
        click(a, R.id.refund_detail_revoke_change);
        Intent change = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("3", change.getStringExtra("order_goods_id"));
        assertEquals("1", change.getStringExtra("type"));
        click(a, R.id.refund_detail_revoke_revoke);
        waitFor(() -> texts(a.recyclerview).contains("已撤销申请"));
        assertEquals("6", refund(1).get("status").getAsString());

        // The second account's order 4 was refused; its reason is shown, and apply-again reopens
        // the form for that order.
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        RefundDetailsActivity refused = details("4");
        waitFor(() -> texts(refused.recyclerview).contains("拒绝原因：商品已使用，影响二次销售"));
        click(refused, R.id.refund_detail_amend_apply);
        assertEquals("4", shadowOf(refused).getNextStartedActivity().getStringExtra("order_goods_id"));
    }

    @Test
    public void contactsDialTheSellerAndTheSavedServicePhone() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted so that dialing starts an activity instead of being blocked.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        RefundDetailsActivity a = details("2");
        // The seller phone is set only once the details have loaded.
        waitFor(() -> a.phone != null);
        click(a, R.id.refund_detail_lxkf);
        assertEquals("tel:0571-88886666", shadowOf(a).getNextStartedActivity().getData().toString());
        // With no saved service number, the second button shows a toast and starts nothing.
        click(a, R.id.refund_detail_bddh);
        assertEquals("暂无客服电话", toast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // A saved contact number is dialed by a details screen opened after it was saved.
        BaseApplication.BasePreferences.saveContact("400-800-8888");
        RefundDetailsActivity saved = details("2");
        click(saved, R.id.refund_detail_bddh);
        assertEquals("tel:400-800-8888", shadowOf(saved).getNextStartedActivity().getData().toString());
        click(saved, R.id.refund_detail_zxpt);
        assertEquals("功能正在开发中", toast());
    }

    /**
     * OrderItem events received while the test object is registered.
     */
    private final List<OrderItem> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(OrderItem item) {
        posted.add(item);
    }

    @Test
    public void anApplicationNeedsAReasonAndAnAmountUpToWhatWasPaid() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        EventBus.getDefault().register(this);
        RefundActivity a = Robolectric.buildActivity(RefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra("order_goods_id", "1").putExtra("type", "2")).setup().get();
        waitFor(() -> "最多可退¥118.00".equals(a.ren.getText().toString()));
        assertEquals("申请退货退款", a.mTitleName.getText().toString());
        assertEquals("纯棉短袖T恤", a.mRefundGoodtitle.getText().toString());
        // Type "2" gives the return-and-refund title and shows the shipping section; 118.00 is the
        // most that can be refunded.
        assertEquals(View.VISIBLE, a.tkwl.getVisibility());

        click(a, R.id.refund_commit);
        assertEquals("请选择退款原因", toast());
        click(a, R.id.refund_yyzt);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("质量问题", a.mRefundYyzt.getText().toString());
        click(a, R.id.refund_wsdh);
        assertEquals("已收到货", a.mRefundWsdh.getText().toString());
        click(a, R.id.refund_commit);
        assertEquals("请输入退款金额", toast());
        // Checks come in order: reason, then amount present, then amount at most 118.00, so 120 is
        // refused and 100 accepted.
        type(a, R.id.refund_tkmoney, "120");
        click(a, R.id.refund_commit);
        assertEquals("退款金额不能超过¥118.00", toast());
        type(a, R.id.refund_tkmoney, "100");
        type(a, R.id.refund_tkyy, "起球");
        click(a, R.id.refund_commit);
        waitFor(a::isFinishing);
        assertEquals("申请已提交", toast());
        assertEquals(1, posted.size());
        // The new application is the fourth order_refunds entry, with 100 stored as "100.00".
        JsonObject made = backend.arr("order_refunds").get(3).getAsJsonObject();
        assertEquals("1|2|质量问题|2|100.00|起球", made.get("order_goods_id").getAsString() + "|" + made.get("type").getAsString() + "|"
                + made.get("reason").getAsString() + "|" + made.get("goods_state").getAsString() + "|"
                + made.get("refund_price").getAsString() + "|" + made.get("explain").getAsString());
    }

    @Test
    public void aPickedPhotoIsShownThenUploadedAndSentWithTheApplication() throws Exception {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        RefundActivity a = Robolectric.buildActivity(RefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra("order_goods_id", "1")).setup().get();
        waitFor(() -> "最多可退¥118.00".equals(a.ren.getText().toString()));
        // Before picking, the image grid holds only the add cell.
        assertEquals(Arrays.asList("添加图片"), texts(a.recyclerView));
        a.recyclerView.getChildAt(0).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(Arrays.asList("添加图片"), texts(a.recyclerView));
        // The picked photo appears as an ImageView first, which the text walk ignores, and the add
        // cell stays after it.
        assertTrue(a.recyclerView.getChildAt(0) instanceof ImageView);

        click(a, R.id.refund_yyzt);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        type(a, R.id.refund_tkmoney, "50");
        click(a, R.id.refund_commit);
        waitFor(a::isFinishing);
        // On commit, the three bytes are uploaded as upload/1.jpg, and that path is saved as the
        // refund's images.
        assertArrayEquals(new byte[]{1, 2, 3}, backend.uploads.get("upload/1.jpg"));
        assertEquals("upload/1.jpg", backend.arr("order_refunds").get(3).getAsJsonObject().get("images").getAsString());
    }
}
