/*
 * Tests the first step of changing the bound phone. The screen shows the saved phone read-only,
 * sends a code only when that phone is the one bound to the token's user, and opens the second
 * step once the code checks out. start saves both a token and a phone, so a mismatched pair
 * reaches the refusal path. next types a code and taps the title-bar action that moves to the next
 * step.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.widget.EditText;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModifyBingPhoneActivityTest extends LoginSteps {

    private ModifyBingPhoneActivity start(String phone) {
        BaseApplication.BasePreferences.saveToken("token-13800000001");
        BaseApplication.BasePreferences.savePhone(phone);
        return Robolectric.buildActivity(ModifyBingPhoneActivity.class).setup().get();
    }

    private static void next(ModifyBingPhoneActivity a, String code) {
        type(a, R.id.bind_phone_ver, code);
        click(a, R.id.title_right_name);
    }

    @Test
    public void boundPhoneGetsCodeAndNextOpensSecondStep() {
        ModifyBingPhoneActivity modify = start("13800000001");
        EditText phone = modify.findViewById(R.id.bind_phone_phone);
        assertEquals("13800000001", phone.getText().toString());
        assertFalse(phone.isEnabled());

        next(modify, "123456");
        // Tapping next before any code was requested is refused on the device.
        assertEquals("请先获取验证码", toast());
        click(modify, R.id.bind_phone_getver);
        // isGetVer turns true only after the backend has sent the code, so the test waits on that
        // flag.
        waitFor(() -> modify.isGetVer);
        assertFalse(modify.findViewById(R.id.bind_phone_getver).isEnabled());

        next(modify, backend.smsCodes.get("13800000001"));
        waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null);
        Intent intent = shadowOf(modify).getNextStartedActivity();
        assertEquals(ModifyBindPhoneNextActivity.class.getName(), intent.getComponent().getClassName());
        // The first step stays open under the second.
        assertFalse(modify.isFinishing());
    }

    @Test
    public void otherPhoneIsRefusedAndWrongCodeStays() {
        // The first user's token with the second user's phone: the backend refuses to send, and
        // the flag and button stay unchanged.
        ModifyBingPhoneActivity other = start("13800000002");
        click(other, R.id.bind_phone_getver);
        waitForToast("请输入当前绑定的手机号");
        assertFalse(other.isGetVer);
        assertTrue(other.findViewById(R.id.bind_phone_getver).isEnabled());

        ModifyBingPhoneActivity modify = start("13800000001");
        click(modify, R.id.bind_phone_getver);
        waitFor(() -> modify.isGetVer);
        // 1234 draws the wrong-code toast asynchronously, while 12345 draws the length toast at
        // once, so that toast is read without waiting.
        next(modify, "1234");
        waitForToast("验证码错误");
        next(modify, "12345");
        assertEquals("验证码位数有误", toast());
        assertNull(shadowOf(modify).getNextStartedActivity());
    }
}
