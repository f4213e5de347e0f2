/*
 * Robolectric tests of the address list and the add-address form, run against the backend's
 * "addresses" array. Each test builds the screens itself, from intents the app records, and waits
 * on the list's laid-out child count, because rows come in asynchronously. The tests cover paging
 * and pull-to-refresh, pick mode, where the caller's callback gets the tapped address or null, and
 * the form's validation and saving of a new default. Before any change, the list shows two rows
 * while the backend array holds three entries.
 */
package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.Address;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest extends SettingsTestCase {

    /**
     * Records what pick mode hands to the callback, in call order; a null entry means the screen
     * closed without a pick. JUnit makes a new instance for each test, so the list starts empty.
     */
    private final List<Address> picked = new ArrayList<>();

    /**
     * measure(0, 0) passes UNSPECIFIED specs. The 1080 by 20000 layout is tall enough for all 12
     * rows of the paging test to be laid out, so getChildCount counts loaded rows. Calling it
     * again on each poll lays out rows that arrived since the last call.
     */
    private static RecyclerView list(Activity a) {
        RecyclerView list = a.findViewById(R.id.address_rec);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * getChildAt gives null past the last laid-out row, so asking for a missing row fails with
     * NullPointerException.
     */
    private static String row(Activity a, int i) {
        return ((TextView) list(a).getChildAt(i).findViewById(R.id.address_item_namephone)).getText().toString();
    }

    @Test
    public void listsAddressesDefaultFirstAndLoadsMorePages() {
        // Adds ten extra addresses, ids 100 to 109, none of them default, with only a name ("收件人0"
        // to "收件人9") and every other field empty.
        for (int i = 0; i < 10; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("member_address_id", String.valueOf(100 + i));
            a.addProperty("member_id", "1");
            for (String key : new String[]{"name", "phone", "province", "city", "area", "street", "address"}) {
                a.addProperty(key, key.equals("name") ? "收件人" + i : "");
            }
            a.addProperty("is_default", "0");
            backend.data.getAsJsonArray("addresses").add(a);
        }
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // The first page holds 10 of the 12 addresses, with the default address of 李四 heading it.
        waitFor(() -> list(address).getChildCount() == 10);
        assertEquals("收货地址", text(address, R.id.title_name));
        assertEquals("李四  13900000002", row(address, 0));
        assertEquals("默认", ((TextView) list(address).getChildAt(0).findViewById(R.id.address_item_default)).getText().toString());
        assertEquals("上海市上海市浦东新区世纪大道200号", ((TextView) list(address).getChildAt(0).findViewById(R.id.address_item_address)).getText().toString());

        SmartRefreshLayout refresh = address.findViewById(R.id.address_refreshLayout);
        // The first load-more brings the last two rows (10 + 2 = 12). After it, autoLoadMore must
        // report false.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list(address).getChildCount() == 12);
        // The name and phone are joined by two spaces; with an empty phone, the row reads "收件人9"
        // followed by two spaces.
        assertEquals("收件人9  ", row(address, 11));
        assertFalse(refresh.autoLoadMore());

        // A refresh reloads from the first page, so the list drops back from 12 rows to 10.
        refresh.autoRefresh();
        waitFor(() -> list(address).getChildCount() == 10);
    }

    @Test
    public void pickModeHandsTappedAddressToCallerAndCloses() {
        // A bare Activity acts as the caller. Under Robolectric, StartActivity only records the
        // intent, so the test builds AddressActivity from that intent itself.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AddressActivity.StartActivity(caller, false, picked::add);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        waitFor(() -> list(address).getChildCount() == 2);
        assertEquals("选择收货地址", text(address, R.id.title_name));

        // Row 1 is the address with id "1". The screen finishes and the callback fires at once,
        // with no wait.
        list(address).getChildAt(1).performClick();
        assertTrue(address.isFinishing());
        assertEquals(1, picked.size());
        assertEquals("1", picked.get(0).member_address_id);
        assertEquals("文三路100号", picked.get(0).address);

        // Second run: leaving with back hands null to the callback, so picked grows to two
        // entries, the last being null.
        AddressActivity.StartActivity(caller, false, picked::add);
        ActivityController<AddressActivity> left = Robolectric.buildActivity(AddressActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        left.get().onBackPressed();
        // The assertions run only after the full teardown to destroy, so they see the callback in
        // its state once the screen is gone.
        left.pause().stop().destroy();
        assertEquals(2, picked.size());
        assertNull(picked.get(1));
    }

    /**
     * Values follow the ids' order: name, phone, province, city, area, detailed address. Fewer
     * than six values throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(Activity form, String... values) {
        int[] ids = {R.id.add_address_name, R.id.add_address_phone, R.id.add_address_province, R.id.add_address_city,
                R.id.add_address_area, R.id.add_address_address};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
    }

    @Test
    public void addChecksTheFormThenNewDefaultAddressHeadsTheList() {
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        waitFor(() -> list(address).getChildCount() == 2);
        address.findViewById(R.id.address_add).performClick();
        // Tapping add only records an intent, which is checked to name AddAddressActivity before
        // the form is built from it.
        Intent intent = shadowOf(address).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), intent.getComponent().getClassName());
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();

        fill(form, "王五", "1370000", "广东省", "深圳市", "南山区", "科技园1号");
        form.findViewById(R.id.add_address_save).performClick();
        // "1370000" is too short for a phone number and is refused with a toast; waitFor lets the
        // toast come after a looper pass.
        waitFor(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        fill(form, "王五", "13700000003", "广东省", "深圳市", "南山区", "");
        form.findViewById(R.id.add_address_save).performClick();
        waitFor(() -> "请输入详细地址".equals(ShadowToast.getTextOfLatestToast()));
        // After two refused saves the form stays open and the backend still holds three addresses,
        // so nothing was sent.
        assertFalse(form.isFinishing());
        assertEquals(3, backend.data.getAsJsonArray("addresses").size());

        fill(form, "王五", "13700000003", "广东省", "深圳市", "南山区", "科技园1号");
        ((CheckBox) form.findViewById(R.id.add_address_default)).setChecked(true);
        form.findViewById(R.id.add_address_save).performClick();
        waitFor(form::isFinishing);
        // The list screen is not rebuilt: after the form closes, it reloads by itself to three
        // rows, with the new default first.
        waitFor(() -> list(address).getChildCount() == 3);
        assertEquals("王五  13700000003", row(address, 0));
        // After the new default is saved, the stored entry at index 1 must read is_default "0".
        assertEquals("0", backend.data.getAsJsonArray("addresses").get(1).getAsJsonObject().get("is_default").getAsString());
    }
}
