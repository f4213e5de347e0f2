/*
 * Transfers points to another user by phone number. A tap checks that both the phone and amount
 * fields are filled, then asks for confirmation in an AffirmDialog; only onAffirm copies the
 * fields onto the shared IntegralGiftPost and executes it. On code 0 an IntegralBean(4) event is
 * posted on the default EventBus and the screen finishes. The server message is toasted for every
 * completed response, and a failed request shows a network-error toast.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.IntegralGiftPost;
import com.lc.fantaxiapp.dialog.AffirmDialog;
import com.lc.fantaxiapp.entity.IntegralExchangeModle;
import com.lc.fantaxiapp.eventbus.IntegralBean;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class IntegralGiftActivity extends BaseActivity {

    @BindView(R.id.et_coupon_tel)
    EditText etCouponTel;
    @BindView(R.id.et_integral_num)
    EditText etCouponNum;
    @BindView(R.id.tv_gift)
    TextView tvGift;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.integral_zhuanrang));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_gift);
    }

    public IntegralGiftPost giftPost = new IntegralGiftPost(new AsyCallBack<IntegralExchangeModle>() {
        @Override
        public void onSuccess(String toast, int what, IntegralExchangeModle integralExchangeModle) throws Exception {
            if (integralExchangeModle.getCode() == 0){
                // The event is posted before finish, so subscribers are told about the transfer
                // while this screen closes.
                EventBus.getDefault().post(new IntegralBean(4));
                finish();
            }
            // This sits outside the if, so the message appears for success (after finish was
            // called) and for error codes alike.
            ToastUtils.showShort(integralExchangeModle.getMessage());
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort("网络异常，请稍后再试");
        }
    });

    @OnClick(R.id.tv_gift)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gift:
                // Phone is checked first, so with both fields empty only the phone prompt appears.
                if (StringUtils.isEmpty(etCouponTel.getText())){
                    ToastUtils.showShort("请输入手机号");
                }else if (StringUtils.isEmpty(etCouponNum.getText())){
                    ToastUtils.showShort("请输入赠送积分");
                }else {
                    AffirmDialog dialog = new AffirmDialog(this, "请您确认转让手机号，确认不可退回") {
                        @Override
                        public void onAffirm() {
                            // The fields are read when the user confirms, not when the dialog is
                            // built, so the request carries their values at that moment.
                            giftPost.integral_number = etCouponNum.getText().toString();
                            giftPost.mobile = etCouponTel.getText().toString();
                            giftPost.execute();
                        }
                    };
                    dialog.setAffirmBg(R.drawable.shape_solid_left_bottom_conrners_red);
                    dialog.show();
                }
                break;
        }
    }

}
