/*
 * Robolectric tests of the points screens against the test backend: the paged, tab-filtered record
 * list, redeeming a code, and giving points to another mobile number. Each test logs in a numbered
 * account first and reads balances back through points(). The gift arithmetic shows the first
 * account starts at 500 and the second at 100.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.widget.EditText;

import com.lc.fantaxiapp.PointsOrdersTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.AffirmDialog;
import com.lc.fantaxiapp.eventbus.IntegralBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Point records, redeeming a code, giving points. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends PointsOrdersTestCase {

    /**
     * Counts only texts made of a sign and digits, so labels like 签到奖励 are skipped; the prefix
     * picks the sign, e.g. "+20" counts under "+" and "-300" under "-".
     */
    private static long count(List<String> texts, String prefix) {
        return texts.stream().filter(t -> t.matches("[+-]\\d+") && t.startsWith(prefix)).count();
    }

    @Test
    public void detailsPagesAndFiltersByTab() {
        login("13800000001");
        final IntegralDetailsActivity a = start(IntegralDetailsActivity.class);
        waitFor(() -> a.currentInfo.result.total == 12);
        List<String> texts = texts(a);
        // The account has 12 records in total, but the first page shows only 10 amount rows.
        assertEquals(10, count(texts, "+") + count(texts, "-"));
        assertTrue(texts.contains("签到奖励"));

        // The first load-more must start, to fetch page 2 and bring all 12 rows; the call after
        // that is asserted false.
        assertTrue(a.smartRefreshLayout.autoLoadMore());
        waitFor(() -> a.currentInfo.result.current_page == 2);
        assertEquals(12, count(texts(a), "+") + count(texts(a), "-"));
        assertFalse(a.smartRefreshLayout.autoLoadMore());

        // Each tab reloads with its own total, 8 income and 4 expenditure, which add up to the 12
        // of the unfiltered list.
        tap(a.income);
        waitFor(() -> a.currentInfo.result.total == 8);
        assertEquals(8, count(texts(a), "+"));
        assertEquals(0, count(texts(a), "-"));

        tap(a.expenditure);
        waitFor(() -> a.currentInfo.result.total == 4);
        assertEquals(0, count(texts(a), "+"));
        assertTrue(texts(a).contains("-300"));
    }

    @Test
    public void detailsWithoutRecordsShowEmptyState() {
        login("13800000002");
        final IntegralDetailsActivity a = start(IntegralDetailsActivity.class);
        // The second account's single record is income, so the expenditure tab comes back with
        // total 0 and shows the empty-state text.
        waitFor(() -> a.currentInfo.result.total == 1);
        tap(a.expenditure);
        waitFor(() -> a.currentInfo.result.total == 0);
        assertTrue(texts(a).contains("暂无积分记录"));
        assertFalse(a.smartRefreshLayout.autoRefresh());
    }

    @Test
    public void redeemingCodeAddsPointsAndShowsThemOnce() {
        login("13800000001");
        IntegralExchangeActivity a = start(IntegralExchangeActivity.class);
        a.etCouponCode.setText("JF2024A");
        tap(a.tvSureExchange);
        // A cleared code field marks a finished redemption: 500 plus the code's 100 gives 600, and
        // the finish screen gets 100 as the num extra.
        waitFor(() -> a.etCouponCode.getText().length() == 0);
        assertEquals(600, points("13800000001"));
        Intent finish = nextStarted();
        assertEquals(100, finish.getIntExtra("num", 0));
        IntegralExchangeFinishActivity f = Robolectric.buildActivity(IntegralExchangeFinishActivity.class, finish).setup().get();
        assertTrue(texts(f).contains("100"));

        // A reused code and an unknown code each end in a toast and leave 600, so a code pays out
        // only once.
        a.etCouponCode.setText("JF2024A");
        tap(a.tvSureExchange);
        waitForToast("该兑换码已被使用");
        a.etCouponCode.setText("NOSUCH");
        tap(a.tvSureExchange);
        waitForToast("兑换码不存在");
        assertEquals(600, points("13800000001"));
    }

    @Test
    public void emptyCodeIsCheckedBeforeSending() {
        login("13800000001");
        IntegralExchangeActivity a = start(IntegralExchangeActivity.class);
        // No waitFor here: the empty-code toast must appear right after the tap, and the balance
        // stays 500.
        tap(a.tvSureExchange);
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        assertEquals(500, points("13800000001"));
    }

    /**
     * Types of the IntegralBean events received while this test object is registered on EventBus.
     */
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(IntegralBean bean) {
        posted.add(bean.type);
    }

    @Test
    public void giftMovesPointsAfterConfirm() {
        login("13800000001");
        EventBus.getDefault().register(this);
        final IntegralGiftActivity a = start(IntegralGiftActivity.class);
        a.etCouponTel.setText("13800000002");
        a.etCouponNum.setText("30");
        tap(a.tvGift);
        // The transfer runs only after the AffirmDialog's confirm button: 500 - 30 leaves 470, 100
        // + 30 gives 130, one type-4 event is posted, and a record is written for each side.
        tap(dialog(AffirmDialog.class).findViewById(R.id.affirm_affirm));
        waitFor(a::isFinishing);
        EventBus.getDefault().unregister(this);
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
        assertEquals(470, points("13800000001"));
        assertEquals(130, points("13800000002"));
        assertEquals(1, posted.size());
        assertEquals(4, (int) posted.get(0));
        String last = backend.data.getAsJsonArray("integral_records").toString();
        assertTrue(last.contains("转让给13800000002") && last.contains("来自13800000001的转让"));
    }

    @Test
    public void giftIsRefusedForTooManyPointsUnknownMobileOrEmptyField() {
        login("13800000001");
        IntegralGiftActivity a = start(IntegralGiftActivity.class);
        EditText tel = a.etCouponTel, num = a.etCouponNum;
        // Empty phone and empty amount are refused on the tap itself, before any dialog, and the
        // phone is checked first.
        tap(a.tvGift);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tel.setText("13800000002");
        tap(a.tvGift);
        assertEquals("请输入赠送积分", ShadowToast.getTextOfLatestToast());

        // 501 is one more than the 500 held, so the refusal comes after confirming; an
        // unregistered number fails the same way, leaving the balance and the screen as they were.
        num.setText("501");
        tap(a.tvGift);
        tap(dialog(AffirmDialog.class).findViewById(R.id.affirm_affirm));
        waitForToast("积分不足");
        tel.setText("13900000000");
        num.setText("10");
        tap(a.tvGift);
        tap(dialog(AffirmDialog.class).findViewById(R.id.affirm_affirm));
        waitForToast("该手机号未注册");
        assertEquals(500, points("13800000001"));
        assertFalse(a.isFinishing());
    }
}
