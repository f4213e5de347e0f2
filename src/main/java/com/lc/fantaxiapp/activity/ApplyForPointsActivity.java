/*
 * Lets the user apply for points against a project loaded from the server. onCreate finds the
 * views and fires MyIntegralPost. Its success callback stores type_id and either fills the project
 * card (image, title, level badge) or just puts the title in tv_platform. Tapping submit validates
 * the typed amount, copies type_id and the parsed integer into TijaoIntegralPost and executes it.
 * A success toasts the server message and closes the screen. Both request objects are fields built
 * with the activity and reused on each call.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.MyIntegralPost;
import com.lc.fantaxiapp.conn.TijaoIntegralPost;
import com.lc.fantaxiapp.entity.IntegralBean;
import com.lc.fantaxiapp.entity.PostIntegralBean;
import com.lc.fantaxiapp.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

public class ApplyForPointsActivity extends BaseActivity {
    /**
     * 申请积分
     */

    private TextView tv_tjsq;
    private TextView tv_platform;
    private EditText tv_platform_jf;
    /**
     * Stays 0 until the load returns a non-zero type_id, so a submit before that sends "0".
     */
    private int type_id; //积分项目类型

    private ImageView iv_shangji;

    LinearLayout
            shangji;
    private TextView tv_mysj;
    CircleImageView img_shenqing
            ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_points);
        initView();

        bindEvent();
    }


    private void bindEvent() {

        tv_tjsq.setOnClickListener(v -> {
            // An empty or blank field is rejected here, and so is a number out of int range.
            if (tv_platform_jf.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入积分");
                return;
            }
            // The int becomes text by concatenation, e.g. 12 becomes "12".
            tijaoIntegralPost.type_id = type_id + "";
            String points = tv_platform_jf.getText().toString().trim();
            try {
                // Example: "150" is sent as 150, while "1.5" or "abc" throws and shows the error
                // toast, so nothing is sent.
                tijaoIntegralPost.integral = Integer.parseInt(points);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("积分数值有误");
                return;
            }
            tijaoIntegralPost.execute();
        });
    }

    private void initView() {
        ((TextView) findViewById(R.id.title_text)).setText("申请积分");
        iv_shangji = findViewById(R.id.iv_shangji);
        shangji = findViewById(R.id.shangji);
        tv_mysj = findViewById(R.id.tv_mysj);
        tv_tjsq = findViewById(R.id.tv_tjsq);
        tv_platform = findViewById(R.id.tv_platform);
        img_shenqing = findViewById(R.id.img_shenqing);
        tv_platform_jf = findViewById(R.id.tv_platform_jf);

        // Runs last in initView because the callback writes into the views found above it.
        myIntegralPost.execute();
    }

    public MyIntegralPost myIntegralPost = new MyIntegralPost(new AsyCallBack<IntegralBean>() {
        @Override
        public void onSuccess(String toast, int what, IntegralBean data) throws Exception {
            super.onSuccess(toast, what, data);
            if (data.data != null) {
                // A non-zero type_id shows the project card and hides tv_platform; a zero type_id
                // only puts the title into tv_platform.
                if (data.data.type_id != 0) {
                    type_id = data.data.type_id;

                    GlideLoader.getInstance().get(data.data.img, img_shenqing, R.mipmap.my_default_big);
                    tv_platform.setVisibility(View.GONE);
                    tv_mysj.setText(data.data.title);
                    shangji.setVisibility(View.VISIBLE);
                    // level_id is compared as text: "1", "2" and "3" each pick a badge, and any
                    // other value keeps the image the layout set.
                    switch (data.data.level_id) {
                        case "1":
                            iv_shangji.setImageResource(R.mipmap.hhr);
                            break;
                        case "2":
                            iv_shangji.setImageResource(R.mipmap.dls);
                            break;
                        case "3":
                            iv_shangji.setImageResource(R.mipmap.red_tuiguang);
                            break;
                    }
                } else {
                    tv_platform.setText(data.data.title);
                }
            } else {
                ToastUtils.showShort("暂无数据");
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }
    });

    /**
     * 提交申请
     */
    public TijaoIntegralPost tijaoIntegralPost = new TijaoIntegralPost(new AsyCallBack<PostIntegralBean>() {
        @Override
        public void onSuccess(String toast, int what, PostIntegralBean data) throws Exception {

            // A null body is treated as a failure, with the same toast as onFail.
            if (data != null) {
                ToastUtils.showShort(data.message);
                finish();
            } else {
                ToastUtils.showShort("提交申请失败!");
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // Shows the failure toast after the parent callback's own handling.
            ToastUtils.showShort("提交申请失败!");
        }
    });

}
