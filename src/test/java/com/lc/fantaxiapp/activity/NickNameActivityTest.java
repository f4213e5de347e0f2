/*
 * Tests the nickname editor. It opens with the current nickname "小明", trims and validates the
 * input, and sends it to the backend. On success it stores the name in preferences, posts a
 * MyInfomationChange event and finishes, and the test checks each of these outcomes. The test
 * instance subscribes to EventBus only around the save tap and collects the posted nicknames in
 * changes.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.widget.EditText;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.MyInfomationChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NickNameActivityTest extends SettingsTestCase {

    /**
     * Nicknames from MyInfomationChange events received while this instance is registered; JUnit
     * makes a new instance for each test, so the list starts empty each time.
     */
    private final List<String> changes = new ArrayList<>();

    @Subscribe
    public void onChange(MyInfomationChange change) {
        changes.add(change.nickname);
    }

    private NickNameActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NickNameActivity.class).putExtra("nickname", "小明");
        return Robolectric.buildActivity(NickNameActivity.class, intent).setup().get();
    }

    /**
     * Nickname of the first user in the backend's users array, the user these tests edit.
     */
    private static String storedNickname(com.google.gson.JsonObject data) {
        return data.getAsJsonArray("users").get(0).getAsJsonObject().get("nickname").getAsString();
    }

    @Test
    public void saveSendsNicknameThenStoresPostsAndCloses() {
        NickNameActivity nick = start();
        EditText field = nick.findViewById(R.id.edit_nickname_name);
        assertEquals("昵称", text(nick, R.id.title_name));
        assertEquals("小明", field.getText().toString());
        // The cursor is placed after the prefilled two-character name.
        assertEquals(2, field.getSelectionStart());

        // Spaces around the name must be trimmed before saving, so the stored value is "新名字_01".
        field.setText("  新名字_01 ");
        // Registration covers only the save; the finally block unregisters so that a failed wait
        // does not leave this instance subscribed to the default bus.
        EventBus.getDefault().register(this);
        try {
            nick.findViewById(R.id.edit_nickname_save).performClick();
            waitFor(nick::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("新名字_01", storedNickname(backend.data));
        assertEquals("新名字_01", prefs().getString("nickname", null));
        assertEquals(1, changes.size());
        assertEquals("新名字_01", changes.get(0));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAndInvalidNamesAreRefusedAndClearEmptiesTheField() {
        NickNameActivity nick = start();
        EditText field = nick.findViewById(R.id.edit_nickname_name);
        nick.findViewById(R.id.edit_nickname_clear).performClick();
        assertEquals("", field.getText().toString());
        // Lets the work posted by the clear tap run before the saves are tried.
        idle();

        // Each name is paired with the toast at the same index: an all-blank name counts as empty,
        // while an inner space or a hyphen breaks the character rule.
        String[] names = {"   ", "Tom 01", "a-b"};
        String[] messages = {"请输入昵称", "昵称只能包含中文、字母、数字和下划线", "昵称只能包含中文、字母、数字和下划线"};
        for (int i = 0; i < names.length; i++) {
            field.setText(names[i]);
            nick.findViewById(R.id.edit_nickname_save).performClick();
            idle();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(nick.isFinishing());
        assertEquals("小明", storedNickname(backend.data));
    }

    @Test
    public void refusedByServerShowsItsMessageAndStays() {
        // Committed synchronously so the page reads the expired token when it starts; the backend
        // then refuses the save.
        prefs().edit().putString("token", "expired").commit();
        NickNameActivity nick = start();
        ((EditText) nick.findViewById(R.id.edit_nickname_name)).setText("小新");
        nick.findViewById(R.id.edit_nickname_save).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nick.isFinishing());
        assertEquals("小明", prefs().getString("nickname", null));
        assertTrue(changes.isEmpty());
    }
}
