/*
 * Exercises the login screen against the test backend: password login, SMS-code login, error
 * messages, and the links out to register, forget-password and WeChat binding. An EventBus
 * subscriber records each UserInfo posted, and a list collects the tokens passed to the login
 * callback, so each test can check exactly what was announced. A successful login must save token,
 * member id, nickname and phone in preferences, post one UserInfo with state 1, run the callback
 * once and finish the activity. Refusals leave the activity open, post nothing and keep the token
 * empty.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends LoginSteps {

    /**
     * EventBus needs the subscriber method to be public so that registering an Events instance
     * finds the handler.
     */
    public static class Events {
        final List<UserInfo> seen = new ArrayList<>();

        @Subscribe
        public void on(UserInfo info) {
            seen.add(info);
        }
    }

    /**
     * Registered before each test and unregistered after it, so events posted in one test never
     * reach the next.
     */
    private final Events events = new Events();
    private final List<String> callbacks = new ArrayList<>();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(events);
    }

    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fixture user by position in the backend's users array; positions 0, 1 and 2 are the users
     * these tests log in as.
     */
    private JsonObject user(int index) {
        return backend.data.getAsJsonArray("users").get(index).getAsJsonObject();
    }

    /**
     * Waits until the get-code button is disabled, which the screen does only after the backend
     * accepted the request; an unregistered phone leaves it enabled.
     */
    private static void askCode(LoginActivity login, String phone) {
        type(login, R.id.login_phone_phone, phone);
        click(login, R.id.login_phone_getver);
        waitFor(() -> !login.findViewById(R.id.login_phone_getver).isEnabled());
    }

    @Test
    public void checkLoginOpensLoginAndPasswordLoginSavesUserAndRunsCallback() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no saved token the check starts LoginActivity for result with request code 200 and
        // must not run the callback yet.
        LoginActivity.CheckLoginStartActivity(host, callbacks::add, 200);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(callbacks.isEmpty());

        // Builds the login screen from the very intent the check sent, as the system would.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.login_name_zh, "13800000001");
        type(login, R.id.login_name_password, "123456");
        click(login, R.id.login_login);
        waitFor(login::isFinishing);

        // Login issues a new token, so the stored one must differ from the seeded fixture token
        // and be the same value that is saved, posted and passed to the callback.
        String token = user(0).get("token").getAsString();
        assertNotEquals("token-13800000001", token);
        assertEquals(token, BaseApplication.BasePreferences.getToken());
        assertEquals("1", prefs().getString("member_id", null));
        assertEquals("1", BaseApplication.BasePreferences.readUid());
        assertEquals("小明", prefs().getString("nickname", null));
        assertEquals("13800000001", BaseApplication.BasePreferences.getPhone());
        assertEquals(1, events.seen.size());
        assertEquals(1, events.seen.get(0).state);
        assertEquals(token, events.seen.get(0).token);
        assertEquals(Collections.singletonList(token), callbacks);
    }

    @Test
    public void savedTokenRunsCallbackAtOnce() {
        // A saved token makes the check run the callback with that token synchronously and start
        // nothing.
        BaseApplication.BasePreferences.saveToken("token-13800000002");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity.CheckLoginStartActivity(host, callbacks::add, 200);
        assertEquals(Collections.singletonList("token-13800000002"), callbacks);
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }

    @Test
    public void phoneTabSendsCodeAndCodeLoginSpendsIt() {
        LoginActivity login = start();
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_password).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.login_ver).getVisibility());
        click(login, R.id.login_up_phone);
        assertEquals(View.GONE, login.findViewById(R.id.login_password).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_ver).getVisibility());

        // The code is read back from the backend's record of sent codes, as a real user would read
        // it from the SMS.
        askCode(login, "13800000002");
        String code = backend.smsCodes.get("13800000002");
        type(login, R.id.login_phone_ver, code);
        click(login, R.id.login_login);
        waitFor(login::isFinishing);
        assertEquals("13800000002", BaseApplication.BasePreferences.getPhone());
        assertEquals(user(1).get("token").getAsString(), BaseApplication.BasePreferences.getToken());
        assertEquals(1, events.seen.get(0).state);

        // A second login with the same code must fail because codes are single-use: the screen
        // shows the already-used toast and stays open.
        LoginActivity again = start();
        click(again, R.id.login_up_phone);
        type(again, R.id.login_phone_phone, "13800000002");
        type(again, R.id.login_phone_ver, code);
        click(again, R.id.login_login);
        waitForToast("验证码已使用，请重新获取");
        assertFalse(again.isFinishing());
    }

    @Test
    public void wrongPasswordCodeOrPhoneIsRefusedWithServerMessage() {
        LoginActivity login = start();
        type(login, R.id.login_name_zh, "13800000001");
        type(login, R.id.login_name_password, "654321");
        click(login, R.id.login_login);
        waitForToast("账号或密码错误");

        // An unregistered phone is refused at the get-code step, and the button stays enabled so
        // the user can ask again.
        click(login, R.id.login_up_phone);
        type(login, R.id.login_phone_phone, "13900000000");
        click(login, R.id.login_phone_getver);
        waitForToast("该手机号未注册");
        assertTrue(login.findViewById(R.id.login_phone_getver).isEnabled());

        // A five-digit code is refused on the device with the length message, before any request,
        // which is why toast() is read without waiting.
        askCode(login, "13800000001");
        type(login, R.id.login_phone_ver, "12345");
        click(login, R.id.login_login);
        assertEquals("验证码位数有误", toast());
        // wrongCode gives a six-digit code different from the one sent, so only the backend's
        // check can reject it.
        type(login, R.id.login_phone_ver, wrongCode("13800000001"));
        click(login, R.id.login_login);
        waitForToast("验证码错误");
        assertFalse(login.isFinishing());
        assertTrue(events.seen.isEmpty());
        // After every refused attempt the token is still the empty string, so nothing counts as
        // logged in.
        assertEquals("", BaseApplication.BasePreferences.getToken());
    }

    @Test
    public void linksOpenRegisterAndForgetAndWechatOpensPhoneBinding() {
        LoginActivity login = start();
        click(login, R.id.login_tv_fashRegister);
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.login_tv_forgetpasw);
        assertEquals(ForgetPswActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The WeChat reply arrives asynchronously and opens ThreeBoundActivity with status 0 and
        // the third fixture user's id and token, while the login screen stays open.
        click(login, R.id.login_login_wx);
        Intent intent = waitForStart(login);
        assertEquals(ThreeBoundActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("0", intent.getStringExtra("status"));
        assertEquals("Wechat-local-user", intent.getStringExtra("unionId"));
        assertEquals("3", intent.getStringExtra("member_id"));
        assertEquals(user(2).get("token").getAsString(), intent.getStringExtra("token"));
        assertFalse(login.isFinishing());
    }
}
