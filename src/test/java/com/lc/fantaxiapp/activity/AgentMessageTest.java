/*
 * Robolectric tests of the message list and message detail screens, run against the fake backend
 * the base case provides. A test signs a user in by phone number and opens the list or a detail
 * screen. On an upgrade request it then clicks agree or refuse. It checks the outcome in the
 * views, the latest toast and the backend's partner and message rows. Detail screens load their
 * data asynchronously, so every check waits for the time field to be filled first.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lc.fantaxiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AgentMessageTest extends AgentTestCase {

    /**
     * Starts a detail screen with the same id and info extras the list sends, and returns once
     * tv_time has text, which shows the detail request has finished.
     */
    private MessageCenterdetailsActivity details(int id, String info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageCenterdetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("info", info);
        MessageCenterdetailsActivity d = start(intent);
        waitFor(() -> !text(d, R.id.tv_time).isEmpty());
        return d;
    }

    @Test
    public void messagesListNewestFirstAndOpenUpgradeRequestWhichIsAgreed() {
        signIn("13800000001");
        MessageCenterActivity center = start(MessageCenterActivity.class);
        // The test expects three rows with the points-rule notice first and the upgrade request
        // second.
        RecyclerView list = waitForRows(center.findViewById(R.id.recyclerview), 3);
        assertEquals("积分规则调整通知", rowText(list, 0, R.id.tv_title));
        assertEquals("商家升级申请", rowText(list, 1, R.id.tv_title));
        assertFalse(shown(center, R.id.text_nomessage));

        list.getChildAt(1).findViewById(R.id.tv_look).performClick();
        // The intent the list actually started is reused, so the detail screen gets the list's own
        // extras, here message id 3.
        Intent intent = next(center);
        assertEquals(3, intent.getIntExtra("id", 0));
        MessageCenterdetailsActivity d = start(intent);
        waitFor(() -> !text(d, R.id.tv_time).isEmpty());
        assertEquals("商家升级申请", text(d, R.id.tv_title));
        assertEquals("店铺经营稳定，申请升级为推广商", text(d, R.id.tv_content_bei));
        assertEquals("商家【张商家】已发起申请", text(d, R.id.tv_nickname));
        assertEquals("合伙人审批中", text(d, R.id.tv_shenpiren));
        // The promoter's step is agreed already; this user decides the second one.
        assertFalse(shown(d, R.id.tg_tv_agree));
        assertEquals("已同意", text(d, R.id.tg_tv_noagree));
        // Opening the detail marks the message read: element 2 of partner_messages now has is_read
        // 1.
        assertEquals(1, backend.arr("partner_messages").get(2).getAsJsonObject().get("is_read").getAsInt());

        // Agreeing closes the screen, raises partner 5 to level 3 and gives it a merchant-invite
        // code.
        d.findViewById(R.id.dls_tv_agree).performClick();
        waitFor(d::isFinishing);
        assertEquals("已同意该申请", ShadowToast.getTextOfLatestToast());
        assertEquals("3", partner(5).get("level_id").getAsString());
        assertEquals("SJ0005", partner(5).get("Invite_code_2").getAsString());
    }

    @Test
    public void refusingEndsRequestAndDecidedStepShowsResult() {
        signIn("13800000001");
        // Refusing leaves partner 5 at level 4.
        MessageCenterdetailsActivity d = details(3, "商家升级申请");
        d.findViewById(R.id.dls_tv_noagree).performClick();
        waitFor(d::isFinishing);
        assertEquals("已拒绝该申请", ShadowToast.getTextOfLatestToast());
        assertEquals("4", partner(5).get("level_id").getAsString());

        // When the decided request is reopened, the agree button is hidden and the refuse button
        // holds the result text instead of an action.
        MessageCenterdetailsActivity again = details(3, "商家升级申请");
        assertFalse(shown(again, R.id.dls_tv_agree));
        assertEquals("已拒绝", text(again, R.id.dls_tv_noagree));
    }

    @Test
    public void secondApproverWaitsForFirstAndPlainMessageHasNoSteps() {
        // Sets the first approval step back to undecided before the screen loads, so the signed-in
        // user's step is not yet open.
        backend.arr("upgrade_applications").get(0).getAsJsonObject().getAsJsonArray("steps").get(0).getAsJsonObject()
                .addProperty("status", "0");
        signIn("13800000001");
        MessageCenterdetailsActivity d = details(3, "商家升级申请");
        // Not this user's turn: agree is greyed and has no action.
        d.findViewById(R.id.dls_tv_agree).performClick();
        assertTrue(shown(d, R.id.dls_tv_agree));
        assertFalse(d.isFinishing());

        // Message 4 has no approval steps, so the remark and progress sections are hidden and only
        // the content is shown.
        MessageCenterdetailsActivity plain = details(4, "积分规则调整通知");
        assertFalse(shown(plain, R.id.ll_beizhu));
        assertFalse(shown(plain, R.id.ll_shenpijindu));
        assertEquals("积分规则调整通知", text(plain, R.id.tv_content));
    }
}
