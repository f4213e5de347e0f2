/*
 * Screen for editing the user's nickname. It prefills the field from the "nickname" intent extra
 * and checks input on Save: the text is trimmed, must not be empty, and must match an
 * allowed-character pattern. A valid value is sent through ChangeSexAndNicknamePost with other set
 * to "nickname". When the reply's code is 0, the new name is saved to preferences, a
 * MyInfomationChange event is posted, and the screen goes back.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ChangeSexAndNicknamePost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.eventbus.MyInfomationChange;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * des:修改昵称
 */

public class NickNameActivity extends BaseActivity {

    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;

    /**
     * The callback reads sexAndNicknamePost.nickname, which the save click sets just before
     * execute, so the value stored and broadcast is the one that was sent. The server's toast is
     * shown whatever the code is; the other steps run only when the code is 0.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(toast);
            if (info.code == 0) {
                BaseApplication.BasePreferences.saveNickname(sexAndNicknamePost.nickname);
                EventBus.getDefault().post(new MyInfomationChange(sexAndNicknamePost.nickname));
                onBackPressed();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is loaded through setContentViewAsy, and binding happens in onAsyLayoutInit,
        // so the @BindView fields are null until that callback runs.
        setContentViewAsy(R.layout.activity_nickname);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(this.getResources().getString(R.string.nickname));
        ChangeUtils.setViewColor(mEditNicknameSave);
        // If the extra is absent, getStringExtra returns null and the field shows empty text.
        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));
        // Puts the cursor at the end of the prefilled name, for example at position 4 for "Mike".
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());
    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save:
                // The trimmed text is checked, so input made only of spaces counts as empty, and
                // the field's hint is shown as the prompt.
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditNicknameName.getHint());
                    return;
                } else if (!check(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.invalid_nickname_msg));
                    return;
                }
                sexAndNicknamePost.other = "nickname";
                // The trimmed value is what gets sent and later saved, so leading and trailing
                // spaces never reach the server.
                sexAndNicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                sexAndNicknamePost.execute(this.context, true);
                break;
        }
    }

    /**
     * 运用正则表达式限制使用非法字符
     *
     * @return boolean
     */
    public boolean check(String str) {
        // Allows one or more ASCII letters, digits, underscores, or CJK ideographs in the range
        // 4e00 to 9fa5. For example "张三_01" matches, while "a b" or "bob!" fails on the space or
        // the "!". An empty string fails because of the "+".
        String regEx = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        Pattern pat = Pattern.compile(regEx);
        Matcher mat = pat.matcher(str);
        return mat.matches();
    }
}
