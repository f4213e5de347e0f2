/*
 * Shows a payment barcode and keeps it current by polling. Once the layout is ready, the number
 * passed as "quantity" is shown and the payment-code request starts. Each success redraws the
 * number and a barcode image built from it, and each end of a request schedules the next one a
 * second later through the handler. Pressing the on-screen back button or destroying the activity
 * removes the pending post and nulls handler and runnable, which stops the cycle.
 */
package com.lc.fantaxiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.PaymentCodePost;
import com.lc.fantaxiapp.utils.QRCodeUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HorizontalBarCodeActivity extends BaseActivity {

    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mHorizontalBarcodeName.setText("条形码仅能在iShop门店中使用,请勿泄露");
        // Shows the caller's value until the first reply overwrites it; startActivity stores it
        // under the same "quantity" key.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));

        // Starts the loop. Later rounds come from runnable, which onEnd posts.
        paymentCodePost.execute();
    }

    public static void startActivity(Context context, String name, String imagePath, String quantity){
        context.startActivity(new Intent(context,HorizontalBarCodeActivity.class).putExtra("name",name).putExtra("imagePath",imagePath).putExtra("quantity",quantity));
    }

    /**
     * The delay is counted from onEnd, so one request finishes before the next starts, with no
     * overlap.
     */
    private int TIME = 1000;//轮询时间
    /**
     * Created while the activity is constructed, so it is tied to that thread's looper, and the
     * posted runnable runs on that thread.
     */
    public Handler handler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Any exception is caught and printed rather than rethrown, so the posted task
                // cannot crash the thread running it.
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
            mHorizontalBarcodeNumber.setText(info.number);
            // The barcode is drawn from the newly received number, with width 900 and height 240
            // passed through the scale helper first.
            mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode(context, info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(900), ScaleScreenHelperFactory.getInstance().getWidthHeight(240), false));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // polling is stopped once the back button cleared handler and runnable
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable, TIME);
            }
        }
    });

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        // onDestroy would clear these as well, but doing it here stops polling at once, before the
        // activity is torn down.
        onBackPressed();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }

    /** Leaving by the system back key, or any other way, stops the polling the same way. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }
}
