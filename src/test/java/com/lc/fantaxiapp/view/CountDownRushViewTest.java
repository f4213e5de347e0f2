package com.lc.fantaxiapp.view;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.activity.RushActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountDownRushViewTest extends AppTestCase {

    /** Ends with the main looper run, so no screen of this test is left waiting to lay out. */
    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void showsHoursMinutesAndSecondsLeft() {
        RushActivity activity = Robolectric.buildActivity(RushActivity.class).setup().get();
        CountDownRushView view = new CountDownRushView(activity, Robolectric.buildAttributeSet().build());
        // 1 day 2:03:04 left: the day is not shown
        view.start(((24 + 2) * 3600 + 3 * 60 + 4) * 1000L);
        assertEquals("02", view.hour1.getText().toString());
        assertEquals("03", view.min1.getText().toString());
        assertEquals("04", view.sec1.getText().toString());
    }
}
