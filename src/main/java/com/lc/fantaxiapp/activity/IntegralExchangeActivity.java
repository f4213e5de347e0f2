/*
 * Redeems a points code. The confirm button checks that the code field is not empty, stores its
 * text on the shared IntegralExchangePost and executes it. On code 0 the field is cleared and
 * IntegralExchangeFinishActivity opens with the response's points number as the "num" extra. Any
 * other code toasts the server message, and a failed request shows a fixed network-error toast.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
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
import com.lc.fantaxiapp.conn.IntegralExchangePost;
import com.lc.fantaxiapp.entity.IntegralExchangeModle;
import com.zcx.helper.http.AsyCallBack;

public class IntegralExchangeActivity extends BaseActivity {

    @BindView(R.id.et_coupon_code)
    EditText etCouponCode;
    @BindView(R.id.tv_sure_exchange)
    TextView tvSureExchange;
    /**
     * Set in onAsyLayoutInit and used as the Intent context in the callback, which can only run
     * after a click has started a request.
     */
    private IntegralExchangeActivity mContext;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.integral_duihuan));
        mContext = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_exchange);
    }

    public IntegralExchangePost exchangePost = new IntegralExchangePost(new AsyCallBack<IntegralExchangeModle>() {
        @Override
        public void onSuccess(String toast, int what, IntegralExchangeModle integralExchangeModle) throws Exception {
            if (integralExchangeModle.getCode() == 0){
                etCouponCode.setText("");
                // The finish screen reads this extra with getIntExtra("num", 0), so the key must
                // match there.
                startActivity(new Intent(mContext,IntegralExchangeFinishActivity.class).putExtra("num",integralExchangeModle.getData().getIntegral_number()));
            }else{
                ToastUtils.showShort(integralExchangeModle.getMessage());
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort("网络异常，请稍后再试");
        }
    });

    @OnClick(R.id.tv_sure_exchange)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure_exchange:
                // An empty field shows a prompt toast and sends no request.
                if (StringUtils.isEmpty(etCouponCode.getText())) {
                    ToastUtils.showShort("请输入兑换码");
                } else {
                    exchangePost.integral_code = etCouponCode.getText().toString();
                    exchangePost.execute();
                }
                break;
        }
    }
}
