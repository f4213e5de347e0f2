/*
 * Shows the user's profile and lets them change avatar, nickname and sex. Views are looked up only
 * once the asynchronously inflated layout is ready, and the first profile fetch starts there too.
 * Each request object takes its inputs through public fields that are set just before execute. A
 * new picture comes back through onActivityResult as a file that is uploaded; the profile is then
 * fetched again and a MyInfomationChange is posted. The activity is an EventBus subscriber from
 * onCreate to onDestroy, so any such event, its own included, rewrites the nickname row.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.AvatarPost;
import com.lc.fantaxiapp.conn.ChangeSexAndNicknamePost;
import com.lc.fantaxiapp.conn.MyInfoPost;
import com.lc.fantaxiapp.dialog.HeadDialog;
import com.lc.fantaxiapp.dialog.SexDialog;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.eventbus.MyInfomationChange;
import com.lc.fantaxiapp.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 个人信息: the profile (my/info) with its avatar, member name, nickname, member code and sex rows.
 */
public class PersonalInfoActivity extends BaseActivity {

    /**
     * These are request codes for the two picture sources. onActivityResult tests only for CAMERA
     * and handles every other code as a picked image.
     */
    public static final int CAMERA = 1;
    public static final int ALBUM = 2;

    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;

    private CircleImageView avatar;
    private TextView username, nickname, sex;

    /**
     * The rows are filled only when the reply's code is 0; any other code leaves them as they
     * were. A null or empty avatar URL shows the default picture, which is also handed to the
     * loader.
     */
    private MyInfoPost myInfoPost = new MyInfoPost(new AsyCallBack<MyInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MyInfoPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.avatar == null || info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_big);
                }
                // The member-name row shows the phone number from the profile.
                username.setText(info.phone);
                nickname.setText(info.nickname);
                setSex(info.sex);
            }
        }
    });

    /**
     * The server's toast is shown either way. The row is updated only on code 0, and from
     * sexPost.sex, the value set just before execute.
     */
    private ChangeSexAndNicknamePost sexPost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(toast);
            if (info.code == 0) {
                setSex(sexPost.sex);
            }
        }
    });

    /** The new avatar is shown here and told to the settings screen. */
    private AvatarPost avatarPost = new AvatarPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String path) throws Exception {
            // Re-fetching the profile is what puts the uploaded avatar on screen, because the path
            // handed to this callback is not used.
            myInfoPost.execute(context, false);
            // The event carries the unchanged nickname, and this activity, being subscribed,
            // receives it too and writes the same text back.
            EventBus.getDefault().post(new MyInfomationChange(nickname.getText().toString()));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_personal_info);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.personal_info));
        avatar = findViewById(R.id.personal_avatar);
        username = findViewById(R.id.personal_username);
        nickname = findViewById(R.id.personal_nickname);
        sex = findViewById(R.id.personal_sex);
        // This runs here rather than in onCreate because the callbacks write into the views found
        // just above.
        myInfoPost.execute(context, true);
    }

    private void setSex(String value) {
        // Comparing from the literal side means a null value shows as not set instead of throwing.
        // For example, "2" gives woman, and "0" or null gives not set.
        sex.setText("1".equals(value) ? R.string.man : "2".equals(value) ? R.string.woman : R.string.not_set);
    }

    @Subscribe
    public void onNicknameChange(MyInfomationChange change) {
        nickname.setText(change.nickname);
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_nickname, R.id.personal_rl_hyma, R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:
                new HeadDialog(context) {
                    @Override
                    protected void onCamera() {
                        // The camera intent carries no output URI, so the result holds only a
                        // small bitmap in the "data" extra.
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
                    }

                    @Override
                    protected void onAlbum() {
                        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), ALBUM);
                    }
                }.show();
                break;
            case R.id.personal_rl_nickname:
                startActivity(new Intent(context, NickNameActivity.class).putExtra("nickname", nickname.getText().toString()));
                break;
            case R.id.personal_rl_sex:
                new SexDialog(context) {
                    @Override
                    protected void onSex(String value) {
                        // other selects which profile field the shared post object changes. It is
                        // set on every use because the same instance serves each request.
                        sexPost.other = "sex";
                        sexPost.sex = value;
                        sexPost.execute(context, true);
                    }
                }.show();
                break;
            default:
                // 会员名 is shown on its row; 会员码 is HorizontalBarCodeActivity's, which joins with the wallet part.
                break;
        }
    }

    /** The taken (a small bitmap) or picked picture is uploaded as the avatar; a cancelled one changes nothing. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is dropped as well, because both branches below read from it.
        if (resultCode != RESULT_OK || data == null) return;
        try {
            if (requestCode == CAMERA) {
                // Each capture gets a new, uniquely named file in the app cache, and the bitmap is
                // written to it as a JPEG at quality 90.
                avatarPost.file = File.createTempFile("avatar", ".jpg", getCacheDir());
                FileOutputStream out = new FileOutputStream(avatarPost.file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } else {
                avatarPost.file = AvatarPost.copy(this, data.getData());
            }
            // The upload starts only if the file step finished without an exception. A missing
            // bitmap extra or a failed copy lands in the catch and shows a toast instead.
            avatarPost.execute(context, true);
        } catch (Exception e) {
            ToastUtils.showShort("图片读取失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate, so the bus stops holding and calling the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
