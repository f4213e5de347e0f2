/*
 * Shows points applications in two swipeable tabs: applicants in the first tab and agreed ones in
 * the second. The pager's adapter holds the two fragments, and the tab layout takes its tabs from
 * that pager. The "money" extra from the starting intent is exposed through getMoney for use by
 * others.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.MyFragmentPagerAdapter;
import com.lc.fantaxiapp.fragment.AgentAgreedFragment;
import com.lc.fantaxiapp.fragment.AgentApplicantFragment;

import java.util.ArrayList;
import java.util.List;

public class PointsApplicationActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_application);
        initView();
        
    }

    /**
     * Reads the "money" extra on each call. It is null when the starting intent did not include
     * it.
     */
    public String getMoney(){
        return getIntent().getStringExtra("money");
    }

    private void initView() {

        TextView title_text = findViewById(R.id.title_text);
        title_text.setText("积分申请");

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        // The order here fixes the tab order: index 0 holds the applicants list and index 1 the
        // agreed list.
        list.add(new AgentApplicantFragment());
        list.add(new AgentAgreedFragment());

        MyFragmentPagerAdapter adapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),list);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager builds one tab per page, so the titles can be set only after that
        // call, using the same indices as the fragments.
        tabLayout.getTabAt(0).setText("申请人");
        tabLayout.getTabAt(1).setText("已同意");

    }

}
