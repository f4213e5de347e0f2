/*
 * Robolectric tests for the default home tab (tab0), fed by the fake backend's JSON. limitNames
 * derives, from the same data, the goods the limit zone should show, so the view can be compared
 * with what the server holds. Other tests cover the cart badge, the entry tiles, the title bar,
 * reloads by pull and by timer event after the backend data changes, the banners and the
 * new-person gift dialog, and HomeFragmentRushAdapter on its own across reloads. startHome builds
 * the activity, waits for the first load and lays the list out; close() tears it down and is also
 * called mid-test before a second start.
 */
package com.lc.fantaxiapp.fragment.home_multiple_new;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.BrandSelectionActivity;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.activity.LoginActivity;
import com.lc.fantaxiapp.activity.MainActivity;
import com.lc.fantaxiapp.activity.RandkingListActivity;
import com.lc.fantaxiapp.activity.RushActivity;
import com.lc.fantaxiapp.activity.ScanQRCodeActivity;
import com.lc.fantaxiapp.activity.SearchResultActivity;
import com.lc.fantaxiapp.activity.WebActivity;
import com.lc.fantaxiapp.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.fantaxiapp.dialog.NewPersonDialog;
import com.lc.fantaxiapp.entity.HomeDataBean;
import com.lc.fantaxiapp.eventbus.TimerRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.lay;
import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestCase {

    /**
     * Set by startHome; next() and close() read it.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (controller != null) controller.pause().stop().destroy();
    }

    private HomeFragment startHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment f = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tab0");
        // Waits for at least one adapter item and no request in flight, then idles and lays out so
        // rows can be read.
        waitFor(() -> f.recyclerview.getAdapter().getItemCount() >= 1 && backend.inFlight() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        lay(f.recyclerview);
        return f;
    }

    /** The on-shelf goods of the limit interval running now, by name, as the server keeps them. */
    private List<String> limitNames() {
        // Uses the wall-clock hour, so the expected names depend on when the test runs.
        int hour = LocalTime.now().getHour();
        int id = 0;
        for (JsonElement e : backend.data.getAsJsonArray("limit_intervals")) {
            JsonObject i = e.getAsJsonObject();
            // An interval matches when start_hour <= hour < end_hour: at hour 12, an interval from
            // 9 to 12 does not match but one from 12 to 15 does. If several match, the last wins;
            // if none does, id stays 0.
            if (hour >= i.get("start_hour").getAsInt() && hour < i.get("end_hour").getAsInt()) id = i.get("limit_interval_id").getAsInt();
        }
        List<String> names = new ArrayList<>();
        for (JsonElement e : backend.data.getAsJsonArray("limit_goods")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("limit_interval_id").getAsInt() != id) continue;
            for (JsonElement g : backend.data.getAsJsonArray("goods")) {
                JsonObject goods = g.getAsJsonObject();
                // Ids are compared as strings, and only goods whose states is "1" count; the names
                // come out in limit_goods order.
                if (goods.get("id").getAsString().equals(l.get("goods_id").getAsString()) && goods.get("states").getAsString().equals("1")) {
                    names.add(goods.get("title").getAsString());
                }
            }
        }
        return names;
    }

    /**
     * Returns the class name of the next started activity and takes it off the queue.
     */
    private String next(HomeFragment f) {
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeTabShowsLimitZoneGroupsAndCartCount() {
        // Logged in with this token, the cart badge shows 2.
        prefs().edit().putString("token", "token-13800000002").commit();
        HomeFragment f = startHome();
        // the rush block and the limit-buy zone with the running interval's goods on shelf
        assertEquals(limitNames(), texts(f.recyclerview, R.id.tv_title));
        assertEquals(1, texts(f.recyclerview, R.id.tv_status).size());
        assertEquals("正在抢购", texts(f.recyclerview, R.id.tv_status).get(0));
        assertEquals("2", f.addcarNumber.getText().toString());

        // findViewById returns the first matching view in the list.
        f.recyclerview.findViewById(R.id.iv_new_one).performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), detail.getComponent().getClassName());
        f.recyclerview.findViewById(R.id.rl_limit).performClick();
        assertEquals(RushActivity.class.getName(), next(f));
        f.recyclerview.findViewById(R.id.rl_new).performClick();
        Intent fresh = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), fresh.getComponent().getClassName());
        // fromNew marks the new-arrivals search apart from a plain search.
        assertTrue(fresh.getBooleanExtra("fromNew", false));
        f.recyclerview.findViewById(R.id.rl_dapai).performClick();
        assertEquals(BrandSelectionActivity.class.getName(), next(f));
        f.recyclerview.findViewById(R.id.rl_today).performClick();
        assertEquals(RandkingListActivity.class.getName(), next(f));
    }

    @Test
    public void titleBarSearchesScansAndOpensTheCartTab() {
        HomeFragment f = startHome();
        // Without a token, the cart badge is hidden.
        assertEquals(android.view.View.GONE, f.addcarNumber.getVisibility());
        f.search.performClick();
        Intent search = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The default of -1 makes a missing status extra fail the check rather than read as 0.
        assertEquals(0, search.getIntExtra("status", -1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        f.sys.performClick();
        assertEquals(ScanQRCodeActivity.class.getName(), next(f));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        f.addcar.performClick();
        // The cart button starts no activity; it checks MainActivity's cart tab instead.
        assertTrue(((RadioButton) controller.get().findViewById(R.id.main_tab_car)).isChecked());
    }

    /**
     * Sets states to "0" on every goods with that title, so limitNames leaves it out.
     */
    private void offShelf(String title) {
        for (JsonElement g : backend.data.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("title").getAsString().equals(title)) g.getAsJsonObject().addProperty("states", "0");
        }
    }

    @Test
    public void pullToRefreshAndTimerEndReloadTheServersData() {
        HomeFragment f = startHome();
        List<String> before = limitNames();
        // The rest of the test needs two goods in the running interval.
        assertEquals(2, before.size());
        // the server takes a limit goods off shelf: a pull reloads
        offShelf(before.get(0));
        f.smartRefreshLayout.autoRefresh();
        // autoRefresh triggers the pull reload; the wait ends once the off-shelf title is gone and
        // no request is in flight.
        waitFor(() -> { lay(f.recyclerview); return backend.inFlight() == 0 && !texts(f.recyclerview, R.id.tv_title).contains(before.get(0)); });
        assertEquals(limitNames(), texts(f.recyclerview, R.id.tv_title));
        // and the other one: the countdown's end reloads, and the zone shows it has none
        offShelf(before.get(1));
        // Posted directly, so the reload does not wait for the real countdown.
        EventBus.getDefault().post(new TimerRefreshEvent());
        waitFor(() -> { lay(f.recyclerview); return backend.inFlight() == 0 && texts(f.recyclerview, R.id.tv_title).isEmpty(); });
        // With no goods left in the zone, its empty view shows.
        assertEquals(android.view.View.VISIBLE, f.recyclerview.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void bannersShowAndTheNewPersonGiftPopsUntilClosed() {
        HomeFragment f = startHome();
        // Position 0 of the list is the banner ViewPager; its page count must equal the backend's
        // banner count.
        ViewPager banners = (ViewPager) f.recyclerview.getLayoutManager().findViewByPosition(0);
        assertEquals(backend.data.getAsJsonArray("home_banners").size(), banners.getAdapter().getCount());
        banners.findViewById(R.id.banner_image).performClick();
        assertEquals(WebActivity.class.getName(), next(f));
        // a guest is offered the gift: getting it asks for a login
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift instanceof NewPersonDialog && gift.isShowing());
        gift.findViewById(R.id.new_person_get).performClick();
        assertFalse(gift.isShowing());
        assertEquals(LoginActivity.class.getName(), next(f));
        // Tears down the guest activity; startHome below replaces the controller.
        close();

        // a member who closed it is not offered it again
        prefs().edit().putString("token", "token-13800000001").commit();
        // Marks the gift as closed in the backend data for the logged-in member.
        backend.data.getAsJsonArray("gift_closed").add("1");
        // Without the reset, the guest's dialog would still be returned as the latest one.
        ShadowDialog.reset();
        startHome();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A reload of the rush block: its lists are the new ones, the countdown shows again, a slot left empty opens nothing. */
    @Test
    public void rushBlockFollowsEachReload() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String lists = ",new_list:[{goods_id:'21'},{goods_id:'22'}],big_list:[{goods_id:'31'},{goods_id:'32'}],word_list:[{goods_id:'41'},{goods_id:'42'}]}";
        // Gson parses leniently, so the unquoted keys and single quotes are accepted. The replace
        // turns goods ids '21' and '22' into '91' and '92', so this snapshot's new_list differs
        // from the later ones.
        HomeDataBean.DataBean none = gson.fromJson("{limit:{list:[]}" + lists.replace("'2", "'9"), HomeDataBean.DataBean.class);
        // Interval 1 with two limit goods and the unchanged lists (new_list 21, 22).
        HomeDataBean.DataBean two = gson.fromJson("{limit:{time:{limit_interval_id:1,count_down:60},list:[{goods_id:'11'},{goods_id:'12'}]}" + lists, HomeDataBean.DataBean.class);
        // Interval 2 with only one limit goods, so the second limit slot is empty.
        HomeDataBean.DataBean one = gson.fromJson("{limit:{time:{limit_interval_id:2,count_down:60},list:[{goods_id:'11'}]}" + lists, HomeDataBean.DataBean.class);
        // A plain Activity hosts a standalone RecyclerView with vlayout's manager and
        // DelegateAdapter, so the rush adapter is tested without the home screen.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        VirtualLayoutManager manager = new VirtualLayoutManager(host);
        DelegateAdapter delegate = new DelegateAdapter(manager);
        rv.setLayoutManager(manager);
        rv.setAdapter(delegate);
        HomeFragmentRushAdapter rush = new HomeFragmentRushAdapter(host, none.getLimit(), none.getNew_list(), none.getBig_list(), none.getWord_list());
        delegate.addAdapter(rush);
        lay(rv);
        // With an empty limit list and no time, the countdown view is hidden.
        assertEquals(android.view.View.GONE, rv.findViewById(R.id.rushview).getVisibility());

        rush.setRushItem(two.getLimit(), two.getNew_list(), two.getBig_list(), two.getWord_list());
        lay(rv);
        assertEquals(android.view.View.VISIBLE, rv.findViewById(R.id.rushview).getVisibility());
        rv.findViewById(R.id.iv_new_one).performClick();
        // "21" comes from the reloaded lists, not the first snapshot's "91", which shows the lists
        // were replaced.
        assertEquals("21", shadowOf(host).getNextStartedActivity().getStringExtra("goods_id"));

        rush.setRushItem(one.getLimit(), one.getNew_list(), one.getBig_list(), one.getWord_list());
        lay(rv);
        rv.findViewById(R.id.iv_limit_two).performClick();
        // A null here means the empty slot's tap started nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
