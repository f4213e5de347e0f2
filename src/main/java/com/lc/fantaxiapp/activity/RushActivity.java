/*
 * Shows the flash-sale schedule as one tab per interval in a horizontal row, with the selected
 * interval's goods in a fragment below. The classify request is sent once on create; its callback
 * rebuilds the tabs and selects one. select() recolours every tab and swaps in a new goods
 * fragment, and both the first load and each tab tap go through it.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.RushClassfyPost;
import com.lc.fantaxiapp.fragment.RushGoodRecFragment;
import com.zcx.helper.http.AsyCallBack;

/**
 * 限时抢购: a tab for each interval of the day (the running one chosen), its goods below.
 */
public class RushActivity extends BaseActivity {

    private LinearLayout tabs;

    private RushClassfyPost rushClassfyPost = new RushClassfyPost(new AsyCallBack<RushClassfyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RushClassfyPost.Info info) throws Exception {
            // A failed or empty-result response leaves the existing tabs untouched.
            if (info.code != 0 || info.result == null) {
                return;
            }
            // Clears old tabs so a repeated response does not duplicate them.
            tabs.removeAllViews();
            int selected = 0;
            for (int i = 0; i < info.result.size(); i++) {
                final RushClassfyPost.Interval interval = info.result.get(i);
                TextView tab = new TextView(RushActivity.this);
                // Each tab shows the interval name and, on a second line, 正在抢购 for status 1, 即将开抢
                // for status 2 and 已结束 for any other status.
                tab.setText(interval.interval_name + "\n" + (interval.status == 1 ? "正在抢购" : interval.status == 2 ? "即将开抢" : "已结束"));
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(0, 16, 0, 16);
                // Width 0 with weight 1 gives each tab an equal share of the row.
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        select(view, interval);
                    }
                });
                tabs.addView(tab);
                // If several intervals have status 1, the last one wins; if none does, the first
                // tab is selected.
                if (interval.status == 1) {
                    selected = i;
                }
            }
            if (info.result.size() > 0) {
                select(tabs.getChildAt(selected), info.result.get(selected));
            }
        }
    });

    /**
     * Tabs are told apart by view identity: the one passed in gets the main colour background and
     * white text, all others white with dark grey text.
     */
    private void select(View tab, RushClassfyPost.Interval interval) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setBackgroundColor(tabs.getChildAt(i) == tab ? getResources().getColor(R.color.main_color) : 0xFFFFFFFF);
            ((TextView) tabs.getChildAt(i)).setTextColor(tabs.getChildAt(i) == tab ? 0xFFFFFFFF : 0xFF333333);
        }
        // Each selection replaces the fragment with a new one for that interval's id and status;
        // allowing state loss lets this run from a network callback even after the activity state
        // is saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rush_content, RushGoodRecFragment.newInstance(interval.limit_interval_id, interval.status))
                .commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rush);
        setTitleName("限时抢购");
        tabs = findViewById(R.id.rush_tabs);
        rushClassfyPost.execute(this, true);
    }
}
