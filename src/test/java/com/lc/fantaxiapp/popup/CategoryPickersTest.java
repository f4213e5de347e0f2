/*
 * Tests two category pickers on ClassilyItem lists outside any app screen: GetCouponPopup's grid
 * and ChangeInteGoodAdapter's horizontal strip. Each must report the tapped item to its callback.
 * The popup must also leave only the pick selected and close itself.
 */
package com.lc.fantaxiapp.popup;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.ChangeInteGoodAdapter;
import com.lc.fantaxiapp.recycler.item.ClassilyItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.find;
import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.lay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CategoryPickersTest {

    /**
     * Builds items with id "id-" plus the title; isSelect keeps its default.
     */
    private static List<ClassilyItem> items(String... titles) {
        List<ClassilyItem> list = new ArrayList<>();
        for (String t : titles) {
            ClassilyItem item = new ClassilyItem();
            item.id = "id-" + t;
            item.title = t;
            list.add(item);
        }
        return list;
    }

    @Test
    public void couponPopupMarksOnlyThePickReportsItAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<ClassilyItem> picked = new ArrayList<>();
        // The callback records each reported item so the test can check which one was picked.
        GetCouponPopup popup = new GetCouponPopup(activity, (item, position) -> picked.add(item));
        List<ClassilyItem> list = items("数码", "美食", "文具");
        // Preselects the first item so the test can see the selection move to the pick.
        list.get(0).isSelect = true;
        popup.load(list);
        // Showing the popup attaches its content so the grid can be laid out and clicked.
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        RecyclerView grid = popup.getContentView().findViewById(R.id.classily_tab_grid);
        lay(grid);
        find(grid, R.id.classily_one_title, "美食").performClick();
        assertEquals("美食", picked.get(0).title);
        // The earlier selection is cleared, and only the tapped item is marked.
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(list.get(0).isSelect, list.get(1).isSelect, list.get(2).isSelect));
        assertFalse(popup.isShowing());
    }

    @Test
    public void categoryStripReportsThePick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        // An anonymous subclass records each callback as the position followed by the title.
        ChangeInteGoodAdapter adapter = new ChangeInteGoodAdapter(activity) {
            @Override
            public void onItemCallBack(ClassilyItem item, int position) {
                picked.add(position + item.title);
            }
        };
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(adapter.horizontalLayoutManager(activity));
        strip.setAdapter(adapter);
        adapter.setList(items("数码", "美食"));
        lay(strip);
        View food = find(strip, R.id.classily_one_title, "美食");
        assertTrue(food != null);
        food.performClick();
        // The callback reports "1美食": position 1, then the title.
        assertEquals("[1美食]", picked.toString());
    }
}
