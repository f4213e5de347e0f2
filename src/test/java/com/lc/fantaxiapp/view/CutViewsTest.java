/*
 * Tests three bargain-order views. CutBottomBar shows the buttons of its type and forwards clicks
 * to its callback. CutDetailTimerView splits a millisecond duration into day, hour, minute and
 * second fields. TcsdDialog shows on construction with two NumberPicker wheels of days and time
 * slots.
 */
package com.lc.fantaxiapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.TcsdDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CutViewsTest extends AppTestCase {

    /**
     * Collects the texts of the VISIBLE buttons in this fixed id order, so the result follows the
     * array, not the layout.
     */
    private static List<String> visible(View bar) {
        List<String> names = new ArrayList<>();
        for (int id : new int[]{R.id.cut_bar_cutdes, R.id.cut_bar_ddxq, R.id.cut_bar_jxkj, R.id.cut_bar_ckyf, R.id.cut_bar_pay}) {
            TextView t = bar.findViewById(id);
            if (t.getVisibility() == View.VISIBLE) names.add(t.getText().toString());
        }
        return names;
    }

    @Test
    public void theBargainBarShowsTheButtonsOfItsTypeAndTellsTheTap() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CutBottomBar bar = new CutBottomBar(a, null);
        final List<String> taps = new ArrayList<>();
        bar.setOnOrderFunctionCallBack(new CutBottomBar.OnOrderFunctionCallBack() {
            public void onPay() { taps.add("pay"); }
            public void onCutDes() { taps.add("cutDes"); }
            public void onOrderDes() { taps.add("orderDes"); }
            public void onContinue() { taps.add("continue"); }
            public void onCutAgain() { taps.add("again"); }
        });
        // Types "1" to "3" each show their own buttons, and "9" shows none.
        bar.setType("1");
        assertEquals("[继续砍价, 去支付]", visible(bar).toString());
        bar.setType("2");
        assertEquals("[砍价详情, 订单详情]", visible(bar).toString());
        bar.setType("3");
        assertEquals("[在来一单]", visible(bar).toString());
        bar.setType("9");
        assertEquals("[]", visible(bar).toString());
        // onClick is called directly, so it dispatches even though type "9" hid every button: ckyf
        // gives onCutAgain and pay gives onPay.
        bar.onClick(bar.findViewById(R.id.cut_bar_ckyf));
        bar.onClick(bar.findViewById(R.id.cut_bar_pay));
        assertEquals("[again, pay]", taps.toString());
    }

    @Test
    public void theTimerShowsDaysHoursMinutesAndSecondsInTheirPlaces() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CutDetailTimerView timer = new CutDetailTimerView(a, null);
        // (24 + 2) hours and 3 minutes make 1563 minutes; times 60000 gives 93,780,000 ms, and
        // adding 4000 gives 93,784,000 ms, which is 1 day, 2 h, 3 min and 4 s.
        timer.start(((24 + 2) * 60 + 3) * 60_000L + 4_000L);
        String shown = "";
        for (int id : new int[]{R.id.cut_title_day, R.id.cut_title_hour, R.id.cut_title_min, R.id.cut_title_sec}) {
            shown += ((TextView) timer.findViewById(id)).getText() + " ";
        }
        // Each field is padded to two digits.
        assertEquals("01 02 03 04 ", shown);
    }

    @Test
    public void theDeliveryPickerOffersDaysAndTheirSlots() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The constructor alone shows the dialog, and getLatestDialog picks it up.
        new TcsdDialog(a);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are found by walking the whole decor view.
        find(picker.getWindow().getDecorView(), wheels);
        assertEquals(2, wheels.size());
        assertEquals(16, wheels.get(0).getDisplayedValues().length);
        assertEquals("今天2018-06-18|周二", wheels.get(0).getDisplayedValues()[0]);
        assertEquals(16, wheels.get(1).getDisplayedValues().length);
        assertEquals("16:30-17:00", wheels.get(1).getDisplayedValues()[0]);
        // performClick returns true only when a listener handled the tap.
        assertTrue(picker.findViewById(R.id.dialog_tv_cancle).performClick());
        assertFalse(picker.isShowing());
    }

    /**
     * Depth-first walk: a NumberPicker is added without going into its children, and any other
     * ViewGroup is searched child by child.
     */
    private static void find(View v, List<NumberPicker> wheels) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), wheels);
        }
    }
}
