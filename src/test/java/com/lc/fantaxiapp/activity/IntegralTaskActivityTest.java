/*
 * Drives the points-task screen against the test backend with a saved token. It waits for the task
 * list to load, checks each row's points label and its done or to-do label, then taps the rows.
 * Tapping the sign-in row changes backend state and turns its label to 已完成. The other rows only
 * start another screen, which next reads from the shadow activity after idling the main looper.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntegralTaskActivityTest extends AppTestCase {

    /**
     * Reads a TextView's current text as a String; the cast throws if the id names a view of
     * another type.
     */
    private static String text(IntegralTaskActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the last tap opened; idling lets Butter Knife take the next tap. */
    private static String next(IntegralTaskActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Keeps only the simple class name by stripping the activity package, so the asserts can
        // name screens like ModifyBingPhoneActivity.
        return intent.getComponent().getClassName().replace("com.lc.fantaxiapp.activity.", "");
    }

    @Test
    public void listsTasksWithPointsAndDoneStateAndRowsOpenTheirScreens() {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        IntegralTaskActivity a = Robolectric.buildActivity(IntegralTaskActivity.class).setup().get();
        // The task list arrives asynchronously, so the test waits for the first points label to be
        // non-empty before reading any row.
        waitFor(() -> !text(a, R.id.task_sign_jf).isEmpty());
        assertEquals("积分任务", text(a, R.id.title_name));
        assertEquals("+5积分", text(a, R.id.task_sign_jf));
        assertEquals("去完成", text(a, R.id.task_sign_complete));
        assertEquals("+20积分", text(a, R.id.task_bdsjh_jf));
        assertEquals("已完成", text(a, R.id.task_bdsjh_complete));
        assertEquals("去完成", text(a, R.id.task_wsgrxx_complete));

        a.findViewById(R.id.task_sign).performClick();
        waitFor(() -> "已完成".equals(text(a, R.id.task_sign_complete)));
        // Reads the stored points straight from the backend's users array, so the test proves the
        // sign-in reached the server and did not only change the label.
        assertEquals("505", backend.arr("users").get(0).getAsJsonObject().get("pay_points").getAsString());

        a.findViewById(R.id.task_bdsjh).performClick();
        assertEquals("ModifyBingPhoneActivity", next(a));
        a.findViewById(R.id.task_wsgrxx).performClick();
        assertEquals("PersonalInfoActivity", next(a));
        a.findViewById(R.id.task_shopping).performClick();
        assertEquals("MainActivity", next(a));
    }
}
