/*
 * Lets an agent submit an invitation code. The confirm button checks that the trimmed input is not
 * empty, puts it into the request and sends it. A successful reply shows the server's message,
 * posts a MessageUpdate event for other screens, and closes this screen. A failure shows a fixed
 * invalid-code toast.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.FillInviationCodePost;
import com.lc.fantaxiapp.entity.AgentFillInviationCodeBean;
import com.lc.fantaxiapp.eventbus.MessageEvent;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/*
* 代理商填写
* */
public class InvitationCodeActivity extends BaseActivity {

    TextView tv_makesure;
    EditText edit_yqm;

    /**
     * The request object is reused across taps, and its code field is overwritten before each
     * execute.
     */
    public FillInviationCodePost fillInviationCodePost = new FillInviationCodePost(new AsyCallBack<AgentFillInviationCodeBean>() {
        @Override
        public void onSuccess(String toast, int type, AgentFillInviationCodeBean data) throws Exception {
            ToastUtils.showShort(data.message);
            EventBus.getDefault().post(new MessageEvent("MessageUpdate"));
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // The base failure handling runs before the fixed message is shown.
            super.onFail(toast, type);
            ToastUtils.showShort("邀请码错误");
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        initView();
        bindEvent();

    }

    private void initView() {
        TextView title_text = findViewById(R.id.title_text);
        title_text.setText("代理商管理");
        tv_makesure = findViewById(R.id.tv_makesure);
        edit_yqm = findViewById(R.id.edit_yqm);
    }

    private void bindEvent() {
        // Back closes this screen and also the agent management screen through its static
        // instance, so the user returns past both.
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                MyAgentManagementActivity.instance.finish();
            }
        });

        tv_makesure.setOnClickListener(v -> {
            // Whitespace-only input trims to empty and is rejected the same way as an empty field.
            String str_yqm = edit_yqm.getText().toString().trim();
            if (str_yqm == null || str_yqm.isEmpty()) {
                ToastUtils.showShort("邀请码不可为空");
                return;
            }

            fillInviationCodePost.Invite_code = str_yqm;
            fillInviationCodePost.execute();
        });

    }

}
