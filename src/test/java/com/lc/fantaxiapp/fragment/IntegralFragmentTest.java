/*
 * One Robolectric test for the points tab. MainActivity creates it only once a MainItem(2) event
 * shows it, and it then loads its data. The test checks the title, the guest login row, the reload
 * a category tap causes, and the title-bar image opening WebActivity.
 */
package com.lc.fantaxiapp.fragment;

import android.view.View;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.MainActivity;
import com.lc.fantaxiapp.activity.WebActivity;
import com.lc.fantaxiapp.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.find;
import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.lay;
import static com.lc.fantaxiapp.activity.IntegralNewActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntegralFragmentTest extends AppTestCase {

    @Test
    public void loadsWhenItsTabIsFirstShownAndACategoryFilters() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        // Right after setup the tab does not exist yet; it is created on first show.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("tab2"));
        EventBus.getDefault().post(new MainItem(2));
        IntegralFragment f = (IntegralFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        // currentInfo is set once the first load returns, so every later check waits on it.
        waitFor(() -> f.currentInfo != null);
        lay(f.recyclerview);
        assertEquals("积分", f.mTitleName.getText().toString());
        // A guest gets exactly one login prompt row in the list.
        assertEquals(1, texts(f.recyclerview, R.id.inte_no_login_go).size());
        // the first category is the default: 数码 and its sub-categories
        assertEquals(6, f.currentInfo.total);

        find(f.recyclerview, R.id.classily_one_title, "美食").performClick();
        // Waits until the total changes to the tapped category's count of 5, then lays the list
        // out again before reading the first goods title.
        waitFor(() -> f.currentInfo.total == 5);
        lay(f.recyclerview);
        assertEquals("坚果礼盒", texts(f.recyclerview, R.id.inte_good_title).get(0));

        f.getView().findViewById(R.id.title_right_image).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // There is no @After here, so the activity is torn down inline.
        c.pause().stop().destroy();
    }
}
