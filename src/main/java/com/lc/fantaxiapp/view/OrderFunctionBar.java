package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.fantaxiapp.R;

/**
 * The buttons at the foot of an order. setType picks them by the order's state: "10" waits for payment
 * (cancel, and pay when pay is "1"), "2" is shipped (logistics, confirm receipt), "9" is received (logistics);
 * other states ("7" waiting for delivery, "11" closed) show none, and the bar hides.
 */
public class OrderFunctionBar extends LinearLayout implements View.OnClickListener {

    private OnOrderFunctionCallBack onOrderFunctionCallBack;
    private View cancel, pay, logistics, take;
    /** The order's state and the invoice, payment and refund states the caller gave. */
    public String status, invoice, payState, refund;

    public OrderFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.order_function_bar, this, true);
        cancel = findViewById(R.id.order_bar_cancel);
        pay = findViewById(R.id.order_bar_pay);
        logistics = findViewById(R.id.order_bar_logistics);
        take = findViewById(R.id.order_bar_take);
        for (View button : new View[]{cancel, pay, logistics, take}) {
            button.setOnClickListener(this);
        }
        setType("11", "", "0", "0");
    }

    public void setType(String status, String invoice, String payState, String refund) {
        this.status = status;
        this.invoice = invoice;
        this.payState = payState;
        this.refund = refund;
        cancel.setVisibility("10".equals(status) ? VISIBLE : GONE);
        pay.setVisibility("10".equals(status) && "1".equals(payState) ? VISIBLE : GONE);
        logistics.setVisibility("2".equals(status) || "9".equals(status) ? VISIBLE : GONE);
        take.setVisibility("2".equals(status) ? VISIBLE : GONE);
        boolean any = cancel.getVisibility() == VISIBLE || logistics.getVisibility() == VISIBLE;
        setVisibility(any ? VISIBLE : GONE);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    @Override
    public void onClick(View v) {
        if (onOrderFunctionCallBack == null) return;
        if (v == cancel) onOrderFunctionCallBack.onCancel();
        else if (v == pay) onOrderFunctionCallBack.onPay();
        else if (v == logistics) onOrderFunctionCallBack.onLogistics();
        else if (v == take) onOrderFunctionCallBack.onTake();
    }

    public interface OnOrderFunctionCallBack {
        void onDelivery();

        void onLookInvoice();

        void onReplyInvoice();

        void onCancel();

        void onRefund();

        void onDelete();

        void onLogistics();

        void onTake();

        void onPoorGoods();

        void onRefundDetails();

        void onEvaluate();

        void onPay();

        void navigation();
    }
}
