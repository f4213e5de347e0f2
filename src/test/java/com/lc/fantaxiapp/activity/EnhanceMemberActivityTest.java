/*
 * Checks the member growth screen for a logged-in user. It stores a token, builds the activity,
 * and waits until the growth value reads "320", because the screen fills in after the activity is
 * set up. It then compares the validity period and each task row's reward with its status. Last,
 * it taps rows one by one and reads which screen each tap starts.
 */
package com.lc.fantaxiapp.activity;

import android.widget.TextView;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnhanceMemberActivityTest extends LoginSteps {

    /**
     * Reads a view's text as a String, so that views can be compared with literals or joined with
     * other views' text.
     */
    private static String text(EnhanceMemberActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String next(EnhanceMemberActivity a, int id) {
        click(a, id);
        // getNextStartedActivity takes the oldest started intent off the activity's queue. Each
        // call therefore matches the next tap in order. The package prefix is stripped, so
        // "com.lc.fantaxiapp.activity.MainActivity" becomes "MainActivity".
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName().replace("com.lc.fantaxiapp.activity.", "");
    }

    @Test
    public void showsTheGrowthValueAndTasksAndRowsOpenTheirScreens() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        EnhanceMemberActivity a = Robolectric.buildActivity(EnhanceMemberActivity.class).setup().get();
        waitFor(() -> "320".equals(text(a, R.id.enhance_complete_value)));
        // Start and end dates sit in two views. Joining them with " 至 " lets one assertion cover
        // the whole period.
        assertEquals("2026-01-01 至 2026-12-31", text(a, R.id.enhance_complete_starttime) + " 至 " + text(a, R.id.enhance_complete_endtime));
        // Each task row pairs its reward text with a status. "已完成" marks a done task and "去完成" an
        // open one, as the rows below also show.
        assertEquals("+5成长值 已完成", text(a, R.id.enhance_sign_jf) + " " + text(a, R.id.enhance_sign_complete));
        assertEquals("+20成长值 已完成", text(a, R.id.enhance_bdsjh_jf) + " " + text(a, R.id.enhance_bdsjh_complete));
        assertEquals("+20成长值 去完成", text(a, R.id.enhance_wsgrxx_jf) + " " + text(a, R.id.enhance_wsgrxx_complete));
        assertEquals("+50成长值 已完成", text(a, R.id.enhance_shopping_jf) + " " + text(a, R.id.enhance_shopping_complete));
        assertEquals("+100成长值 去完成", text(a, R.id.enhance_shopping_month) + " " + text(a, R.id.enhance_month_complete));

        // The third block of tasks stays hidden until "more" is tapped, so its visibility is
        // checked before the tap and after it.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.enhance_3).getVisibility());
        click(a, R.id.enhance_more);
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.enhance_3).getVisibility());
        assertEquals("PersonalInfoActivity", next(a, R.id.enhance_wsgrxx));
        assertEquals("ModifyBingPhoneActivity", next(a, R.id.enhance_bdsjh));
        assertEquals("AccountAssociationActivity", next(a, R.id.enhance_bddsfzh));
        assertEquals("MainActivity", next(a, R.id.enhance_comment_complete));
    }
}
