/*
 * Tests the account settings screen with a user signed in by SettingsTestCase. It checks the
 * loaded profile and cache-size label, and that each row starts its own screen. It checks that
 * clearing the cache, logging out and cancelling the account each ask through a dialog before
 * acting. It also checks that only a sign-in UserInfo event makes the screen load the profile
 * again. During the logout test the test object subscribes itself to EventBus and records events
 * in posted.
 */
package com.lc.fantaxiapp.activity;

import android.app.Dialog;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.AffirmDialog;
import com.lc.fantaxiapp.dialog.AffirmLeftConfirmDialog;
import com.lc.fantaxiapp.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends SettingsTestCase {

    /**
     * Filled only while this object is registered on EventBus; it is cleared at the start of each
     * logout round, so its size counts only that round's posts.
     */
    private final List<UserInfo> posted = new ArrayList<>();

    @Subscribe
    public void onUserInfo(UserInfo info) {
        posted.add(info);
    }

    private SettingActivity start() {
        final SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Setup returns before the profile request completes; waiting for the nickname field to
        // show the signed-in name makes later checks see the loaded profile.
        waitFor(() -> text(setting, R.id.setting_nickname).equals("小明"));
        return setting;
    }

    private static String cacheLabel(SettingActivity setting) {
        // Child index 2 of the clear-cache row holds the size text, so this depends on that layout
        // order.
        return ((TextView) ((RelativeLayout) setting.findViewById(R.id.setting_clear)).getChildAt(2)).getText().toString();
    }

    @Test
    public void loadsProfileAndCacheSizeAndRowsOpenTheirScreens() throws Exception {
        // A 3072-byte file in the cache directory gives 3072 / 1024 = 3.00KB, the label expected
        // once the screen has measured the cache.
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3072]);
        }
        SettingActivity setting = start();
        assertEquals("账户设置", text(setting, R.id.title_name));
        assertEquals("用户名:13800000001", text(setting, R.id.setting_username));
        assertEquals("3.00KB", cacheLabel(setting));

        // rows and screens are parallel arrays: each index must pair a row with the screen it
        // starts.
        int[] rows = {R.id.setting_security, R.id.setting_address, R.id.setting_feedback, R.id.setting_aboutus,
                R.id.setting_myinfomation, R.id.setting_connect, R.id.setting_copyright};
        Class<?>[] screens = {SecurityActivity.class, AddressActivity.class, FeedBackActivity.class, AboutUsActivity.class,
                PersonalInfoActivity.class, AccountAssociationActivity.class, ShopIdentificationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            // Draining the looper between rows lets the debounce flag be re-enabled, so the next
            // row's click is not dropped.
            idle();
            assertEquals(screens[i].getName(), nextStarted(setting));
        }
        assertEquals("关于我们", text(Robolectric.buildActivity(AboutUsActivity.class).setup().get(), R.id.title_name));
    }

    @Test
    public void clearCacheAsksFirstThenClearsAndShowsZero() throws Exception {
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        // An empty file is enough, because the test only checks that the file is removed and the
        // label then reads 0K.
        new FileOutputStream(cached).close();
        SettingActivity setting = start();

        setting.findViewById(R.id.setting_clear).performClick();
        Dialog ask = shown(AffirmLeftConfirmDialog.class);
        assertEquals("提示", ((TextView) ask.findViewById(R.id.affirm_left_title)).getText().toString());
        assertEquals("确定清除缓存吗？", ((TextView) ask.findViewById(R.id.affirm_left_content)).getText().toString());
        // Cancel only closes the dialog: the file stays in place.
        ask.findViewById(R.id.affirm_left_cancel).performClick();
        assertFalse(ask.isShowing());
        assertTrue(cached.exists());

        // Idled so the debounce flag is re-enabled before the row is clicked a second time.
        idle();
        setting.findViewById(R.id.setting_clear).performClick();
        shown(AffirmLeftConfirmDialog.class).findViewById(R.id.affirm_left_affirm).performClick();
        assertFalse(cached.exists());
        // With nothing cached the label reads 0K, a different format from the 3.00KB shown for a
        // nonzero size.
        assertEquals("0K", cacheLabel(setting));
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAndCancellationAskFirstThenClearLoginAndKeepOnlyMain() throws Exception {
        // Logout and account cancellation run the same sequence; the parallel arrays differ only
        // in the row and its question text.
        int[] rows = {R.id.setting_quit, R.id.setting_cancellation_layout};
        String[] questions = {"确定退出登录吗？", "注销后账号的登录信息将被清除，确定注销账号吗？"};
        EventBus.getDefault().register(this);
        try {
            for (int i = 0; i < rows.length; i++) {
                // signIn runs again each round because the previous round's confirm cleared the
                // saved login.
                signIn();
                posted.clear();
                // A running MainActivity lets the test check that confirming finishes the settings
                // screen but not main; main is destroyed at the end of each round.
                ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                SettingActivity setting = start();

                setting.findViewById(rows[i]).performClick();
                Dialog ask = shown(AffirmDialog.class);
                assertEquals(questions[i], ((TextView) ask.findViewById(R.id.affirm_content)).getText().toString());
                ask.findViewById(R.id.affirm_cancel).performClick();
                // After cancel the token saved by signIn is still there.
                assertEquals("token-13800000001", BaseApplication.BasePreferences.getToken());
                assertFalse(setting.isFinishing());

                idle();
                setting.findViewById(rows[i]).performClick();
                shown(AffirmDialog.class).findViewById(R.id.affirm_affirm).performClick();
                // Confirming empties the token, phone and nickname, sets distribution_id to "0"
                // and posts exactly one UserInfo, with state 8 and an empty token.
                assertEquals("", BaseApplication.BasePreferences.getToken());
                assertEquals("", BaseApplication.BasePreferences.getPhone());
                assertEquals("", prefs().getString("nickname", null));
                assertEquals("0", prefs().getString("distribution_id", null));
                assertEquals(1, posted.size());
                assertEquals(8, posted.get(0).state);
                assertEquals("", posted.get(0).token);
                assertTrue(setting.isFinishing());
                assertFalse(main.get().isFinishing());
                main.destroy();
            }
        } finally {
            // Unregistered in finally, so a failed assertion does not leave this test object
            // subscribed during later tests.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void signInEventReloadsProfileOtherEventsDoNot() throws Exception {
        SettingActivity setting = start();
        // The backend nickname is changed so that a reload shows up: the field changes only if the
        // profile is fetched again.
        backend.data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("nickname", "大明");

        UserInfo other = new UserInfo();
        other.state = 8;
        EventBus.getDefault().post(other);
        // When no reload should happen there is nothing to wait for, so the looper is drained six
        // times with 50 ms sleeps, about 300 ms, before the name is checked as unchanged.
        for (int i = 0; i < 6; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("小明", text(setting, R.id.setting_nickname));

        // State 1 is the event the screen reacts to; after it the new backend nickname appears.
        UserInfo signedIn = new UserInfo();
        signedIn.state = 1;
        EventBus.getDefault().post(signedIn);
        waitFor(() -> text(setting, R.id.setting_nickname).equals("大明"));
    }
}
