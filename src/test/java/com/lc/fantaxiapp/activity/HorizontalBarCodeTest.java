/*
 * Checks the payment barcode screen. Once it starts, the screen asks the backend for a new payment
 * code again and again, and shows each code as a number and a barcode image. The backend stores
 * each code on the first user, and storedCode() reads it back. Each test lets looper time pass and
 * compares stored codes to prove that new codes keep coming while the screen is open and stop once
 * it is left, by the back button or the back key.
 */
package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HorizontalBarCodeTest extends WalletTestCase {

    private String storedCode() {
        // Reads the code the backend stored last on the first user. It throws if no code has been
        // stored yet, which is why the waits check has() first.
        return backend.arr("users").get(0).getAsJsonObject().get("payment_code").getAsString();
    }

    @Test
    public void showsEachNewNumberWithItsBarcodeUntilBackIsTapped() {
        signIn(1);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument ends up as the "quantity" extra. The intent is captured and reused to
        // start the screen under test.
        HorizontalBarCodeActivity.startActivity(caller, "小明", "", "888");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals("888", intent.getStringExtra("quantity"));
        HorizontalBarCodeActivity a = start(HorizontalBarCodeActivity.class, intent);
        TextView number = a.findViewById(R.id.horizontal_barcode_number);

        waitFor(() -> backend.arr("users").get(0).getAsJsonObject().has("payment_code") && number.getText().toString().equals(storedCode()));
        // A code is "66" followed by 16 digits, 18 characters in all.
        assertTrue(storedCode().matches("66\\d{16}"));
        assertNotNull(((ImageView) a.findViewById(R.id.horizontal_barcode_pic)).getDrawable());
        assertEquals("条形码仅能在iShop门店中使用,请勿泄露", ((TextView) a.findViewById(R.id.horizontal_barcode_name)).getText().toString());

        String first = storedCode();
        // Advancing the looper by a second triggers the next request, so a code different from the
        // first one must appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        waitFor(() -> !storedCode().equals(first) && number.getText().toString().equals(storedCode()));

        a.findViewById(R.id.horizontal_barcode_back).performClick();
        assertTrue(a.isFinishing());
        // One idle second lets a request already sent land before last is read. Six more seconds
        // must then bring no new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String last = storedCode();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        waitFor(() -> backend.inFlight() == 0);
        assertEquals(last, storedCode());
        assertNotEquals(first, last);
    }

    @Test
    public void leavingByTheBackKeyStopsThePolling() {
        signIn(1);
        // Started with a bare intent that carries no extras.
        org.robolectric.android.controller.ActivityController<HorizontalBarCodeActivity> c = Robolectric.buildActivity(HorizontalBarCodeActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HorizontalBarCodeActivity.class)).setup();
        TextView number = c.get().findViewById(R.id.horizontal_barcode_number);
        waitFor(() -> backend.arr("users").get(0).getAsJsonObject().has("payment_code") && number.getText().toString().equals(storedCode()));
        // Leaving by the back key and destroying the activity must stop requests. Each two-second
        // step waits for in-flight calls, so a late request would still change the code before the
        // final check.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        String last = storedCode();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitFor(() -> backend.inFlight() == 0);
        }
        assertEquals(last, storedCode());
    }
}
