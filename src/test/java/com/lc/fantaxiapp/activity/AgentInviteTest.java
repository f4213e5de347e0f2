/*
 * Tests the invitation and subordinate screens: the share screen's codes and invited lists, the
 * invited-people fragments in a bare host activity, and the subordinate tree walked one level
 * down. They also cover the reward invitation page with its share dialog, the audit notice built
 * from extras, and the endorsement screen switching MainActivity back to its home tab through
 * EventBus. Rows are read with the inherited waitForRows and rowText, and copies are checked on
 * the system clipboard.
 */
package com.lc.fantaxiapp.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.MySubordinateAdapter;
import com.lc.fantaxiapp.adapter.MySubordinateChildAdapter;
import com.lc.fantaxiapp.dialog.NormalShareDialog;
import com.lc.fantaxiapp.entity.LowerLevelBean;
import com.lc.fantaxiapp.eventbus.MainItem;
import com.lc.fantaxiapp.fragment.YouInvitedDLFragment;
import com.lc.fantaxiapp.fragment.YouInvitedTGFragment;
import com.lc.fantaxiapp.utils.BaseRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AgentInviteTest extends AgentTestCase {

    /**
     * Reads the first item of the primary clip; if nothing was copied, getPrimaryClip returns null
     * and this throws.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void agentSeesTwoCodesAndInvitedPeopleByTab() {
        signIn("13800000001");
        ShareInvitationActivity share = start(ShareInvitationActivity.class);
        // The first tab lists the agent's two invited promoters.
        RecyclerView list = waitForRows(share.findViewById(R.id.recycler_view), 2);
        assertEquals("TG0001", text(share, R.id.tv_icode));
        assertEquals("李推广", rowText(list, 0, R.id.tv_name));
        assertEquals("赵推广", rowText(list, 1, R.id.tv_name));

        ((TabLayout) share.findViewById(R.id.tablayout)).getTabAt(1).select();
        waitForRows(list, 1);
        assertEquals("王代理", rowText(list, 0, R.id.tv_name));

        // Tapping dl switches the shown code to DL0001; copy then takes whichever code is shown.
        share.findViewById(R.id.dl).performClick();
        assertEquals("DL0001", text(share, R.id.tv_icode));
        share.findViewById(R.id.tv_copy).performClick();
        assertEquals("DL0001", clipboard());
        assertEquals("复制到剪贴板成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promoterSeesMerchantCodeOnlyAndEmptyList() {
        // Turns user 2 into a partner at level "3" before sign-in; this one then gets only the
        // SJ0009 code, no tabs, and the empty view.
        makeUser2Partner("3", 1);
        signIn("13800000002");
        ShareInvitationActivity share = start(ShareInvitationActivity.class);
        waitFor(() -> shown(share, R.id.view_kong));
        assertEquals("SJ0009", text(share, R.id.tv_icode));
        assertFalse(shown(share, R.id.tablayout));
        assertFalse(shown(share, R.id.dlhhr_level));
        assertTrue(shown(share, R.id.tg_invited));
    }

    private RecyclerView host(Fragment fragment) {
        AppCompatActivity host = start(AppCompatActivity.class);
        // commitNow attaches the fragment at once, so getView is non-null on the next line; each
        // call starts its own host activity.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void invitedPromotersAndAgentsFragments() {
        signIn("13800000001");
        RecyclerView promoters = waitForRows(host(new YouInvitedTGFragment()), 2);
        assertEquals("李推广", rowText(promoters, 0, R.id.tv_name));
        RecyclerView agents = waitForRows(host(new YouInvitedDLFragment()), 1);
        assertEquals("王代理", rowText(agents, 0, R.id.tv_name));
    }

    @Test
    public void subordinatesOfAgentAndNextLevel() {
        signIn("13800000001");
        SubordinateChildActivity top = start(SubordinateChildActivity.class, "pid", "1");
        // With pid "1" the header shows 小明 and three direct subordinates.
        RecyclerView rows = waitForRows(top.findViewById(R.id.recyclerview), 3);
        assertEquals("小明", text(top, R.id.tv_level));
        assertEquals("王代理", rowText(rows, 0, R.id.tv_level));
        assertEquals("李推广", rowText(rows, 1, R.id.tv_level));

        // Row 1 is 李推广; its next-level button starts the same screen again with pid "3".
        rows.getChildAt(1).findViewById(R.id.next_level).performClick();
        Intent intent = next(top);
        assertEquals("3", intent.getStringExtra("pid"));
        SubordinateChildActivity child = start(intent);
        RecyclerView merchants = waitForRows(child.findViewById(R.id.recyclerview), 2);
        assertEquals("李推广", text(child, R.id.tv_level));
        assertEquals("张商家", rowText(merchants, 0, R.id.tv_level));
        // Rows for merchants hide the next-level button.
        assertEquals(View.GONE, merchants.getChildAt(0).findViewById(R.id.next_level).getVisibility());
        child.findViewById(R.id.back_Previouslevel).performClick();
        assertTrue(child.isFinishing());

        // Loaded only to serve as the context for the adapters below.
        MySubordinateActivity mine = start(MySubordinateActivity.class);
        waitForRows(mine.findViewById(R.id.recyclerview), 3);

        // a row that showed a merchant offers the next level again when reused for another partner
        LowerLevelBean.DataBean.InfoBean partner = new LowerLevelBean.DataBean.InfoBean();
        // The same holder is converted first for a level 4 partner and then for a level 2 one; the
        // button must be VISIBLE again, so convert has to set visibility in both branches.
        for (BaseRecyclerAdapter<LowerLevelBean.DataBean.InfoBean> adapter : Arrays.asList(
                new MySubordinateAdapter(mine, new ArrayList<>()), new MySubordinateChildAdapter(mine, new ArrayList<>()))) {
            // The merchants list serves only as the parent for inflating the row, with view type
            // 0.
            BaseViewHolder row = adapter.onCreateViewHolder(merchants, 0);
            partner.level_id = 4;
            adapter.convert(row, partner);
            partner.level_id = 2;
            adapter.convert(row, partner);
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.next_level).getVisibility());
        }
    }

    @Test
    public void invitationPageListsFriendsAndSharesLink() {
        signIn("13800000001");
        InvitationActivity page = start(InvitationActivity.class);
        // Row 1 holds the reward counts ("2" friends, "8.50" reward), row 2 the first friend. The
        // logo field is filled by a later reply, hence the wait.
        RecyclerView list = waitForRows(page.findViewById(R.id.invition_rec), 5);
        assertEquals("邀请有礼", text(page, R.id.title_name));
        assertEquals("2", rowText(list, 1, R.id.invitation_two_num));
        assertEquals("8.50", rowText(list, 1, R.id.invitation_two_reward));
        assertEquals("小刚", rowText(list, 2, R.id.invitation_friend_name));
        waitFor(() -> "http://img.shop.example/brand/logo.png".equals(page.logo));

        // The share button opens a NormalShareDialog, and choosing WeChat dismisses it.
        list.getChildAt(0).findViewById(R.id.invitation_title_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NormalShareDialog);
        assertTrue(page.normalShareDialog.isShowing());
        page.normalShareDialog.findViewById(R.id.share_wechat).performClick();
        assertFalse(page.normalShareDialog.isShowing());
    }

    @Test
    public void auditNoticeShowsExtrasAndCopiesAddress() {
        // Extras are key, value pairs; message1 is passed but not asserted.
        AuditSuccessActivity a = start(AuditSuccessActivity.class, "shop_title", "好物小店", "message1", "您的店铺已通过审核",
                "message2", "请在电脑上登录后台", "copy_url", "http://seller.shop.example");
        assertEquals("通知详情", text(a, R.id.title_name));
        assertEquals("好物小店", text(a, R.id.success_shop_tv));
        assertEquals("请在电脑上登录后台", text(a, R.id.success_message2_tv));
        a.findViewById(R.id.copy_tv).performClick();
        assertEquals("http://seller.shop.example", clipboard());
        assertEquals("地址:http://seller.shop.example 复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endorsementButtonClosesAndSwitchesMainToFirstTab() {
        MainActivity main = start(MainActivity.class);
        // MainActivity was started first, so it receives this post on the fresh default EventBus
        // and leaves the home tab.
        EventBus.getDefault().post(new MainItem(2));
        assertFalse(((RadioButton) main.findViewById(R.id.main_tab_home)).isChecked());
        ApplyEndorsementActivity a = start(ApplyEndorsementActivity.class);
        assertEquals("申请代言", text(a, R.id.title_name));
        // The home tab is checked straight after the click with no looper idle, so the switch
        // happens during the click.
        a.findViewById(R.id.apply_en_zgg).performClick();
        assertTrue(a.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_home)).isChecked());
    }
}
