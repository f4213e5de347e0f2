/*
 * Centered dialog that renders a pickup voucher from a PrivateStoreItem. It binds its views, fills
 * labelled text lines, and draws the item's documentTitle as both a QR code and a barcode. It then
 * recolors the start of each line's text. Only the close view's click dismisses it; the other
 * bound views share the same handler and fall through without effect.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.PrivateStoreItem;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.lc.fantaxiapp.utils.QRCodeUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 自提凭证
 */
public class ZtddThpzDialog extends BaseDialog {

    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    public ZtddThpzDialog(Context context, PrivateStoreItem item) {
        super(context);
        setContentView(R.layout.ztdd_ztpz);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        // Must run after setContentView so the @BindView lookups find the layout's views; every
        // bound field is null before this call.
        ButterKnife.bind(this);

        thm.setText("提货码:  " + item.documentTitle);
        mZtddDiaAddress.setText("自提门店:  " + item.address_name);
        // The item count in this line is the literal 1, not a value read from item.
        mZtddDiaGood.setText("商品信息:  " + item.good_name +"等"+ 1 + "件商品");
        mZtddDiaMoney.setText("实付金额:  " + item.good_price + "元");


        // QR failures are caught and only logged, leaving the image view with whatever the layout
        // set. The barcode call below sits outside the try, so its exceptions reach the caller of
        // the constructor.
        try {
            Bitmap bitmap = QRCodeUtil.Create2DCode(item.documentTitle,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(280),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(280));
            qrcode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * 条形码
         */
        hcode.setImageBitmap(QRCodeUtil.creatBarcode(context, item.documentTitle,
                ScaleScreenHelperFactory.getInstance().getWidthHeight(600),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(119), false));

        // Re-reads each line's current text and passes it to MoneyUtils.setStartColor with a
        // character count and color s20. mZtddDiaTime gets no text in this constructor, so it
        // works on whatever the layout supplies.
        mZtddDiaAddress.setText(MoneyUtils.setStartColor(context, mZtddDiaAddress.getText().toString(), 6, R.color.s20));
        mZtddDiaTime.setText(MoneyUtils.setStartColor(context, mZtddDiaTime.getText().toString(), 5, R.color.s20));
        mZtddDiaGood.setText(MoneyUtils.setStartColor(context, mZtddDiaGood.getText().toString(), 5, R.color.s20));
        mZtddDiaMoney.setText(MoneyUtils.setStartColor(context, mZtddDiaMoney.getText().toString(), 5, R.color.s20));

    }

    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View view) {
        // Only good_attribut_close does anything; clicks on the four text lines reach default and
        // are ignored.
        switch (view.getId()) {
            case R.id.good_attribut_close:
                dismiss();
                break;
          default:
        }
    }
}
