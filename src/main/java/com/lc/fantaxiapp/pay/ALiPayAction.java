// Stand-in for Alipay (a billing service): pay takes the order and answers unpaid (no onSuccess); onEnd follows.
package com.lc.fantaxiapp.pay;

import android.app.Activity;
import android.widget.Toast;

public abstract class ALiPayAction {

    private final Activity activity;
    private final String notifyUrl;

    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
        this.notifyUrl = notifyUrl;
    }

    public void pay(String subject, String body, String orderNumber, String price) {
        Toast.makeText(activity, "支付宝支付未开通，订单未支付", Toast.LENGTH_SHORT).show();
        onEnd();
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();
}
