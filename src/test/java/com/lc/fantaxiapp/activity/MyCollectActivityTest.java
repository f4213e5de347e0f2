/*
 * Tests the favourites screen, which hosts a goods fragment and a shop fragment plus an edit mode
 * with select-all and delete. start opens the screen on one tab through the boolean status extra
 * and waits until that fragment's list shows the expected row count; fragments are found by their
 * class name used as tag. Deletions are checked both on screen and in the backend's goods_collect
 * and store_collect arrays, counted by member id. rowOf forces a measure and layout so view
 * holders exist before rows are read or tapped.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.deleadapter.BaseCarAdapter;
import com.lc.fantaxiapp.fragment.CollectGoodFragment;
import com.lc.fantaxiapp.fragment.CollectShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest extends AppTestCase {

    /**
     * Set by start and read by list and right, so start must run first in each test.
     */
    private MyCollectActivity activity;

    private RecyclerView list(Class<?> fragment) {
        return activity.getSupportFragmentManager().findFragmentByTag(fragment.getName()).getView().findViewById(R.id.collect_rec);
    }

    private MyCollectActivity start(boolean goods, final int rows) {
        activity = Robolectric.buildActivity(MyCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("status", goods)).setup().get();
        final RecyclerView rec = list(goods ? CollectGoodFragment.class : CollectShopFragment.class);
        // The adapter count is how the asynchronous load is detected; with rows 0 the wait can
        // pass before any reply, which is why the login case then waits for its toast.
        waitFor(() -> rec.getAdapter().getItemCount() == rows);
        return activity;
    }

    private String right() {
        return ((TextView) activity.findViewById(R.id.title_right_name)).getText().toString();
    }

    /**
     * Counts entries in a backend array whose member_id equals the given id; member 2 is the user
     * these tests sign in as.
     */
    private int collections(String section, String memberId) {
        int n = 0;
        for (JsonElement e : backend.data.getAsJsonArray(section)) {
            if (e.getAsJsonObject().get("member_id").getAsString().equals(memberId)) n++;
        }
        return n;
    }

    @Test
    public void goodsTabSelectAllDeletesEveryGoods() {
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        start(true, 3);
        assertEquals(View.VISIBLE, activity.good.getVisibility());
        assertEquals(View.GONE, activity.shop.getVisibility());
        assertEquals("编辑", right());

        // The title action toggles edit mode: its text turns from 编辑 to 完成 and the bottom bar
        // appears.
        activity.findViewById(R.id.title_right_name).performClick();
        assertEquals("完成", right());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.collect_bar).getVisibility());
        activity.findViewById(R.id.collect_allbar_layout).performClick();
        assertTrue(((BaseCarAdapter) list(CollectGoodFragment.class).getAdapter()).isAllCheck());

        activity.findViewById(R.id.collect_allbar_deleteall).performClick();
        // After deleting everything the empty view shows and member 2 has no goods favourites
        // left.
        waitFor(() -> activity.findViewById(R.id.collect_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, collections("goods_collect", "2"));
        assertEquals(View.GONE, activity.findViewById(R.id.collect_bar).getVisibility());
    }

    @Test
    public void shopsTabDeletesOnlyTheCheckedShop() {
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        start(false, 2);
        final RecyclerView rec = list(CollectShopFragment.class);
        assertEquals("自营旗舰店", ((TextView) rowOf(rec, 0).findViewById(R.id.collect_item_title)).getText().toString());
        assertEquals("1人关注", ((TextView) rowOf(rec, 0).findViewById(R.id.collect_item_second)).getText().toString());

        activity.findViewById(R.id.title_right_name).performClick();
        // In edit mode tapping a row checks it.
        rowOf(rec, 0).performClick();
        assertEquals(1, ((BaseCarAdapter) rec.getAdapter()).getChecked().size());
        activity.findViewById(R.id.collect_allbar_deleteall).performClick();
        waitFor(() -> rec.getAdapter().getItemCount() == 1);
        assertEquals(1, collections("store_collect", "2"));
        // Only the first shop was removed, so the remaining entry has store_id 2, and edit mode
        // has ended.
        assertEquals("2", backend.data.getAsJsonArray("store_collect").get(0).getAsJsonObject().get("store_id").getAsString());
        assertEquals("编辑", right());
    }

    @Test
    public void deletingNeedsAChoiceAndListsNeedLogin() {
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        start(false, 2);
        activity.findViewById(R.id.title_right_name).performClick();
        // Delete with nothing checked shows the choose-a-shop toast and keeps both favourites.
        activity.findViewById(R.id.collect_allbar_deleteall).performClick();
        waitFor(() -> "请选择要取消收藏的店铺".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, collections("store_collect", "2"));

        // An empty token makes the list ask for login instead of loading.
        BaseApplication.BasePreferences.saveToken("");
        start(true, 0);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The row at position, after a layout pass of the list. */
    private static View rowOf(RecyclerView rec, int position) {
        // EXACTLY specs set the size so the RecyclerView lays out its rows;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        rec.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 320, 800);
        return rec.findViewHolderForAdapterPosition(position).itemView;
    }
}
