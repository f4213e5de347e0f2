/*
 * Shows one points-exchange item and lets the user redeem it. Layout init loads the item's details
 * by the id in the launching intent. A successful load renders them through one IntegralGoodView
 * and stores the points price and the freight price in fields. Tapping the exchange button goes
 * through LoginActivity.CheckLoginStartActivity, whose callback supplies a token for a wallet
 * request. If the wallet's pay points cover the price, ExchangeActivity opens with the same id and
 * the freight price; otherwise a dialog offers to open IntegralTaskActivity. Pull to refresh
 * reloads the details, and load more only stops the animation.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.IntegralGoodPost;
import com.lc.fantaxiapp.conn.MyMywalletAsyPost;
import com.lc.fantaxiapp.deleadapter.IntegralGoodView;
import com.lc.fantaxiapp.dialog.AffirmLeftConfirmDialog;
import com.lc.fantaxiapp.entity.IntegralGoodInfo;
import com.lc.fantaxiapp.entity.MyMywalletModle;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * description :  积分详情
 */
public class IntegralGoodDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_gooddetails_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_gooddetails_dh)
    TextView mIntegralGooddetailsDh;
    public IntegralGoodView adapter;
    /**
     * Loads the item details; integral_id must be set before execute, which onAsyLayoutInit does
     * before the first load.
     */
    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int what, IntegralGoodInfo info) throws Exception {
            if (info.code == 0) {
                // Builds the page address from the same integral_id the request was sent with, not
                // from any id in the response.
                info.url = "http://app.shop.example/v2.0/html/integral_view?integral_id=" + integralGoodPost.integral_id;
                // The wallet check compares the balance against integral, so a detail load must succeed
                // before the exchange button can work.
                integral = info.integral;
                // Each successful load hands a fresh adapter to setList, so a refresh rebuilds the
                // list rather than adding to it.
                setList(new IntegralGoodView(context, info));
                // Kept only to forward to ExchangeActivity once the wallet check passes.
                freightPrice = info.freight_price;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both animations, since either a refresh or the initial load may have led here.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    public String integral;
    private String freightPrice;
    /**
     * Fetches the user's wallet after the login check and decides between opening the exchange
     * screen and showing the shortage dialog.
     */
    private MyMywalletAsyPost walletPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int what, MyMywalletModle myMywalletModle) throws Exception {
            if (myMywalletModle.code == 0) {
                // Both values are parsed as floats: pay_points "1200" against integral "1000"
                // gives 1200 >= 1000 and opens the exchange; "800" shows the dialog instead.
                if (Float.valueOf(myMywalletModle.data.pay_points) >= Float.valueOf(integral)) {
                    // Forwards the id from this activity's own intent, the same one used to load
                    // the details.
                    startActivity(new Intent(IntegralGoodDetailsActivity.this, ExchangeActivity.class)
                            .putExtra("integral_order_id", getIntent().getStringExtra("integral_order_id"))
                            .putExtra("freightPrice", freightPrice));
                } else {
                    new AffirmLeftConfirmDialog(IntegralGoodDetailsActivity.this, getString(R.string.ts), getString(R.string.integral_msg), getString(R.string.ensure)) {
                        @Override
                        public void onAffirm() {
                            context.startActivity(new Intent(context, IntegralTaskActivity.class));
                        }

                    }.show();
                }
            }


        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_gooddetails);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralGoodPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The details are a single page, so load more ends at once without a request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // Must precede the execute on the next line, because the request and the page address both
        // read this id.
        integralGoodPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context, true);
        ChangeUtils.setViewBackground(mIntegralGooddetailsDh);
    }

    @OnClick(R.id.integral_gooddetails_dh)
    public void onClick() {
        // The price comes with the details; until they have loaded there is nothing to exchange.
        if (integral == null) return;
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The token from the login callback is applied before the wallet request is sent.
                walletPost.refreshToken(token);
                walletPost.execute(true);
            }
        }, 200);
    }
}
