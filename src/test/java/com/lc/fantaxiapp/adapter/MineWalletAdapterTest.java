/*
 * Checks that `MineWalletAdapter` shows wallet rows in a `RecyclerView` and reports taps to its
 * listener. The test replaces the starting list with two rows and lays the list out so the rows
 * exist as children. It then taps the second row's click area and reads what the listener
 * recorded.
 */
package com.lc.fantaxiapp.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.MyWalletModle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineWalletAdapterTest extends AppTestCase {

    private static MyWalletModle row(String name, String num) {
        MyWalletModle m = new MyWalletModle();
        // Every row uses the same icon, and only name and value differ.
        m.imgres = R.mipmap.profit_now_icon;
        m.name = name;
        m.num = num;
        return m;
    }

    @Test
    public void rowsShowEntriesAndTapReportsPositionAndName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> taps = new ArrayList<>();
        ArrayList<MyWalletModle> first = new ArrayList<>();
        first.add(row("余额", "128.50"));
        // The listener joins position, name and extra into one string, so a single entry shows all
        // three arguments.
        MineWalletAdapter adapter = new MineWalletAdapter(activity, (position, name, extra) -> taps.add(position + name + extra), first);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ArrayList<MyWalletModle> rows = new ArrayList<>();
        rows.add(row("优惠券", "3"));
        rows.add(row("积分", "520"));
        // The one-row list given to the constructor is replaced, so the list shows two rows, not
        // three.
        adapter.setDataList(rows);
        // Measuring and laying out the list makes it create its row views; without this
        // `getChildCount` would be 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);

        assertEquals(2, list.getChildCount());
        assertEquals("积分", ((TextView) list.getChildAt(1).findViewById(R.id.mywallet_child_name)).getText().toString());
        assertEquals("520", ((TextView) list.getChildAt(1).findViewById(R.id.mywallet_child_value)).getText().toString());
        list.getChildAt(1).findViewById(R.id.mywallet_child_click).performClick();
        // Position 1 plus name "积分" gives "1积分", so the extra argument adds no text here.
        assertEquals("1积分", taps.get(0));
    }
}
