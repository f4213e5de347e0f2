package com.lc.fantaxiapp.fragment.home_single_common;

import android.view.View;

import butterknife.BindView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.fragment.home_multiple_new.HomeFragment;

/**
 * 首页 (single store): the same home data, search, scan, payment code and cart as HomeFragment, with no city
 * or shop in the title.
 */
public class HomeFragmentSingleCommon extends HomeFragment {

    @BindView(R.id.home_title_view)
    View view;
    @BindView(R.id.home_title_search_bg)
    View searchBG;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_single;
    }
}
