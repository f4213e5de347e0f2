/*
 * Sends an upgrade request with a note. The button copies the trimmed note into
 * MyAgentApplyForUpgradePost and executes it. The callback toasts the server's data text and
 * closes the screen only when code is 0. The back control in the title bar simply finishes the
 * activity.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.MyAgentApplyForUpgradePost;
import com.lc.fantaxiapp.entity.ApplyReviewBean;
import com.zcx.helper.http.AsyCallBack;

public class ApplyForUpgradeActivity extends BaseActivity {
    /**
     * 申请升级
     */

    private TextView shenqing_uplevel;
    private EditText et_beizhu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_upgrade);
        initView();
        bindEvent();


    }


    private void initView() {
        ((TextView) findViewById(R.id.title_text)).setText("申请升级");
        et_beizhu = findViewById(R.id.et_beizhu);
        shenqing_uplevel = findViewById(R.id.shenqing_uplevel);

    }

    private void bindEvent() {

        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shenqing_uplevel.setOnClickListener(v -> {
            // Nothing checks for an empty note, so a blank field is sent as an empty string.
            myAgentApplyForUpgradePost.note = et_beizhu.getText().toString().trim();
            myAgentApplyForUpgradePost.execute();
        });
    }

    public MyAgentApplyForUpgradePost myAgentApplyForUpgradePost = new MyAgentApplyForUpgradePost(new AsyCallBack<ApplyReviewBean>() {
        @Override
        public void onSuccess(String toast, int what, ApplyReviewBean data) throws Exception {
            if (data != null) {
                // Both branches show data.data, but only code 0 also closes, so a rejected request
                // leaves the screen open for another try. A null body shows nothing at all.
                if (data.code == 0) {
                    ToastUtils.showShort(data.data);
                    finish();
                } else {
                    ToastUtils.showShort(data.data);
                }
            }
        }
    });
}
