/*
 * Tests the points mall page, whose header, category tabs and goods grid all sit in one
 * RecyclerView, rv. The text and shown helpers lay out rv before looking up a view by id, so its
 * rows exist first. The tests cover the logged-out header and logging in, an expired token,
 * signing in from the header, and paging and filtering the goods. controller is kept so that
 * close() can tear the page down after each test.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.lay;
import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointActivityTest extends AppTestCase {

    /**
     * Set by start(); close() relies on it, so every test here starts the page through start().
     */
    private ActivityController<PointActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private PointActivity start() {
        controller = Robolectric.buildActivity(PointActivity.class).setup();
        return controller.get();
    }

    private static String text(PointActivity a, int id) {
        lay(a.rv);
        return ((TextView) a.rv.findViewById(id)).getText().toString();
    }

    private static int shown(PointActivity a, int id) {
        lay(a.rv);
        View v = a.rv.findViewById(id);
        // Returns -1 when no view with that id is laid out, which tells an absent view from a GONE
        // one.
        return v == null ? -1 : v.getVisibility();
    }

    @Test
    public void loggedOutShowsAllTabFirstGoodsGridAndSignInNeedsLogin() {
        PointActivity a = start();
        waitFor(() -> shown(a, R.id.rl_login) == View.VISIBLE);
        assertEquals("[全部, 数码, 家居日用, 美食, 文具]", texts(a.rv, R.id.tv_classify_title).toString());
        // The first page shows 10 goods under the "全部" tab.
        assertEquals(10, texts(a.rv, R.id.good_point_title).size());
        assertEquals(View.VISIBLE, shown(a, R.id.rl_login));
        assertEquals(View.GONE, shown(a, R.id.rl_no_sign));

        a.rv.findViewById(R.id.rl_login).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        // after the login the page loads again as the user
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        ((TextView) login.get().findViewById(R.id.login_name_zh)).setText("13800000001");
        ((TextView) login.get().findViewById(R.id.login_name_password)).setText("123456");
        // Logging in through a real LoginActivity, built from the intent the header started, makes
        // the still-open points page reload as that user.
        login.get().findViewById(R.id.login_login).performClick();
        waitFor(() -> shown(a, R.id.rl_no_sign) == View.VISIBLE);
        assertEquals(View.GONE, shown(a, R.id.rl_login));
        // The login page is torn down here, because close() only handles the points page.
        login.pause().stop().destroy();
    }

    @Test
    public void anExpiredLoginStillShowsTheGoods() {
        // The backend rejects this token, yet the goods still load and the header offers login.
        BaseApplication.BasePreferences.saveToken("expired");
        PointActivity a = start();
        waitFor(() -> shown(a, R.id.rl_login) == View.VISIBLE && texts(a.rv, R.id.good_point_title).size() == 10);
    }

    @Test
    public void loggedInSignsInFromTheHeader() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        PointActivity a = start();
        waitFor(() -> shown(a, R.id.rl_no_sign) == View.VISIBLE && texts(a.rv, R.id.good_point_title).size() == 10);
        assertEquals("5", text(a, R.id.tv_point_num));

        a.rv.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> shown(a, R.id.rl_sign) == View.VISIBLE);
        // After signing in, the header switches to the signed layout and shows the points, the
        // streak and tomorrow's bonus.
        assertEquals("505>", text(a, R.id.tv_points));
        assertEquals("已经连续签到1天", text(a, R.id.tv_has_sign));
        assertEquals("明天+6", text(a, R.id.tv_tomorrow));
    }

    @Test
    public void tabFiltersGoodsLoadMoreEndsOnTheLastPageAndSignInReloadsFromPageOne() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        PointActivity a = start();
        waitFor(() -> shown(a, R.id.rl_no_sign) == View.VISIBLE && texts(a.rv, R.id.good_point_title).size() == 10);
        // all 24 goods: pages 2 and 3, then no more
        a.refreshLayout.autoLoadMore();
        // The count includes one header row: 10 goods + 1 = 11, page 2 adds 10 to make 21, and
        // page 3 adds the last 4 to make 25.
        waitFor(() -> a.rv.getAdapter().getItemCount() == 21);
        a.refreshLayout.autoLoadMore();
        waitFor(() -> a.rv.getAdapter().getItemCount() == 25);
        // autoLoadMore returns false once the last page is in.
        assertFalse(a.refreshLayout.autoLoadMore());

        // the reload after signing in starts at the first page
        a.rv.findViewById(R.id.tv_sign).performClick();
        // After signing in, the list reloads from page 1, so it is back to 11 items.
        waitFor(() -> shown(a, R.id.rl_sign) == View.VISIBLE && a.rv.getAdapter().getItemCount() == 11);

        android.support.v7.widget.RecyclerView tabs = a.rv.findViewById(R.id.rv_classify);
        lay(tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            if ("美食".equals(((TextView) tab.findViewById(R.id.tv_classify_title)).getText().toString())) tab.performClick();
        }
        // The "美食" tab has 5 goods, which fit on one page, so loading more is refused.
        waitFor(() -> a.rv.getAdapter().getItemCount() == 6);
        assertFalse(a.refreshLayout.autoLoadMore());
        tabs.getChildAt(0).performClick();
        waitFor(() -> a.rv.getAdapter().getItemCount() == 11);
        // Going back to the first tab restores paging, and one more load brings page 2 again, for
        // 21 items.
        assertTrue(a.refreshLayout.autoLoadMore());
        waitFor(() -> a.rv.getAdapter().getItemCount() == 21);
    }
}
