/*
 * Drives the shop page through Robolectric against the test backend and checks its header, paged
 * goods list, tabs, sort buttons, category popup, follow toggle, empty shop and cart button. Each
 * test opens the page with the store id under the "integral_order_id" extra. It waits until the
 * head and goods have loaded, then taps views and waits for the adapter, a toast or a started
 * intent to change. Taps made through click reset the ButterKnife debouncer flag first, so several
 * taps in one test all register. The token saved before start decides the follow state and cart
 * count the page shows.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.entity.MultipleView;
import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewShopActivityTest extends AppTestCase {

    /**
     * Builds and sets up the page for the given store id and returns only once the head is bound
     * and the goods grid holds at least one item, so no assertion sees a half-loaded page.
     */
    private NewShopActivity start(String storeId) {
        final NewShopActivity a = Robolectric.buildActivity(NewShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewShopActivity.class).putExtra("integral_order_id", storeId)).setup().get();
        waitFor(() -> a.head != null && adapter(a.mNewshopAllgoodTwoGood).getItemCount() > 0);
        return a;
    }

    @SuppressWarnings("unchecked")
    private static AppRecyclerAdapter<GoodsItem> adapter(RecyclerView rec) {
        // Unchecked cast: the goods grid is expected to hold an AppRecyclerAdapter of GoodsItem,
        // and any other adapter type fails here with a ClassCastException.
        return (AppRecyclerAdapter<GoodsItem>) rec.getAdapter();
    }

    private static String first(NewShopActivity a) {
        // Title of the first goods row; clickAndWait uses it to tell that a re-sorted list has
        // arrived.
        return adapter(a.mNewshopAllgoodTwoGood).getItem(0).title;
    }

    /**
     * A user's tap on a view bound with a click method: the bindings' debouncer takes one click per frame (a
     * static flag that the frame after a click sets again), so the frame is let run before and after.
     */
    public static void click(View v) {
        try {
            // The static "enabled" flag is set back to true by reflection so this tap is not
            // dropped; a missing field turns into an AssertionError instead of a tap that silently
            // does nothing.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        // Idling the main looper runs whatever the click posted before the caller checks results.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Sort results are checked by their first row only; for example, the first tap on the price
     * sort should bring "棉麻抱枕" to the top.
     */
    private static void clickAndWait(final NewShopActivity a, View v, final String firstTitle) {
        click(v);
        waitFor(() -> firstTitle.equals(first(a)));
    }

    @Test
    public void showsHeadGoodsPagesAndDetailsLink() {
        // With this user's token, store 1 opens already followed, as the selected collection view
        // and "1人关注" below show.
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        final NewShopActivity a = start("1");
        assertEquals("自营旗舰店", a.mShopTitleShopname.getText().toString());
        assertEquals("自营", a.mShopTitleShoptype.getText().toString());
        assertEquals("1人关注", a.collectionnumber.getText().toString());
        assertTrue(a.mShopTitleCollection.isSelected());
        // The first page holds 10 goods; loading more brings the total to 12.
        assertEquals(10, adapter(a.mNewshopAllgoodTwoGood).getItemCount());
        // the head collapses with the app's own app bar behaviour
        assertTrue(((android.support.design.widget.CoordinatorLayout.LayoutParams) a.appBarLayout.getLayoutParams()).getBehavior()
                instanceof com.lc.fantaxiapp.view.CustomBehavior);

        a.smartRefreshLayout.autoLoadMore();
        waitFor(() -> adapter(a.mNewshopAllgoodTwoGood).getItemCount() == 12);

        click(a.mShopDetailTv);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The store id arrived under "integral_order_id" and is passed on under "store_id".
        assertEquals("1", next.getStringExtra("store_id"));
    }

    @Test
    public void tabsSortsFormAndArticles() {
        final NewShopActivity a = start("1");
        // The all-goods panel stays hidden until its tab is tapped.
        assertEquals(View.GONE, a.allGood.getVisibility());
        click(a.all);
        assertEquals(View.VISIBLE, a.allGood.getVisibility());
        // The tab's own reload has to land before the sorts, whose replies would otherwise race it.
        waitFor(() -> backend.inFlight() == 0);
        // A further 300 ms of wall-clock time is spent by polling the clock inside waitFor before
        // the first sort tap.
        final long until = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > until);
        clickAndWait(a, a.mNewshopAllgoodLayout, "棉麻抱枕");
        // A second tap on the same control gives a different order, so it switches the sort
        // direction: the first title goes from "棉麻抱枕" to "轻便运动鞋".
        clickAndWait(a, a.mNewshopAllgoodLayout, "轻便运动鞋");
        clickAndWait(a, a.mNewshopAllgoodVolume, "不锈钢保温杯");

        click(a.news);
        waitFor(() -> adapter(a.mNewshopAllgoodTwoGood).getItemCount() == 2);

        // The form toggle swaps the two-column grid for the one-column list, which shows the same
        // 2 new goods.
        click(a.form);
        assertEquals(View.VISIBLE, a.mNewshopAllgoodOneRec.getVisibility());
        assertEquals(View.GONE, a.mNewshopAllgoodTwoGood.getVisibility());
        assertEquals(2, a.mNewshopAllgoodOneRec.getAdapter().getItemCount());

        click(a.dynamic);
        // The dynamic tab loads articles into their own refresh layout and hides the goods scroll
        // view.
        waitFor(() -> a.articleAdapter.getItemCount() == 2);
        assertEquals("保温杯怎么选？三个小窍门", a.articleAdapter.getItem(0).title);
        assertEquals(View.VISIBLE, a.smartRefreshLayoutNew.getVisibility());
        assertEquals(View.GONE, a.scrollView.getVisibility());
    }

    @Test
    public void categoryPopupFiltersGoods() {
        final NewShopActivity a = start("1");
        click(a.mShopDetailClassfy);
        // The popup opens only after its category list has loaded, so the test waits for it.
        waitFor(() -> a.classfyPopup.isShowing());
        List<String> titles = new ArrayList<>();
        for (MultipleView v : a.classfyPopup.getList()) titles.add(v.title);
        assertEquals("[全部商品, 服装, 家居, 数码]", titles.toString());

        ListView list = a.classfyPopup.getContentView().findViewById(com.lc.fantaxiapp.R.id.shop_classfy_rec);
        // Builds the row for position 3, the fourth title "数码", and clicks it; that click closes
        // the popup and filters the grid.
        a.classfyPopup.adapter.getView(3, null, list).performClick();
        assertFalse(a.classfyPopup.isShowing());
        waitFor(() -> adapter(a.mNewshopAllgoodTwoGood).getItemCount() == 3);
        for (GoodsItem g : adapter(a.mNewshopAllgoodTwoGood).getList()) assertEquals("数码", g.classify_name);
    }

    /**
     * Counts the entries in the backend's store_collect array whose member_id equals the argument,
     * or 0 if none match.
     */
    private int followers(String memberId) {
        int n = 0;
        for (JsonElement e : backend.data.getAsJsonArray("store_collect")) {
            if (e.getAsJsonObject().get("member_id").getAsString().equals(memberId)) n++;
        }
        return n;
    }

    @Test
    public void followAndUnfollowChangeTheCountShownInDetails() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        final NewShopActivity a = start("1");
        assertFalse(a.mShopTitleCollection.isSelected());

        a.mShopTitleCollection.performClick();
        // Following raises the shown count from 1 to 2 and adds one store_collect row.
        waitFor(() -> "2人关注".equals(a.collectionnumber.getText().toString()));
        assertTrue(a.mShopTitleCollection.isSelected());
        assertEquals(1, followers("1"));
        // The shop details page, opened afresh, reads the same new count from the backend.
        assertEquals("2人关注", ShopDetailsActivityTest.start("1").mShopdetailTvNumber.getText().toString());

        a.mShopTitleCollection.performClick();
        waitFor(() -> "1人关注".equals(a.collectionnumber.getText().toString()));
        assertFalse(a.mShopTitleCollection.isSelected());
        assertEquals(0, followers("1"));
    }

    @Test
    public void followNeedsLoginAndShopWithoutGoodsShowsEmpty() {
        // Store 2 has no goods, so start() would wait forever for items; this test waits for the
        // empty view instead.
        final NewShopActivity a = Robolectric.buildActivity(NewShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewShopActivity.class).putExtra("integral_order_id", "2")).setup().get();
        waitFor(() -> a.head != null && a.ll_empty.getVisibility() == View.VISIBLE);
        a.mShopTitleCollection.performClick();
        // No token is saved in this test, so following asks for login and the count stays at 1.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1人关注", a.collectionnumber.getText().toString());

        // Tapping customer service on a store without a phone number only shows a toast.
        click(a.findViewById(com.lc.fantaxiapp.R.id.newshop_detail_shop_kefu));
        waitFor(() -> "该店铺未设置联系电话".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cartButtonShowsTheUsersCountAndBringsTheCartTab() {
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main page is built and stopped so that it sits below the shop page, which is where
        // the cart button sends the user.
        main.pause().stop(); // under the shop page
        final NewShopActivity a = start("1");
        // This user's cart holds 2 items, and the badge becomes visible.
        waitFor(() -> "2".equals(a.carNumber.getText().toString()));
        assertEquals(View.VISIBLE, a.carNumber.getVisibility());

        click(a.addcar);
        // The intent started by the cart tap is delivered to the restarted main page through
        // newIntent, which must then show its "tab3" fragment.
        main.restart().start().newIntent(shadowOf(a).getNextStartedActivity()).resume();
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("tab3").isVisible());
    }
}
