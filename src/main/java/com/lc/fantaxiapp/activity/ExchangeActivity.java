/*
 * Confirms a points exchange for one goods. In onAsyLayoutInit, integralGoodPost loads the goods
 * by the integral_order_id extra and shows it with the freightPrice extra through
 * ExchangeGoodAdapter. The submit button checks the consignee fields, fills exchangePost with the
 * same id, and on success posts IntegralBean(4) and opens the new order's details.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ExchangePost;
import com.lc.fantaxiapp.conn.IntegralGoodPost;
import com.lc.fantaxiapp.deleadapter.ExchangeGoodAdapter;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.entity.IntegralGoodInfo;
import com.lc.fantaxiapp.eventbus.IntegralBean;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirms a points exchange: the goods (extra "integral_order_id" is its id) with its freight (extra
 * "freightPrice"), the consignee, and submit, which spends the points and makes the order.
 */
public class ExchangeActivity extends BaseActivity {

    private EditText name;
    private EditText phone;
    private EditText address;

    /**
     * A reply with a code other than 0 leaves the list empty and shows nothing.
     */
    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int what, IntegralGoodInfo info) throws Exception {
            if (info.code == 0) {
                ExchangePost.Info good = new ExchangePost.Info();
                // The first advert picture is the goods image; with no pictures, an empty string
                // is used.
                good.file = info.advertItem.list.isEmpty() ? "" : info.advertItem.list.get(0).picUrl;
                good.name = info.integral_name;
                good.integral = info.integral;
                good.price = info.price;
                // Freight is not part of the goods reply; it comes from the caller's extra.
                good.freightPrice = getIntent().getStringExtra("freightPrice");
                setList(new ExchangeGoodAdapter(context, good));
            }
        }
    });

    private ExchangePost exchangePost = new ExchangePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new IntegralBean(4));
                // The server's result is the new order's id, passed on under the same extra key,
                // integral_order_id.
                startActivity(new Intent(context, IntegralOrderDetailsActivity.class).putExtra("integral_order_id", info.result));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_exchange);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are looked up here rather than in onCreate, because setContentViewAsy lays the
        // page out later and then calls this method.
        setTitleName(getString(R.string.qrdh));
        initRecyclerview((MyRecyclerview) findViewById(R.id.exchange_rec));
        name = findViewById(R.id.exchange_name);
        phone = findViewById(R.id.exchange_phone);
        address = findViewById(R.id.exchange_address);
        findViewById(R.id.exchange_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields must be non-empty after trimming; otherwise the toast is shown
                // and nothing is sent.
                if (TextUtil.isNull(name.getText().toString().trim()) || TextUtil.isNull(phone.getText().toString().trim())
                        || TextUtil.isNull(address.getText().toString().trim())) {
                    ToastUtils.showShort("请填写收货人、电话和地址");
                    return;
                }
                exchangePost.integral_id = getIntent().getStringExtra("integral_order_id");
                exchangePost.name = name.getText().toString().trim();
                exchangePost.phone = phone.getText().toString().trim();
                exchangePost.address = address.getText().toString().trim();
                exchangePost.execute(context);
            }
        });
        // Loading starts only after the views and the submit handler exist, so the callback can
        // fill the list.
        integralGoodPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context, true);
    }
}
