/*
 * Tests the agent home screen, the invite-code screen and the upgrade request for three kinds of
 * signed-in user: a partner, a merchant and a user with no partner record. home() waits until the
 * card's name is filled in or another screen has started, because a user without a partner record
 * is sent to InvitationCodeActivity instead. Identity badges are compared by the resource id their
 * drawable was created from. Results are checked both on screen and in the backend's JSON arrays.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgentHomeTest extends AgentTestCase {

    /**
     * Gives the resource id the drawable was loaded from, so it can be compared with R.mipmap ids;
     * 0 when the view has no drawable.
     */
    private static int badge(ImageView view) {
        Drawable d = view.getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    private MyAgentManagementActivity home() {
        MyAgentManagementActivity home = start(MyAgentManagementActivity.class);
        // peekNextStartedActivity leaves the intent in place, so a test can still take it
        // afterwards, as the invite-code test does.
        waitFor(() -> !text(home, R.id.agent_uname).isEmpty() || shadowOf(home).peekNextStartedActivity() != null);
        return home;
    }

    @Test
    public void partnerSeesCardAndEachEntryOpensItsScreen() {
        signIn("13800000001");
        MyAgentManagementActivity home = home();
        assertEquals("小明", text(home, R.id.agent_uname));
        assertEquals("13800000001", text(home, R.id.agent_phone));
        assertEquals("500", text(home, R.id.jifen));
        assertEquals("2", text(home, R.id.tv_message_count));
        assertTrue(shown(home, R.id.new_message));
        assertEquals(R.mipmap.hhr, badge(home.findViewById(R.id.shenfen1)));
        assertFalse(shown(home, R.id.up_level));

        // entries and screens are parallel arrays: tapping entries[i] must start screens[i]. Only
        // the first two, withdrawal and points application, also get the "500" points as the
        // "money" extra.
        int[] entries = {R.id.tijifen, R.id.jfsq, R.id.share_yq, R.id.message_center, R.id.my_xiaji, R.id.sqjf};
        Class<?>[] screens = {PointsWithdrawalActivity.class, PointsApplicationActivity.class, ShareInvitationActivity.class,
                MessageCenterActivity.class, MySubordinateActivity.class, ApplyForPointsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            Intent intent = next(home);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i < 2) assertEquals("500", intent.getStringExtra("money"));
        }
    }

    @Test
    public void merchantIsRefusedShareSubordinatesAndPointsButMayUpgrade() {
        makeUser2Partner("4", 3);
        signIn("13800000002");
        MyAgentManagementActivity home = home();
        assertEquals(R.mipmap.red_shangjia, badge(home.findViewById(R.id.shenfen1)));
        assertFalse(shown(home, R.id.agent_management));
        assertTrue(shown(home, R.id.up_level));

        // Parallel arrays: each refused entry shows its own toast at once and starts no screen.
        int[] refused = {R.id.share_yq, R.id.my_xiaji, R.id.jfsq};
        String[] messages = {"商家不能分享", "商家没有下级", "商家没有积分哦"};
        for (int i = 0; i < refused.length; i++) {
            home.findViewById(refused[i]).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            assertNull(next(home));
        }
        home.findViewById(R.id.up_level).performClick();
        assertEquals(ApplyForUpgradeActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void userWhoIsNoPartnerFillsInviteCodeAndHomeReloads() {
        signIn("13800000002");
        MyAgentManagementActivity home = home();
        // Here home() returned because a screen was started rather than because the card filled
        // in, and that screen is the invite-code one.
        Intent intent = next(home);
        assertEquals(InvitationCodeActivity.class.getName(), intent.getComponent().getClassName());

        InvitationCodeActivity code = start(intent);
        ((android.widget.EditText) code.findViewById(R.id.edit_yqm)).setText(" TG0001 ");
        code.findViewById(R.id.tv_makesure).performClick();
        waitFor(code::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The bind adds partner record 8 for member 2, at level 3, with partner 1 as superior.
        JsonObject joined = partner(8);
        assertEquals("2", joined.get("member_id").getAsString());
        assertEquals("3", joined.get("level_id").getAsString());
        assertEquals(1, joined.get("superior").getAsInt());
        // MessageEvent("MessageUpdate") makes the agent home load again, now with the new partner.
        waitFor(() -> "小红".equals(text(home, R.id.agent_uname)));
        // After the reload, the badge is the one for the new level.
        assertEquals(R.mipmap.red_tuiguang, badge(home.findViewById(R.id.shenfen1)));
    }

    @Test
    public void emptyOrWrongInviteCodeIsRefused() {
        signIn("13800000002");
        InvitationCodeActivity code = start(InvitationCodeActivity.class);
        android.widget.EditText field = code.findViewById(R.id.edit_yqm);
        // A code of only spaces counts as empty and is refused with no wait, before any request.
        field.setText("   ");
        code.findViewById(R.id.tv_makesure).performClick();
        assertEquals("邀请码不可为空", ShadowToast.getTextOfLatestToast());

        field.setText("NOPE01");
        code.findViewById(R.id.tv_makesure).performClick();
        // A wrong code is refused only after a backend round trip, hence the wait. Afterwards the
        // screen stays open and no partner 8 exists.
        waitFor(() -> "邀请码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.isFinishing());
        assertNull(partner(8));
    }

    @Test
    public void merchantSendsUpgradeRequestWithNote() {
        makeUser2Partner("4", 3);
        signIn("13800000002");
        ApplyForUpgradeActivity upgrade = start(ApplyForUpgradeActivity.class);
        ((android.widget.EditText) upgrade.findViewById(R.id.et_beizhu)).setText("想带更多商家");
        upgrade.findViewById(R.id.shenqing_uplevel).performClick();
        waitFor(upgrade::isFinishing);
        assertEquals("升级申请已提交，请等待上级审核", ShadowToast.getTextOfLatestToast());
        // The new request is second in the array, after the existing entry, and belongs to partner
        // 9.
        JsonObject app = backend.arr("upgrade_applications").get(1).getAsJsonObject();
        assertEquals("想带更多商家", app.get("note").getAsString());
        assertEquals(9, app.get("partner_id").getAsInt());
        // Its promoter (3) and the promoter's superior (1) each get a message leading to it.
        assertEquals(6, backend.arr("partner_messages").size());

        // A second request while the first waits is refused, and the screen stays.
        ApplyForUpgradeActivity again = start(ApplyForUpgradeActivity.class);
        // A second screen, started while the first request still waits, has its request refused.
        again.findViewById(R.id.shenqing_uplevel).performClick();
        waitFor(() -> "您的升级申请正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
