package com.lc.fantaxiapp.view;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.activity.RushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CountDownRushViewTest extends AppTestCase {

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
