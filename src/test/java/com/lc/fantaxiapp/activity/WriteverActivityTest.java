/*
 * Tests the screen that checks an SMS code after registration. Each test registers `PHONE` on
 * `RegisterActivity` and builds `WriteverActivity` from the intent registration starts. It then
 * reads the expected code from the test backend's `smsCodes` map, so no code is ever hard-wired.
 * The tests cover the masked phone, refusals in order, resend, and dialling after a permission
 * grant.
 */
package com.lc.fantaxiapp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.lc.fantaxiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WriteverActivityTest extends LoginSteps {

    /**
     * Masked on screen as "138****0009": the first three and last four digits stay.
     */
    private static final String PHONE = "13800000009";

    /** Registration sends the type "1" code and opens the code screen for the phone. */
    private WriteverActivity startFromRegister() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_phone, PHONE);
        click(register, R.id.register_next);
        // The code screen has to be built from this exact intent so it gets the "phone" extra.
        Intent intent = waitForStart(register);
        assertEquals(PHONE, intent.getStringExtra("phone"));
        return Robolectric.buildActivity(WriteverActivity.class, intent).setup().get();
    }

    private static void submit(WriteverActivity a, String code) {
        type(a, R.id.writever_ed_ma, code);
        click(a, R.id.writever_next);
    }

    @Test
    public void rightCodeOpensSetPasswordWithPhoneAndCode() {
        WriteverActivity writever = startFromRegister();
        assertEquals("138****0009", ((TextView) writever.findViewById(R.id.writever_phone)).getText().toString());
        // Resend is expected to be disabled as soon as the screen opens.
        assertFalse(writever.findViewById(R.id.writever_get_verification).isEnabled());

        // The backend records the last code it sent for each phone, so the test submits the real
        // one.
        String code = backend.smsCodes.get(PHONE);
        submit(writever, code);
        Intent intent = waitForStart(writever);
        assertEquals(SetPswActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PHONE, intent.getStringExtra("phone"));
        assertEquals(code, intent.getStringExtra("code"));
        assertEquals("验证成功", toast());
    }

    @Test
    public void wrongLengthIsRefusedAndWrongCodeGetsServerMessage() {
        WriteverActivity writever = startFromRegister();
        // The empty input and the five-digit "12345" are refused locally with their own toasts.
        // Only a code of the accepted length reaches the server.
        submit(writever, "");
        assertEquals("请输入验证码", toast());
        submit(writever, "12345");
        assertEquals("验证码位数有误", toast());
        // A wrong code passes the local checks, so its message comes back from the server, and no
        // next screen may be started.
        submit(writever, wrongCode(PHONE));
        waitForToast("验证码错误");
        assertNull(shadowOf(writever).getNextStartedActivity());
    }

    @Test
    public void resendMakesNewCodeAndDropsTheOldOne() {
        WriteverActivity writever = startFromRegister();
        // The old code is removed so that `containsKey` only turns true once the resend has stored
        // a fresh code.
        String first = backend.smsCodes.remove(PHONE);
        type(writever, R.id.writever_ed_ma, first);
        click(writever, R.id.writever_get_verification);
        // The old code goes with the tap, so it is not checked when the new one is sent.
        assertEquals("", ((TextView) writever.findViewById(R.id.writever_ed_ma)).getText().toString());
        waitFor(() -> backend.smsCodes.containsKey(PHONE));
        assertFalse(writever.findViewById(R.id.writever_get_verification).isEnabled());
        submit(writever, backend.smsCodes.get(PHONE));
        assertEquals(SetPswActivity.class.getName(), waitForStart(writever).getComponent().getClassName());
    }

    @Test
    public void contactDialsOwnPhoneOnceCallPermissionIsGranted() {
        WriteverActivity writever = startFromRegister();
        click(writever, R.id.writever_connect_kf);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(writever).getNextStartedActivity().getAction());
        // The request code 89 is the one passed back in `onRequestPermissionsResult` below.
        assertEquals(89, shadowOf(writever).getLastRequestedPermission().requestCode);

        writever.onRequestPermissionsResult(89, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant, the dial intent is expected to use "tel:" plus the screen's own
        // `PHONE`.
        Intent dial = shadowOf(writever).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + PHONE, dial.getDataString());
    }
}
