package com.lc.fantaxiapp.fragment.home_multiple_old;

import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.fragment.home_multiple_new.HomeFragment;

/**
 * 首页 (the older multi-store layout): the same home data, title bar and clicks as HomeFragment, under a
 * title background laid out relatively.
 */
public class NewHomeFragment extends HomeFragment {

    @BindView(R.id.home_title_bg)
    RelativeLayout bg;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_old;
    }
}
