/*
 * Robolectric tests of the earnings screen, its record lists and withdrawal, using the signed-in
 * account 1 against the test backend. The static BaseApplication.swichInfo switch is set before
 * each earnings screen starts and decides whether the balance is shown. Rows on the earnings
 * screen open the record list with status and order extras. Withdrawal picks a card by posting it
 * on EventBus, checks the card and amount, and lowers the available figure seen on a fresh
 * earnings screen.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ColorMatchingGet;
import com.lc.fantaxiapp.entity.BankCardItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfitTest extends WalletTestCase {

    /**
     * swichInfo is static and is replaced before start, so each new activity reads the is_balance
     * value of the current call.
     */
    private ProfitActivity startProfit(String isBalance) {
        BaseApplication.swichInfo = new ColorMatchingGet.ShowSwitch();
        BaseApplication.swichInfo.is_balance = isBalance;
        return start(ProfitActivity.class);
    }

    /**
     * Each amount row is a LinearLayout whose first child holds the money text.
     */
    private static String amount(ProfitActivity a, int row) {
        return ((TextView) ((LinearLayout) a.findViewById(row)).getChildAt(0)).getText().toString();
    }

    @Test
    public void showsTotalsBalanceAndSevenDayChartAfterLoggingIn() {
        // This test signs in through the real login form and waits for the login screen to finish.
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_name_zh)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_name_password)).setText("123456");
        login.findViewById(R.id.login_login).performClick();
        waitFor(login::isFinishing);
        ProfitActivity a = startProfit("1");
        TextView now = a.findViewById(R.id.profit_now);
        // 71.20 is the available earnings figure that later tests also wait on.
        waitFor(() -> now.getText().toString().equals("71.20"));
        TextView balance = a.findViewById(R.id.profit_balance);
        assertEquals(View.VISIBLE, balance.getVisibility());
        assertEquals("账户余额: ¥128.50", balance.getText().toString());
        assertEquals("¥71.20", amount(a, R.id.profit_ljsy_yjs));
        assertEquals("¥48.20", amount(a, R.id.profit_ljsy_wjs));
        assertEquals("¥5.60", amount(a, R.id.profit_jrsy_yjs));
        assertEquals("¥11.40", amount(a, R.id.profit_jrsy_wjs));

        // The chart has 7 points, from 8.5 at index 0 to 17 at index 6; values are shown with two
        // decimals, and index 6 is labelled with today's MM.dd.
        LineChart chart = a.findViewById(R.id.profit_chart);
        LineDataSet set = chart.getData().getDataSetByIndex(0);
        assertEquals(7, set.getEntryCount());
        assertEquals(8.5f, set.getEntryForIndex(0).getY(), 0.001f);
        assertEquals(17f, set.getEntryForIndex(6).getY(), 0.001f);
        assertEquals("17.00", set.getValueFormatter().getFormattedValue(17f, null, 0, null));
        String today = android.text.format.DateFormat.format("MM.dd", System.currentTimeMillis()).toString();
        assertEquals(today, chart.getXAxis().getValueFormatter().getFormattedValue(6f, chart.getXAxis()));
    }

    @Test
    public void balanceHiddenWhenSwitchOffAndOtherUidIsRefused() {
        signIn(1);
        ProfitActivity a = startProfit("0");
        waitFor(() -> ((TextView) a.findViewById(R.id.profit_now)).getText().toString().equals("71.20"));
        assertEquals(View.GONE, a.findViewById(R.id.profit_balance).getVisibility());

        // Setting uid 2 while account 1 is signed in gets a refusal toast, and the figure stays at
        // "0.00".
        BaseApplication.BasePreferences.saveUid("2");
        ProfitActivity b = startProfit("1");
        waitFor(() -> "无权查看该用户的收益".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.00", ((TextView) b.findViewById(R.id.profit_now)).getText().toString());
    }

    @Test
    public void rowsOpenRecordsWithTheirStatusAndOrder() {
        signIn(1);
        ProfitActivity a = startProfit("1");
        // Each row is {view, status, order}: total rows have status 0, today's rows status 1; the
        // settled and heading rows send order 2, the unsettled ones order 1.
        int[][] rows = {{R.id.profit_ljsy, 0, 2}, {R.id.profit_ljsy_yjs, 0, 2}, {R.id.profit_ljsy_wjs, 0, 1},
                {R.id.profit_jrsy, 1, 2}, {R.id.profit_jrsy_yjs, 1, 2}, {R.id.profit_jrsy_wjs, 1, 1}};
        for (int[] row : rows) {
            a.findViewById(row[0]).performClick();
            // The main looper is idled after the click so the started activity is recorded before
            // it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = nextStarted(a, ProfitRecoverdActivity.class);
            assertEquals(String.valueOf(row[1]), intent.getStringExtra("status"));
            assertEquals(String.valueOf(row[2]), intent.getStringExtra("order"));
            assertEquals("1", intent.getStringExtra("id"));
        }
        a.findViewById(R.id.profit_tx).performClick();
        assertEquals("1", nextStarted(a, CashDrawalActivity.class).getStringExtra("id"));
    }

    /**
     * Waits until the adapter holds the expected number of items, then measures and lays out the
     * list so its children exist for getChildAt.
     */
    private ProfitRecoverdActivity startRecords(String status, String order, int rows) {
        ProfitRecoverdActivity r = start(ProfitRecoverdActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfitRecoverdActivity.class)
                .putExtra("status", status).putExtra("order", order).putExtra("id", "1"));
        RecyclerView list = r.findViewById(R.id.profit_recoverd_rec);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return r;
    }

    private static String text(ProfitRecoverdActivity r, int row, int id) {
        RecyclerView list = r.findViewById(R.id.profit_recoverd_rec);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void recordsListTheChosenKindUnderTheirSum() {
        signIn(1);
        // 1 + 2 * 6 is one sum header plus two rows for each of six records, an order-number row
        // and a content row.
        ProfitRecoverdActivity all = startRecords("0", "2", 1 + 2 * 6);
        assertEquals("累计已结算收益", text(all, 0, R.id.profit_title_name));
        assertEquals("¥71.20", text(all, 0, R.id.profit_title_sum));
        assertEquals("牙刷", text(all, 2, R.id.profit_con_goods));
        assertEquals("已结算", text(all, 2, R.id.profit_con_state));

        // Today's unsettled list has a header plus one record's two rows, whose amount matches the
        // 11.40 on the earnings screen.
        ProfitRecoverdActivity today = startRecords("1", "1", 3);
        assertEquals("今日未结算收益", text(today, 0, R.id.profit_title_name));
        assertEquals("订单号: 20261200508", text(today, 1, R.id.profit_order_number));
        assertEquals("+¥11.40", text(today, 2, R.id.profit_con_amount));
    }

    /**
     * When a card is given, tapping the card field must open BankCardActivity with isCash true;
     * posting the card on EventBus stands for picking it there.
     */
    private CashDrawalActivity withdraw(BankCardItem card, String money) {
        CashDrawalActivity c = start(CashDrawalActivity.class, new Intent(RuntimeEnvironment.getApplication(), CashDrawalActivity.class).putExtra("id", "1"));
        if (card != null) {
            c.findViewById(R.id.cash_card).performClick();
            assertTrue(nextStarted(c, BankCardActivity.class).getBooleanExtra("isCash", false));
            EventBus.getDefault().post(card);
        }
        ((EditText) c.findViewById(R.id.cash_money)).setText(money);
        c.findViewById(R.id.cash_submit).performClick();
        return c;
    }

    @Test
    public void withdrawalToAPickedCardLowersWhatIsLeft() {
        signIn(1);
        BankCardItem card = new BankCardItem();
        card.card_id = "1";
        card.card_bank_name = "中国工商银行";
        card.card_number_enc = "**** **** **** 5678";
        // 71.20 - 50 leaves 21.20, and the backend stores the amount as "50.00".
        CashDrawalActivity c = withdraw(card, "50");
        assertEquals("中国工商银行 **** **** **** 5678", ((TextView) c.findViewById(R.id.cash_card)).getText().toString());
        waitFor(c::isFinishing);
        assertEquals("50.00", backend.arr("withdrawals").get(0).getAsJsonObject().get("money").getAsString());

        ProfitActivity a = startProfit("1");
        waitFor(() -> ((TextView) a.findViewById(R.id.profit_now)).getText().toString().equals("21.20"));
    }

    @Test
    public void withdrawalChecksCardAndAmount() {
        signIn(1);
        BankCardItem card = new BankCardItem();
        card.card_id = "1";
        CashDrawalActivity noCard = withdraw(null, "10");
        waitFor(() -> "请选择银行卡".equals(ShadowToast.getTextOfLatestToast()));
        // 71.21 is one cent over the 71.20 available, so it is refused.
        CashDrawalActivity tooMuch = withdraw(card, "71.21");
        waitFor(() -> "可提现收益不足".equals(ShadowToast.getTextOfLatestToast()));
        CashDrawalActivity zero = withdraw(card, "0");
        waitFor(() -> "请输入正确的提现金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(noCard.isFinishing() || tooMuch.isFinishing() || zero.isFinishing());
        // None of the three refused requests creates a withdrawal record.
        assertEquals(0, backend.arr("withdrawals").size());
    }
}
