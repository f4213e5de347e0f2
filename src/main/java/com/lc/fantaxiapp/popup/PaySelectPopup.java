/*
 * Full-screen payment popup that lets the user pick one of two methods and pays the freight for a
 * stored order. Touching llWechert or llAlipay sets payType and swaps their backgrounds. The
 * confirm button posts PayAliFreightPost with orderId and, when the reply has code 0, starts
 * BaseApplication.WXPayAction for payType 2 or ALiPayAction otherwise. Only the ALiPayAction
 * success path dismisses the popup and calls the callback. Touching the background rl_bg closes
 * it.
 */
package com.lc.fantaxiapp.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.PayAliFreightPost;
import com.lc.fantaxiapp.entity.MultipleView;
import com.lc.fantaxiapp.entity.PayInfo;
import com.lc.fantaxiapp.pay.ALiPayAction;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

public class PaySelectPopup extends BasePopup {

    private Context mContext;

    private LinearLayout llWechert;

    private LinearLayout llAlipay;

    /**
     * Starts at 1, so confirming without touching either option takes the ALiPayAction branch.
     */
    private int payType = 1;

    //订单id
    private String orderId = "";

    public PaySelectPopup(final Context context, String orderId, final OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popwindow_select_pay);
        mContext = context;
        this.orderId = orderId;

        setFocusable(true);
        setOutsideTouchable(true);
        // Replaced by configPopWindow right after, which sets a black_50 ColorDrawable.
        setBackgroundDrawable(new BitmapDrawable());

        configPopWindow();

        getContentView().findViewById(R.id.rl_bg).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PaySelectPopup.this.dismiss();
                return true;
            }
        });

        llWechert = getContentView().findViewById(R.id.ll_wechert);
        // Any touch event on the view, not only a completed tap, selects this option, and
        // returning true keeps the view from treating it as a click.
        llWechert.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                llWechert.setBackgroundResource(R.mipmap.ic_select_pay);
                // llAlipay is assigned a few lines below; this listener runs only on a touch,
                // after construction has set it.
                llAlipay.setBackgroundResource(R.drawable.bg_pay_normal);
                payType = 2;

                return true;
            }
        });

        llAlipay = getContentView().findViewById(R.id.ll_alipay);

        llAlipay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                payType = 1;

                llAlipay.setBackgroundResource(R.mipmap.ic_select_pay);
                llWechert.setBackgroundResource(R.drawable.bg_pay_normal);


                return true;
            }
        });

        getContentView().findViewById(R.id.tv_pay_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayAliFreightPost post = new PayAliFreightPost(new AsyCallBack<PayInfo>() {
                    @Override
                    public void onSuccess(String toast, int type, PayInfo info) throws Exception {
                        // Replies with any other code start no payment.
                        if (info.code == 0) {
                            if (payType == 2) {
                                // The freight price is turned into a string and passed through
                                // MoneyUtils.getWXPrice. On this path the popup stays open and the
                                // callback is not called.
                                BaseApplication.WXPayAction.pay("运费支付", "exchange|" + info.result.member_id, info.result.order_number, "" + MoneyUtils.getWXPrice(info.result.freight_price + ""));

                            } else {
                                try {
                                    // The cast requires the popup to be built with an Activity
                                    // context; a ClassCastException here lands in the catch below
                                    // and is only printed.
                                    new ALiPayAction((Activity) mContext, "http://pay.example/v2.0/ali/notifyurl") {
                                        @Override
                                        protected void onSuccess() {
                                            dismiss();
                                            // The callback always receives null from this class.
                                            onItemClickCallBack.onItemClick(null);
                                        }

                                        @Override
                                        protected void onEnd() {

                                        }
                                    }.pay("运费支付", "exchange|" + info.result.member_id, info.result.order_number, info.result.freight_price);
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                });

                post.integral_order_id = orderId;
                post.execute(mContext);
            }
        });


    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Returns early while the popup is showing, so repeated calls do not show the window
        // again.
        if (isShowing())
            return;
        super.showAtLocation(parent, gravity, x, y);
    }


    @SuppressLint("WrongConstant")
    private void configPopWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.black_50)));
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView item);
    }
}
