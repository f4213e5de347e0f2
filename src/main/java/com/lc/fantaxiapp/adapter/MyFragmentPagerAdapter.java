/*
 * Feeds a ViewPager from a list of fragments given at construction. Page i is list element i, and
 * the page count is the list's size.
 */
package com.lc.fantaxiapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, in list order.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept as passed in, so later changes the caller makes to this list show up in getItem and
     * getCount.
     */
    private final List<Fragment> list;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount() - 1; anything else makes List.get throw.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
