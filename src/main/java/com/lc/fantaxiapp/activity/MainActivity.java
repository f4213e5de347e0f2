/*
 * Hosts the four tab fragments in main_content and switches them from a RadioGroup. Checking a tab
 * hides every added fragment, then shows the fragment of that tab, creating it on first use under
 * the tag "tab" plus its index. From onCreate to onDestroy the screen listens on EventBus. A
 * MainItem checks a tab by its index, which runs the same listener, and a RouteEvent opens the map
 * at the given coordinates.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.MainItem;
import com.lc.fantaxiapp.eventbus.RouteEvent;
import com.lc.fantaxiapp.fragment.CarFragment;
import com.lc.fantaxiapp.fragment.ClassfyFragment;
import com.lc.fantaxiapp.fragment.IntegralFragment;
import com.lc.fantaxiapp.fragment.home_multiple_new.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: a bottom tab bar over the tab fragments; a posted MainItem switches the tab.
 */
public class MainActivity extends BaseActivity {

    /**
     * Parallel to fragments, and both are indexed by MainItem.position. For example, MainItem(3)
     * is the car tab. A new tab needs an entry in both arrays.
     */
    private static final int[] TABS = {R.id.main_tab_home, R.id.main_tab_classfy, R.id.main_tab_integral, R.id.main_tab_car};

    /** The fragment of each tab, in the order of TABS. */
    private final Class<?>[] fragments = {HomeFragment.class, ClassfyFragment.class, IntegralFragment.class, CarFragment.class};

    private RadioGroup tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tab_bar);
        tabBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked button id back into its index.
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        showFragment(i);
                    }
                }
            }
        });
        ((RadioButton) findViewById(TABS[0])).setChecked(true);
        // Registered after the first tab is shown, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every added fragment, including any the system restored, so that only the chosen
        // one ends up visible.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.hide(fragment);
        }
        // For example, position 2 looks for the fragment tagged "tab2".
        String tag = "tab" + position;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            // Added hidden first, so that showing it tells the tab (onHiddenChanged) it is shown.
            fragment = Fragment.instantiate(this, fragments[position].getName());
            // commitNow runs at once, so the fragment is added before the outer transaction shows
            // it.
            getSupportFragmentManager().beginTransaction().add(R.id.main_content, fragment, tag).hide(fragment).commitNowAllowingStateLoss();
        }
        transaction.show(fragment);
        // Allowing state loss keeps a switch made after the state was saved from throwing. Such a
        // switch may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The position must be an index of TABS. Checking a button that is already checked does not
     * fire the listener again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem item) {
        ((RadioButton) findViewById(TABS[item.position])).setChecked(true);
    }

    /** The shop page's address row (it starts nothing itself): the shop on the map. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RouteEvent route) {
        // Passes the coordinates from the event to the map screen.
        startActivity(new Intent(this, StoreAMapActivity.class).putExtra("lat", route.lat).putExtra("lng", route.lng));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
