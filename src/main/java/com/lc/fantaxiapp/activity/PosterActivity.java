/*
 * Builds a share poster for a goods item entirely from intent extras: image, title, price and QR
 * content, plus good_type and message, which choose the poster style. The layout is set
 * asynchronously, so view binding and filling happen in onAsyLayoutInit, after the views exist.
 * good_type "0" to "3" picks the background, the bottom image, an optional badge and the sales
 * label. The QR code is drawn last, and a failure there leaves only the QR image empty.
 */
package com.lc.fantaxiapp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.lc.fantaxiapp.utils.QRCodeUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class PosterActivity extends BaseActivity {

    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is applied asynchronously. The activity's fields are still unbound after this
        // call and are filled in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_poster);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must happen here and not in onCreate, because the views are available only once
        // the asynchronous layout is in place.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, getIntent().getStringExtra("imagePath"), mPosterGoodImage);
        mPosterGoodTitle.setText(getIntent().getStringExtra("name"));
        // The price gets a "¥" prefix before being handed to MoneyUtils with 0.75f.
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + getIntent().getStringExtra("price"), 0.75f));

        // A good_type outside "0" to "3" keeps the layout's default background, hides no badge and
        // leaves the sales text unset.
        switch (getIntent().getStringExtra("good_type")) {
            case "0":
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_normal_bottom);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;
            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_xsqg_bottom);
                mPosterGoodSales.setText("已抢" + getIntent().getStringExtra("message") + "件");
                break;
            // For this type, message holds two parts joined by "-". For example, "12-3" shows
            // "已拼12件" as the sales text, and "3" plus "人拼" in the group badge.
            case "2":
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView) mPosterGoodGroup.getChildAt(0)).setText(getIntent().getStringExtra("message").split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_pt_bottom);
                mPosterGoodSales.setText("已拼" + getIntent().getStringExtra("message").split("-")[0] + "件");
                break;
            case "3":
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_kj_bottom);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;
        }
        try {
            // The QR content comes from the "file" extra, and its width and height are both 210
            // run through the screen scale helper. Any exception is only printed, so the poster
            // shows without a QR image.
            Bitmap bitmap = QRCodeUtil.Create2DCode(getIntent().getStringExtra("file"), ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mPosterGoodQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
