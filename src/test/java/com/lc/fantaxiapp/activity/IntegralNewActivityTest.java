/*
 * Tests the points home screen, one RecyclerView with a sign-in header, function entries,
 * categories and goods. Static helpers walk the view tree depth first to read texts or find a view
 * with a given text. lay() gives the list a tall fixed size so that every row exists. Each test
 * starts the screen through start(), which records the controller so that closeScreens can tear
 * every screen down, because open screens keep receiving EventBus posts. Backend users and tokens
 * decide the header and the sign-in numbers, and currentInfo carries the paging state that the
 * tests wait on.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.IntegralBean;
import com.lc.fantaxiapp.eventbus.UserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntegralNewActivityTest extends AppTestCase {

    /** The texts of the views with this id, in screen order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // Pre-order traversal: a view is added before its children, so the list follows child
        // order, which is screen order for these lists.
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    public static View find(View root, int id, String text) {
        // Returns the first match in the same order, or null if no view matches. Callers tap the
        // result directly, so a wrong text ends in a NullPointerException.
        if (root.getId() == id && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static void lay(RecyclerView rv) {
        // Exact specs of 480 by 20000 pixels force a layout large enough for every row, so
        // off-screen rows are created too.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // The date in the default time zone, as yyyy-MM-dd. day(-1) is yesterday.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Holds every controller a test has started. Any screen built without being added here is not
     * closed after the test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Screens left open would still get the EventBus events of later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private IntegralNewActivity start() {
        ActivityController<IntegralNewActivity> c = Robolectric.buildActivity(IntegralNewActivity.class, new Intent()).setup();
        started.add(c);
        return c.get();
    }

    private static List<String> goods(IntegralNewActivity a) {
        lay(a.recyclerview);
        return texts(a.recyclerview, R.id.inte_good_title);
    }

    private JsonObject user(int i) {
        return backend.arr("users").get(i).getAsJsonObject();
    }

    @Test
    public void loggedOutShowsLoginPromptFunctionsCategoriesAndGoods() {
        IntegralNewActivity a = start();
        // currentInfo stays null until the first page of goods has loaded.
        waitFor(() -> a.currentInfo != null);
        lay(a.recyclerview);
        assertEquals("积分", a.mTitleName.getText().toString());
        assertEquals(1, texts(a.recyclerview, R.id.inte_no_login_go).size());
        assertEquals("[积分明细]", texts(a.recyclerview, R.id.inte_fuun_details).toString());
        assertEquals("[数码 ▾, 家居日用, 美食, 文具]", texts(a.recyclerview, R.id.classily_one_title).toString());
        // The total is 24, but one page shows 10 goods.
        assertEquals(24, a.currentInfo.total);
        assertEquals(10, goods(a).size());
        assertEquals("保温杯", goods(a).get(0));
        assertEquals("800积分+¥19.9", texts(a.recyclerview, R.id.inte_good_integral).get(1));
    }

    @Test
    public void loadMorePagesThroughTheGoodsUntilTheLast() {
        IntegralNewActivity a = start();
        waitFor(() -> a.currentInfo != null);
        SmartRefreshLayout refresh = a.smartRefreshLayout;
        assertTrue(refresh.autoLoadMore());
        // Each load more adds a page: 10, then 20, then 24 goods. The third page holds the
        // remaining 4.
        waitFor(() -> a.currentInfo.current_page == 2);
        assertEquals(20, goods(a).size());
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> a.currentInfo.current_page == 3);
        assertEquals(24, goods(a).size());
        assertEquals("笔记本套装", goods(a).get(23));
        // the last page turns load more off; pull to refresh is off in this screen
        assertFalse(refresh.autoLoadMore());
        assertFalse(refresh.autoRefresh());

        // another category starts again from its first page
        find(a.recyclerview, R.id.classily_one_title, "美食").performClick();
        // Tapping "美食" reloads with total 5 and page 1, dropping the paging of the previous
        // category.
        waitFor(() -> a.currentInfo.total == 5);
        assertEquals(1, a.currentInfo.current_page);
        assertEquals("坚果礼盒", goods(a).get(0));
    }

    @Test
    public void categoryDropDownFiltersByChildAndPlainCategoryByItself() {
        IntegralNewActivity a = start();
        waitFor(() -> a.currentInfo != null);
        lay(a.recyclerview);
        // The "▾" marks a category with children. Tapping it opens a popup list of those children
        // instead of filtering the goods.
        find(a.recyclerview, R.id.classily_one_title, "数码 ▾").performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rows = popup.getContentView().findViewById(R.id.rv_screen);
        lay(rows);
        assertEquals("[手机配件, 耳机音箱]", texts(rows, R.id.tv_screen_name).toString());
        find(rows, R.id.tv_screen_name, "耳机音箱").performClick();
        // Picking a child closes the popup and filters to that child, 3 goods in all.
        assertFalse(popup.isShowing());
        waitFor(() -> a.currentInfo.total == 3);
        assertEquals("[蓝牙耳机, 无线音箱, 颈挂耳机]", goods(a).toString());

        // reopening the same category lists the same children again
        find(a.recyclerview, R.id.classily_one_title, "数码 ▾").performClick();
        lay(rows);
        // After a second opening, the rows still read two children, not four.
        assertEquals("[手机配件, 耳机音箱]", texts(rows, R.id.tv_screen_name).toString());
        popup.dismiss();

        find(a.recyclerview, R.id.classily_one_title, "美食").performClick();
        waitFor(() -> a.currentInfo.total == 5);
        assertEquals("坚果礼盒", goods(a).get(0));
    }

    @Test
    public void loggedInSignsInOnceADayAndTheHeaderShowsTheStreak() {
        // A sign-in yesterday with a 2-day streak makes today's sign-in the third in a row. The
        // header starts at 500 and the button offers +7.
        user(0).addProperty("sign_date", day(-1));
        user(0).addProperty("continuous_days", "2");
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        IntegralNewActivity a = start();
        waitFor(() -> a.currentInfo != null);
        lay(a.recyclerview);
        assertEquals("[500]", texts(a.recyclerview, R.id.inte_sign_points).toString());
        assertEquals("[签到+7]", texts(a.recyclerview, R.id.inte_sign_button).toString());

        a.recyclerview.findViewById(R.id.inte_sign_button).performClick();
        // 500 + 7 = 507. The backend records the same 507 and adds a "签到奖励" points record.
        waitFor(() -> "[507]".equals(goodsHeader(a)));
        assertTrue(ShadowToast.showedToast("签到成功，积分+7"));
        assertEquals("[已经连续签到3天，明天+8]", texts(a.recyclerview, R.id.inte_sign_days).toString());
        assertEquals("507", user(0).get("pay_points").getAsString());
        assertEquals("签到奖励", backend.arr("integral_records").get(backend.arr("integral_records").size() - 1).getAsJsonObject().get("describe").getAsString());

        // a second sign-in the same day is refused and changes nothing
        EventBus.getDefault().post(new IntegralBean(2));
        waitFor(() -> ShadowToast.showedToast("今天已经签到过了"));
        assertEquals("507", user(0).get("pay_points").getAsString());
    }

    private static String goodsHeader(IntegralNewActivity a) {
        lay(a.recyclerview);
        return texts(a.recyclerview, R.id.inte_sign_points).toString();
    }

    @Test
    public void typeTabShowsOnlyGoodsThePointsReach() {
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        IntegralNewActivity a = start();
        // The test waits for the full total of 24 first, so the drop to 7 comes from the tab and
        // not from a slow first load.
        waitFor(() -> a.currentInfo != null && a.currentInfo.total == 24);
        lay(a.recyclerview);
        a.recyclerview.findViewById(R.id.inte_du_type_can).performClick();
        waitFor(() -> a.currentInfo.total == 7);
        assertFalse(goods(a).contains("保温杯"));
        assertTrue(goods(a).contains("燕麦片"));
    }

    @Test
    public void loginFromTheLoggedOutPageReloadsItWithTheNewToken() {
        IntegralNewActivity a = start();
        waitFor(() -> a.currentInfo != null);
        lay(a.recyclerview);
        a.recyclerview.findViewById(R.id.inte_no_login_go).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // what LoginActivity does on success: saves the token and posts UserInfo(state 1)
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        UserInfo info = new UserInfo();
        info.state = 1;
        info.token = "token-13800000002";
        EventBus.getDefault().post(info);
        // Pausing and resuming the screen makes it reload with the token saved above. The header
        // then shows user 2: 100 points and the name 小红.
        started.get(0).pause().resume();
        waitFor(() -> "[100]".equals(goodsHeader(a)));
        assertEquals("[小红]", texts(a.recyclerview, R.id.inte_sign_name).toString());
        assertTrue(texts(a.recyclerview, R.id.inte_no_login_go).isEmpty());
        // the sign-in goes out with the new token too
        a.recyclerview.findViewById(R.id.inte_sign_button).performClick();
        // For this user a sign-in adds 5: 100 + 5 = 105, which proves the request carries the new
        // token.
        waitFor(() -> "[105]".equals(goodsHeader(a)));
    }

    @Test
    public void integralActivityIsTheSamePointsHome() {
        ActivityController<IntegralActivity> c = Robolectric.buildActivity(IntegralActivity.class).setup();
        started.add(c);
        IntegralActivity a = c.get();
        waitFor(() -> a.currentInfo != null);
        assertEquals("积分", a.mTitleName.getText().toString());
        // goods() takes an IntegralNewActivity, so passing an IntegralActivity means it is a
        // subclass, which has the same fields and the same list.
        assertEquals("保温杯", goods(a).get(0));
    }

    @Test
    public void rightIconOpensTheRulesPage() {
        IntegralNewActivity a = start();
        // No wait is needed: the rules page opens on the tap itself, with the title "积分说明".
        a.findViewById(R.id.title_right_image).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("积分说明", web.getStringExtra("title"));
    }
}
