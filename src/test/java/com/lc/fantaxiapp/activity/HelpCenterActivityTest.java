/*
 * Checks the help center list and its refresh. rows() lays the list out and reads the title of
 * every row in order. Class headings and articles appear as rows of the same kind. One test taps
 * an article and reads the web page intent. The other adds an article to the backend data and
 * pulls to refresh.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest extends SettingsTestCase {

    /** The row texts of the list, in order. */
    private static List<String> rows(HelpCenterActivity help) {
        RecyclerView list = help.findViewById(R.id.helpcenter_rec);
        // A RecyclerView creates row views only during layout. The 5000-pixel height leaves room
        // for every row, so getChildCount covers the whole list and not just one screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.help_title)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listsArticlesByClassAndOpensTheTappedOne() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        waitFor(() -> rows(help).size() == 6);
        assertEquals("帮助中心", text(help, R.id.title_name));
        // The 6 rows are 2 class headings, each followed by its 2 articles.
        assertEquals("[账户问题, 如何修改昵称, 如何注销账号, 积分与兑换, 积分怎么获得, 兑换的商品何时发货]", rows(help).toString());

        RecyclerView list = help.findViewById(R.id.helpcenter_rec);
        // Child 5 is the last row, the article with id 22. Its title and its article_view url go
        // into the WebActivity intent.
        list.getChildAt(5).performClick();
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("兑换的商品何时发货", intent.getStringExtra("title"));
        assertEquals("https://api.shop.example/v2.0/html/article_view?article_id=22", intent.getStringExtra("url"));
    }

    @Test
    public void pullToRefreshLoadsTheListAgain() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        waitFor(() -> rows(help).size() == 6);
        JsonObject article = new JsonObject();
        article.addProperty("article_id", 13);
        article.addProperty("article_classify_id", 1);
        article.addProperty("title", "如何修改收货地址");
        // The new article is added to class 1 in the backend data, so it shows up only after a
        // reload.
        backend.data.getAsJsonArray("help_articles").add(article);

        SmartRefreshLayout refresh = help.findViewById(R.id.helpcenter_refreshLayout);
        refresh.autoRefresh();
        waitFor(() -> rows(help).size() == 7);
        // After the refresh, class 1 lists three articles, with the new one last: index 3, right
        // before "积分与兑换".
        assertEquals("如何修改收货地址", rows(help).get(3));
    }
}
