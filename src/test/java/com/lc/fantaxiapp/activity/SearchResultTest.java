/*
 * Exercises the search results screen, opened with the extras the classify screen gives it. The
 * first test pages and re-sorts the goods and follows a tap to the detail screen. The second
 * narrows the list by keyword, by a classify picked in the side panel and by the fromNew flag. The
 * third adds one row's goods to the cart through the attribute dialog and watches the cart badge
 * rise. The helpers read the GoodsListAdapter's current items, so waits compare titles and counts
 * directly.
 */
package com.lc.fantaxiapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.GoodsListAdapter;
import com.lc.fantaxiapp.dialog.GoodAttributeDialog;
import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchResultTest extends AppTestCase {

    @After
    public void idleMainLooper() {
        // Drained after every test so that clicks and layout posted late do not run on into the
        // next test's screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** As ClassfyFragment starts it (status 0, no name, no classify); fromNew as the home's "new" entry adds. */
    private SearchResultActivity open(boolean fromNew) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", "");
        // The extra is put only when true, so a plain search carries no fromNew extra at all, not
        // one set to false.
        if (fromNew) intent.putExtra("fromNew", true);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    private static GoodsListAdapter adapter(SearchResultActivity a) {
        // The cast is unchecked, so the recycler must already hold a GoodsListAdapter once setup
        // has run.
        return (GoodsListAdapter) ((RecyclerView) a.findViewById(R.id.search_resault_recyclerview)).getAdapter();
    }

    private static List<String> titles(SearchResultActivity a) {
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's data, not from laid-out views, so rows off screen are
        // counted too.
        for (GoodsItem item : adapter(a).getList()) titles.add(item.title);
        return titles;
    }

    @Test
    public void goodsFoundSortedAndPaged() {
        final SearchResultActivity a = open(false);
        // Ten is the first page, and loading more brings the total to twelve; the check below
        // shows that at least one backend goods item is never listed.
        waitFor(() -> adapter(a).getItemCount() == 10);
        ((SmartRefreshLayout) a.findViewById(R.id.search_resault_refreshLayout)).autoLoadMore();
        waitFor(() -> adapter(a).getItemCount() == 12);
        assertEquals(false, titles(a).contains("旧款格子衬衫"));

        // The volume tab sorts again from the first page, so the count drops back to ten and a
        // different title leads.
        a.findViewById(R.id.search_resault_tab_volume).performClick();
        waitFor(() -> titles(a).get(0).equals("不锈钢保温杯") && adapter(a).getItemCount() == 10);
        // Draining the looper between taps on the price tab lets the first sort finish and lets
        // Butterknife's debounce flag be re-enabled, so the second tap counts as a new click and
        // changes the order again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.search_resault_tab_price_layout).performClick();
        waitFor(() -> titles(a).get(0).equals("棉麻抱枕"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.search_resault_tab_price_layout).performClick();
        waitFor(() -> titles(a).get(0).equals("轻便运动鞋"));

        // A goods tap opens its detail.
        RecyclerView list = a.findViewById(R.id.search_resault_recyclerview);
        // The tap lands on the first row after the second price sort; the started intent must name
        // the detail screen and carry that goods' id as a string.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("goods_id"));
    }

    @Test
    public void keywordClassifyAndNewNarrowTheGoods() {
        final SearchResultActivity a = open(false);
        waitFor(() -> adapter(a).getItemCount() == 10);
        EditText keyword = a.findViewById(R.id.title_keyword);
        keyword.setText("t恤");
        // The IME search action runs the search; the lower-case keyword still finds the one title
        // written with a capital T, and an empty keyword searched again restores the full first
        // page.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> titles(a).equals(java.util.Collections.singletonList("纯棉短袖T恤")));

        keyword.setText("");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> adapter(a).getItemCount() == 10);
        final RecyclerView classifies = a.findViewById(R.id.search_resault_right_rl);
        // The side panel shows three classifies. Tapping the first one and confirming leaves three
        // goods in backend order, and reset brings back the ten-row page.
        waitFor(() -> classifies.getChildCount() == 3);
        assertEquals("服装", ((TextView) classifies.getChildAt(0)).getText().toString());
        classifies.getChildAt(0).performClick();
        a.findViewById(R.id.search_resault_right_confirm).performClick();
        waitFor(() -> titles(a).size() == 3);
        assertEquals("[纯棉短袖T恤, 轻便运动鞋, 帆布包]", titles(a).toString());
        // Idled again so the debounce flag is re-enabled before the reset tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.search_resault_right_reset).performClick();
        waitFor(() -> adapter(a).getItemCount() == 10);

        // A second screen, opened with fromNew set, lists only two goods, so the flag on its own
        // narrows the results.
        final SearchResultActivity fresh = open(true);
        waitFor(() -> titles(fresh).toString().equals("[不锈钢保温杯, 轻便运动鞋]"));
    }

    @Test
    public void rowCartButtonAddsThroughTheAttributeDialog() {
        // With a saved token the badge shows the signed-in user's cart count, 2, before anything
        // is added.
        prefs().edit().putString("token", "token-13800000002").commit();
        final SearchResultActivity a = open(false);
        final TextView badge = a.findViewById(R.id.search_resault_carnumber);
        waitFor(() -> adapter(a).getItemCount() == 10 && "2".equals(badge.getText().toString()));
        RecyclerView list = a.findViewById(R.id.search_resault_recyclerview);
        // The cart button inside the row at position 1, not the row itself, opens the attribute
        // dialog.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.goods_addcar).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoodAttributeDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        // Opened from a list row, the dialog shows its list add-to-cart button and hides the
        // regular one; tapping it raises the badge from 2 to 3.
        assertEquals(View.VISIBLE, d.findViewById(R.id.good_attribute_listaddcar).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.good_attribute_add_car).getVisibility());
        d.findViewById(R.id.good_attribute_listaddcar).performClick();
        waitFor(() -> "3".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
