/*
 * Tests the profile page: it shows the user's phone, nickname and sex from the backend and opens
 * the nickname editor. It also updates on MyInfomationChange events, offers camera, album or
 * cancel for the avatar, uploads a picked picture and changes sex through a dialog. shown(Class)
 * returns the dialog of that type currently on screen, and text reads a TextView by id.
 */
package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.request.GenericRequest;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.HeadDialog;
import com.lc.fantaxiapp.dialog.SexDialog;
import com.lc.fantaxiapp.eventbus.MyInfomationChange;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest extends SettingsTestCase {

    /**
     * Returns once the nickname shows "小明", which means the profile request has returned.
     */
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

        // The page updates within this post call, because the next line checks it without idling.
        EventBus.getDefault().post(new MyInfomationChange("小新"));
        assertEquals("小新", text(info, R.id.personal_nickname));
    }

    @Test
    public void avatarRowOffersCameraAndAlbumAndCancel() {
        PersonalInfoActivity info = start();
        // Each dialog choice is paired with the intent action it should start; cancel starts
        // nothing, so its expected action is null.
        int[] choices = {R.id.head_camera, R.id.head_album, R.id.head_cancel};
        String[] actions = {MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK, null};
        for (int i = 0; i < choices.length; i++) {
            info.findViewById(R.id.personal_rl_iv).performClick();
            Dialog head = shown(HeadDialog.class);
            head.findViewById(choices[i]).performClick();
            assertFalse(head.isShowing());
            Intent started = shadowOf(info).getNextStartedActivity();
            assertEquals(actions[i], started == null ? null : started.getAction());
            // Lets the closed dialog finish before the row is tapped again.
            idle();
        }
        // The three rounds leave no extra started intent behind.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    /** The picture that the view was last given to show (Glide's request model), or null. */
    private static Object shownPicture(View v) throws Exception {
        // Glide keeps its request as the view's tag; its private model field is read by
        // reflection, and null is returned when the tag is missing or of another type.
        if (!(v.getTag() instanceof GenericRequest)) return null;
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(v.getTag());
    }

    @Test
    public void aPickedPictureBecomesTheAvatarOnTheServerAndIsShownHereAndInTheSettings() throws Exception {
        // The settings page is created first so it is alive when the avatar changes and must show
        // the new one too.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PersonalInfoActivity info = start();
        info.findViewById(R.id.personal_rl_iv).performClick();
        shown(HeadDialog.class).findViewById(R.id.head_album).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // A cancelled pick must upload nothing.
        shadowOf(info).receiveResult(pick, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(0, backend.uploads.size());

        // A three-byte temporary file; the same bytes must arrive at the backend.
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The backend stores the first upload as "upload/1.jpg", and both pages must be showing
        // that path.
        waitFor(() -> "upload/1.jpg".equals(shownPicture(info.findViewById(R.id.personal_avatar)))
                && "upload/1.jpg".equals(shownPicture(setting.findViewById(R.id.setting_avatar))));
        assertArrayEquals(new byte[]{4, 5, 6}, backend.uploads.get("upload/1.jpg"));
        assertEquals("upload/1.jpg", backend.data.getAsJsonArray("users").get(0).getAsJsonObject().get("avatar").getAsString());
    }

    @Test
    public void sexRowChangesTheSex() {
        PersonalInfoActivity info = start();
        info.findViewById(R.id.personal_rl_sex).performClick();
        shown(SexDialog.class).findViewById(R.id.sex_woman).performClick();
        waitFor(() -> text(info, R.id.personal_sex).equals("女"));
        // Choosing woman is stored as "2" and shown as "女".
        assertEquals("2", backend.data.getAsJsonArray("users").get(0).getAsJsonObject().get("sex").getAsString());
    }
}
