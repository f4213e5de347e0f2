/*
 * Tests the cart tab of `MainActivity`. Each test seeds backend cart rows with `line`, opens tab 3
 * through an EventBus `MainItem`, and waits until the fragment's list shows the expected titles.
 * `texts` lays the list out so rows exist, and `click` runs the main looper after each tap. Server
 * state is then checked through `lines` and the backend arrays. The tests cover choosing, totals,
 * number changes, deleting, collecting, settling, the guest cart joining on login, and number
 * limits.
 */
package com.lc.fantaxiapp.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.ConfirmOrderActivity;
import com.lc.fantaxiapp.activity.LoginActivity;
import com.lc.fantaxiapp.activity.MainActivity;
import com.lc.fantaxiapp.eventbus.MainItem;
import com.lc.fantaxiapp.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarFragmentTest extends AppTestCase {

    /**
     * Kept so tests can read the intents the cart's host started.
     */
    private MainActivity main;

    /**
     * Adds one row to the named backend array. Guest rows (member null) have no "member_id" and
     * store the choice under "attr". User rows store it under "goods_attr".
     */
    private void line(String section, String member, String goods, String attr, int number) {
        JsonObject o = new JsonObject();
        if (member != null) o.addProperty("member_id", member);
        o.addProperty("goods_id", goods);
        o.addProperty(member == null ? "attr" : "goods_attr", attr);
        o.addProperty("number", number);
        backend.arr(section).add(o);
    }

    private CarFragment open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting `MainItem(3)` switches the host to the cart tab, which is then found by the tag
        // "tab3".
        EventBus.getDefault().post(new MainItem(3));
        return (CarFragment) main.getSupportFragmentManager().findFragmentByTag("tab3");
    }

    private static List<String> texts(RecyclerView list, int id) {
        // An exact 1080×4000 measure gives every row room to be created. Children without this id,
        // such as the store header for a title id, are skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    private static View row(CarFragment f, int i) {
        // Lays the list out first. Child 0 is the store header, so goods rows start at index 1.
        texts(f.recyclerView, R.id.car_good_title);
        return f.recyclerView.getChildAt(i);
    }

    private static void click(View v) {
        v.performClick();
        // Runs work the tap posted to the main looper before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // `valueOf` turns a missing toast into "null" so comparisons don't throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts the backend "cart" rows whose "member_id" equals `member`.
     */
    private int lines(String member) {
        int n = 0;
        for (int i = 0; i < backend.arr("cart").size(); i++) {
            if (member.equals(backend.arr("cart").get(i).getAsJsonObject().get("member_id").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void listsTheCartByStoreChoosesChangesNumbersDeletesCollectsAndSettles() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        line("cart", "1", "1", "101,103", 2);
        line("cart", "1", "2", "", 1);
        line("cart", "1", "7", "", 3);
        CarFragment f = open();
        waitFor(() -> texts(f.recyclerView, R.id.car_good_title).size() == 3);
        assertEquals("[自营旗舰店]", texts(f.recyclerView, R.id.car_shop_name).toString());
        assertEquals("[红色 M, , ]", texts(f.recyclerView, R.id.car_good_attr).toString());
        // Nothing is chosen when the list first loads, so the total is 0.00.
        assertEquals("合计：¥0.00", f.mCarShopAllmoney.getText().toString());

        click(f.mCarShopCheckLayout);
        // Choosing the store chooses all 2+1+3 = 6 items, for a total of 202.90.
        assertEquals("合计：¥202.90", f.mCarShopAllmoney.getText().toString());
        assertEquals("共6件，不含运费", f.mCarShopMoney.getText().toString());
        assertTrue(f.mCarShopCheckall.isCheck());

        // one more cup: the server counts it, the sum follows after the reload
        click(row(f, 2).findViewById(R.id.car_good_add));
        // Row 2 is one more cup: 202.90 + 39.90 = 242.80 once the list reloads from the server.
        waitFor(() -> "合计：¥242.80".equals(f.mCarShopAllmoney.getText().toString()));

        click(f.mCarShopSettlement);
        Intent confirm = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The order screen gets the three chosen cart ids joined by commas.
        assertEquals(3, confirm.getStringExtra("cart_id").split(",").length);

        // edit mode: the pillow is deleted, the cup moved to the collection
        click(f.edit);
        assertEquals(View.VISIBLE, f.editRl.getVisibility());
        assertEquals(View.GONE, f.bottom.getVisibility());
        click(row(f, 3).findViewById(R.id.car_good_check));
        // Row 3 is the chosen item; deleting it leaves two titles and two server rows for user 1.
        click(f.mCarShopDeleteEdit);
        waitFor(() -> texts(f.recyclerView, R.id.car_good_title).size() == 2);
        assertEquals(2, lines("1"));
        click(row(f, 2).findViewById(R.id.car_good_check));
        click(f.mCarShopColl);
        waitFor(() -> texts(f.recyclerView, R.id.car_good_title).size() == 1);
        assertEquals("纯棉短袖T恤", texts(f.recyclerView, R.id.car_good_title).get(0));
        assertEquals(1, lines("1"));
        // Moving row 2 to the collection removes it from the cart and records goods "2" for member
        // "1".
        assertTrue(backend.arr("goods_collect").toString().contains("{\"member_id\":\"1\",\"goods_id\":\"2\"}"));
    }

    @Test
    public void theVisitorsCartJoinsTheUsersAfterLogin() {
        // A guest row with no member, seen before anyone signs in.
        line("guest_cart", null, "3", "", 1);
        CarFragment f = open();
        waitFor(() -> texts(f.recyclerView, R.id.car_good_title).size() == 2);
        assertEquals("[纯棉短袖T恤, 蓝牙耳机]", texts(f.recyclerView, R.id.car_good_title).toString());
        click(f.mCarShopCheckLayout);
        click(f.mCarShopSettlement);
        // Settling without a token opens `LoginActivity`.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        BaseApplication.BasePreferences.saveToken("token-13800000002");
        UserInfo login = new UserInfo();
        login.state = 1;
        login.token = "token-13800000002";
        // A `UserInfo` with state 1 signals the login. The guest cart is then moved to user 2:
        // "guest_cart" empties and user 2 has 3 rows.
        EventBus.getDefault().post(login);
        waitFor(() -> texts(f.recyclerView, R.id.car_good_title).size() == 3);
        assertEquals(0, backend.arr("guest_cart").size());
        assertEquals(3, lines("2"));
    }

    @Test
    public void numbersStayBetweenOneAndTheStockAndEmptyChoicesAreRefused() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        line("cart", "1", "1", "102,104", 3);
        line("cart", "1", "3", "", 1);
        CarFragment f = open();
        waitFor(() -> texts(f.recyclerView, R.id.car_good_title).size() == 2);
        // Row 1 holds 3 and adding is refused with "库存不足"; row 2 holds 1 and reducing is refused.
        click(row(f, 1).findViewById(R.id.car_good_add));
        assertEquals("库存不足", toast());
        click(row(f, 2).findViewById(R.id.car_good_reduce));
        assertEquals("不能再少了", toast());
        // Settling with nothing chosen is refused, and the server still has both rows.
        click(f.mCarShopSettlement);
        assertEquals("请选择要结算的商品", toast());
        assertEquals(2, lines("1"));
    }
}
