package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.UserInfo;
import com.lc.fantaxiapp.view.AgreementView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ThreeBoundActivityTest extends LoginSteps {

    public static class Events {
        final List<UserInfo> seen = new ArrayList<>();

        @Subscribe
        public void on(UserInfo info) {
            seen.add(info);
        }
    }

    /** Started as LoginActivity starts it for the WeChat account that has no phone yet (user 3). */
    private ThreeBoundActivity start() {
        Intent intent = new Intent(BaseApplication.INSTANCE, ThreeBoundActivity.class)
                .putExtra("status", "0").putExtra("token", "token-wechat-3").putExtra("unionId", "Wechat-local-user")
                .putExtra("member_id", "3").putExtra("avatar", "").putExtra("nickname", "Wechat用户");
        return Robolectric.buildActivity(ThreeBoundActivity.class, intent).setup().get();
    }

    private void askCode(ThreeBoundActivity a, String phone) {
        type(a, R.id.three_ed_phone, phone);
        click(a, R.id.three_get_verification);
        waitFor(() -> !a.findViewById(R.id.three_get_verification).isEnabled());
    }

    @Test
    public void bindingSavesLoginMergesCartReadsDistributionAndReturnsToMain() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        ThreeBoundActivity bound = start();
        assertEquals("微信登录", ((TextView) bound.findViewById(R.id.title_name)).getText().toString());
        askCode(bound, "13800000009");
        type(bound, R.id.three_ed_ma, backend.smsCodes.get("13800000009"));
        ((AgreementView) bound.findViewById(R.id.register_agreen)).setChecked(true);
        click(bound, R.id.three_gl);
        waitFor(() -> !events.seen.isEmpty() && "0".equals(prefs().getString("distribution_id", null)));
        EventBus.getDefault().unregister(events);

        assertEquals(2, events.seen.get(0).state);
        assertEquals("token-wechat-3", events.seen.get(0).token);
        assertTrue(bound.isFinishing());
        assertEquals("13800000009", BaseApplication.BasePreferences.getPhone());
        assertEquals("token-wechat-3", BaseApplication.BasePreferences.getToken());
        assertEquals("3", BaseApplication.BasePreferences.readUid());
        assertEquals("Wechat用户", prefs().getString("nickname", null));
        assertFalse(prefs().getBoolean("is_distribution", true));
        JsonObject user = backend.data.getAsJsonArray("users").get(2).getAsJsonObject();
        assertEquals("13800000009", user.get("phone").getAsString());
        JsonArray cart = backend.data.getAsJsonArray("cart");
        assertEquals(1, cart.size());
        assertEquals("3", cart.get(0).getAsJsonObject().get("member_id").getAsString());
        assertEquals(0, backend.data.getAsJsonArray("guest_cart").size());
    }

    @Test
    public void eachCheckStopsWithItsMessage() {
        ThreeBoundActivity bound = start();
        type(bound, R.id.three_ed_phone, "13800000009");
        click(bound, R.id.three_gl);
        assertEquals("请先获取验证码", toast());

        askCode(bound, "13800000001");
        waitForToast("该手机号已绑定其他账号");
        askCode(bound, "13800000009");
        waitForToast("验证码已发送");
        click(bound, R.id.three_gl);
        assertEquals("请输入验证码", toast());
        type(bound, R.id.three_ed_ma, "12345");
        click(bound, R.id.three_gl);
        assertEquals("请同意协议", toast());
        ((AgreementView) bound.findViewById(R.id.register_agreen)).setChecked(true);
        click(bound, R.id.three_gl);
        assertEquals("验证码位数有误", toast());
        type(bound, R.id.three_ed_ma, wrongCode("13800000009"));
        click(bound, R.id.three_gl);
        waitForToast("验证码错误");
        assertFalse(bound.isFinishing());
        assertEquals("", backend.data.getAsJsonArray("users").get(2).getAsJsonObject().get("phone").getAsString());
    }
}
