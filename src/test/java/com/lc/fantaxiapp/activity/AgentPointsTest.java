/*
 * Tests for applying for points, withdrawing them and approving other partners' requests, each run
 * on a screen started with string extras through the base case. Where an application goes depends
 * on whether the signed-in partner has a superior: with one it goes to that partner, without one
 * it goes to the platform. Requests are checked as new rows in integral_applications. On the
 * approval screen, a two-page pager holds waiting and agreed lists. A dialog agrees to the
 * selected request, and the partners' integral fields are checked afterwards.
 */
package com.lc.fantaxiapp.activity;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AgentPointsTest extends AgentTestCase {

    @Test
    public void requestGoesToSuperiorWithPointsAsked() {
        // User 2 becomes partner 9 at level 3 under partner 1, so the apply screen shows the
        // superior section with partner 1's name.
        makeUser2Partner("3", 1);
        signIn("13800000002");
        ApplyForPointsActivity apply = start(ApplyForPointsActivity.class);
        waitFor(() -> shown(apply, R.id.shangji));
        assertEquals("小明", text(apply, R.id.tv_mysj));
        assertFalse(shown(apply, R.id.tv_platform));

        ((EditText) apply.findViewById(R.id.tv_platform_jf)).setText("60");
        apply.findViewById(R.id.tv_tjsq).performClick();
        waitFor(apply::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // The backend starts with four applications (the next test checks the count stays 4), so
        // the new request is element 4.
        JsonObject sent = backend.arr("integral_applications").get(4).getAsJsonObject();
        assertEquals(9, sent.get("partner_id").getAsInt());
        assertEquals(1, sent.get("to").getAsInt());
        assertEquals(60, sent.get("integral").getAsInt());
        // Status 0 is a request still waiting for a decision.
        assertEquals(0, sent.get("status").getAsInt());
    }

    @Test
    public void partnerWithoutSuperiorAsksThePlatformAndEmptyFieldIsRefused() {
        // Partner 1 has no superior, so the screen offers the platform and hides the superior
        // section.
        signIn("13800000001");
        ApplyForPointsActivity apply = start(ApplyForPointsActivity.class);
        waitFor(() -> !text(apply, R.id.tv_platform).isEmpty());
        assertEquals("向平台申请积分", text(apply, R.id.tv_platform));
        assertFalse(shown(apply, R.id.shangji));

        // Three bad inputs are tried: empty, only spaces, and 99999999999, which is larger than an
        // int can hold and gets a different toast. None of them adds a row.
        apply.findViewById(R.id.tv_tjsq).performClick();
        assertEquals("请输入积分", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.tv_platform_jf)).setText("   ");
        apply.findViewById(R.id.tv_tjsq).performClick();
        assertEquals("请输入积分", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.tv_platform_jf)).setText("99999999999");
        apply.findViewById(R.id.tv_tjsq).performClick();
        assertEquals("积分数值有误", ShadowToast.getTextOfLatestToast());
        assertEquals(4, backend.arr("integral_applications").size());
    }

    @Test
    public void withdrawalRefusesEmptyAndAboveBalance() {
        // The balance arrives as the string extra money and is shown unchanged.
        PointsWithdrawalActivity w = start(PointsWithdrawalActivity.class, "money", "500");
        assertEquals("500", text(w, R.id.tv_withdrawable));
        w.findViewById(R.id.shenqing_tixian).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) w.findViewById(R.id.tixian)).setText("501");
        w.findViewById(R.id.shenqing_tixian).performClick();
        assertEquals("提现金额不合理", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the null check below is about the 500 click only. Withdrawing
        // exactly the balance gives no toast.
        ShadowToast.reset();
        ((EditText) w.findViewById(R.id.tixian)).setText("500");
        w.findViewById(R.id.shenqing_tixian).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());

        // With a fractional balance of 120.5, a request of 120.6 is still refused, so the
        // comparison keeps the decimals.
        PointsWithdrawalActivity decimal = start(PointsWithdrawalActivity.class, "money", "120.5");
        ((EditText) decimal.findViewById(R.id.tixian)).setText("120.6");
        decimal.findViewById(R.id.shenqing_tixian).performClick();
        assertEquals("提现金额不合理", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Relies on the fragment manager listing the pager's pages in order: position 0 is the waiting
     * list and 1 is the agreed list.
     */
    private static RecyclerView tab(PointsApplicationActivity a, int position) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        View page = a.getSupportFragmentManager().getFragments().get(position).getView();
        assertEquals(2, pager.getAdapter().getCount());
        return page.findViewById(R.id.recyclerview);
    }

    @Test
    public void agreeingRequestMovesPointsAndAgreedTabReloads() {
        signIn("13800000001");
        PointsApplicationActivity a = start(PointsApplicationActivity.class, "money", "500");
        // Two requests are waiting and one is already agreed.
        RecyclerView waiting = waitForRows(tab(a, 0), 2);
        RecyclerView agreed = waitForRows(tab(a, 1), 1);
        assertEquals("李推广", rowText(waiting, 0, R.id.tv_level));
        assertEquals("100积分", rowText(waiting, 0, R.id.tv_content));
        assertEquals("王代理", rowText(waiting, 1, R.id.tv_level));
        assertEquals("赵推广", rowText(agreed, 0, R.id.tv_level));

        // Agreeing closes the dialog and drops the row at once, before the server answers. The
        // agreed tab then reloads to two rows.
        waiting.getChildAt(0).findViewById(R.id.tv_go_shenpi).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_custom_agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, waiting.getAdapter().getItemCount());

        waitForRows(agreed, 2);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        // The 100 points move from partner 1 to partner 3: 500 - 100 = 400, and partner 3 goes
        // from 120 to 220.
        assertEquals(400, partner(1).get("integral").getAsInt());
        assertEquals(220, partner(3).get("integral").getAsInt());
        assertEquals(1, backend.arr("integral_applications").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void requestAboveBalanceIsRefusedAndCloseSendsNothing() {
        signIn("13800000001");
        // A balance of 80 is below the first request's 100, so agreeing only shows a toast and the
        // dialog stays open. Closing it sends nothing and keeps both rows.
        PointsApplicationActivity a = start(PointsApplicationActivity.class, "money", "80");
        RecyclerView waiting = waitForRows(tab(a, 0), 2);
        waiting.getChildAt(0).findViewById(R.id.tv_go_shenpi).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_custom_agree).performClick();
        assertEquals("您的余额不足,不可操作", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, waiting.getAdapter().getItemCount());
        assertEquals(500, partner(1).get("integral").getAsInt());
    }
}
