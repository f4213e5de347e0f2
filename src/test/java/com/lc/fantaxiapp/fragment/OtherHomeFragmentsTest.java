/*
 * Puts each alternative home fragment in MainActivity's main_content container in place of the
 * default tab0 home. It checks that each one loads the home data into its recycler and routes its
 * title bar: search opens SearchResultActivity, and fkm sends a guest to LoginActivity. Every
 * fragment gets a fresh activity, which is destroyed at the end of its loop pass.
 */
package com.lc.fantaxiapp.fragment;

import android.content.Intent;
import android.os.Looper;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.LoginActivity;
import com.lc.fantaxiapp.activity.MainActivity;
import com.lc.fantaxiapp.activity.SearchResultActivity;
import com.lc.fantaxiapp.fragment.home_multiple_new.HomeFragment;
import com.lc.fantaxiapp.fragment.home_multiple_old.NewHomeFragment;
import com.lc.fantaxiapp.fragment.home_single_clothing.HomeClothingFragment;
import com.lc.fantaxiapp.fragment.home_single_common.HomeFragmentSingleCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.lay;
import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherHomeFragmentsTest extends AppTestCase {

    /** Each other home, hosted where MainActivity hosts its home, loads the home data and routes its title bar. */
    @Test
    public void otherHomesLoadTheHomeDataAndRouteTheirTitleBar() {
        for (HomeFragment f : new HomeFragment[]{new NewHomeFragment(), new HomeClothingFragment(), new HomeFragmentSingleCommon()}) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            HomeFragment tab = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tab0");
            // Waits for the default home's own load to finish first, so its requests are not still
            // in flight while the replacement loads.
            waitFor(() -> tab.recyclerview.getAdapter().getItemCount() >= 3 && backend.inFlight() == 0);
            // commitNow makes the swap synchronous, so f holds main_content before the wait below
            // starts.
            controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.main_content, f).commitNow();
            waitFor(() -> f.recyclerview.getAdapter() != null && f.recyclerview.getAdapter().getItemCount() >= 3 && backend.inFlight() == 0);
            // Idles the looper so queued work settles before the list is laid out and read.
            shadowOf(Looper.getMainLooper()).idle();
            lay(f.recyclerview);
            assertFalse(texts(f.recyclerview, R.id.tv_title).isEmpty());
            f.search.performClick();
            Intent search = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle();
            f.fkm.performClick();
            // No token is stored in this test, so fkm leads to the login screen.
            assertEquals(LoginActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }
}
