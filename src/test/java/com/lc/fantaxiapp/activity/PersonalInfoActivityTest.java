package com.lc.fantaxiapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.HeadDialog;
import com.lc.fantaxiapp.dialog.SexDialog;
import com.lc.fantaxiapp.eventbus.MyInfomationChange;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest extends SettingsTestCase {

    private PersonalInfoActivity start() {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitFor(() -> text(info, R.id.personal_nickname).equals("小明"));
        return info;
    }

    @Test
    public void showsProfileAndNicknameRowOpensEditorAndShowsNewName() {
        PersonalInfoActivity info = start();
        assertEquals("个人信息", text(info, R.id.title_name));
        assertEquals("13800000001", text(info, R.id.personal_username));
        assertEquals("未设置", text(info, R.id.personal_sex));

        info.findViewById(R.id.personal_rl_nickname).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(NickNameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("小明", intent.getStringExtra("nickname"));

        EventBus.getDefault().post(new MyInfomationChange("小新"));
        assertEquals("小新", text(info, R.id.personal_nickname));
    }

    @Test
    public void avatarRowOffersCameraAndAlbumAndCancel() {
        PersonalInfoActivity info = start();
        int[] choices = {R.id.head_camera, R.id.head_album, R.id.head_cancel};
        String[] actions = {MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK, null};
        for (int i = 0; i < choices.length; i++) {
            info.findViewById(R.id.personal_rl_iv).performClick();
            Dialog head = shown(HeadDialog.class);
            head.findViewById(choices[i]).performClick();
            assertFalse(head.isShowing());
            Intent started = shadowOf(info).getNextStartedActivity();
            assertEquals(actions[i], started == null ? null : started.getAction());
            idle();
        }
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void sexRowChangesTheSex() {
        PersonalInfoActivity info = start();
        info.findViewById(R.id.personal_rl_sex).performClick();
        shown(SexDialog.class).findViewById(R.id.sex_woman).performClick();
        waitFor(() -> text(info, R.id.personal_sex).equals("女"));
        assertEquals("2", backend.data.getAsJsonArray("users").get(0).getAsJsonObject().get("sex").getAsString());
    }
}
