/*
 * Bottom action bar for an order, whose buttons are chosen by a type code. setType hides all five
 * buttons and then shows the set for the given code. Taps reach onClick through the ButterKnife
 * binding, which maps each button id to one method of OnOrderFunctionCallBack. The owner sets that
 * callback with setOnOrderFunctionCallBack before the buttons are used.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.ChangeUtils;

public class CutBottomBar extends LinearLayout {


    @BindView(R.id.cut_bar_pay)
    TextView mPay;
    @BindView(R.id.cut_bar_cutdes)
    TextView mCutdes;
    @BindView(R.id.cut_bar_ddxq)
    TextView mDdxq;
    @BindView(R.id.cut_bar_jxkj)
    TextView mJxkj;
    @BindView(R.id.cut_bar_ckyf)
    TextView mCkyf;
    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public CutBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_function_bar, this);
        // Views must be bound before ChangeUtils styles mPay, since the field is null until then.
        ButterKnife.bind(this);
        ChangeUtils.setTextColor(mPay);
        ChangeUtils.setstroke(mPay, 1);
    }

    public void setType(String type) {
        // Everything is reset first, so a new type never leaves buttons from the previous type
        // visible.
        mPay.setVisibility(GONE);
        mCutdes.setVisibility(GONE);
        mDdxq.setVisibility(GONE);
        //cut_bar_jxkj
        mJxkj.setVisibility(GONE);
        //cut_bar_ckyf
        mCkyf.setVisibility(GONE);
        // For example, "2" shows mCutdes and mDdxq. Any code other than "1", "2" or "3" leaves all
        // five buttons hidden and does not change the bar's own visibility, so a bar hidden
        // earlier stays hidden.
        switch (type) {
            case "1":
                this.setVisibility(View.VISIBLE);
                mPay.setVisibility(VISIBLE);
                //cut_bar_jxkj
                mJxkj.setVisibility(VISIBLE);
                break;
            case "2":
                this.setVisibility(View.VISIBLE);
                mCutdes.setVisibility(VISIBLE);
                mDdxq.setVisibility(VISIBLE);
                break;
            case "3":
                this.setVisibility(View.VISIBLE);
                //cut_bar_ckyf
                mCkyf.setVisibility(VISIBLE);
                break;
        }
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    @OnClick({R.id.cut_bar_pay, R.id.cut_bar_cutdes, R.id.cut_bar_ddxq, R.id.cut_bar_jxkj, R.id.cut_bar_ckyf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_bar_pay:
                onOrderFunctionCallBack.onPay();
                break;
            case R.id.cut_bar_cutdes:
                onOrderFunctionCallBack.onCutDes();
                break;
            case R.id.cut_bar_ddxq:
                onOrderFunctionCallBack.onOrderDes();
                break;
            case R.id.cut_bar_jxkj:
                onOrderFunctionCallBack.onContinue();
                break;
            case R.id.cut_bar_ckyf:
                onOrderFunctionCallBack.onCutAgain();
                break;
        }
    }

    public interface OnOrderFunctionCallBack {
        void onPay();
        void onCutDes();
        void onOrderDes();
        void onContinue();//继续砍价
        void onCutAgain();//在来一单
    }
}
