/*
 * Centered dialog showing a shop's title and its QR picture, which GlideLoader loads from the
 * given URL into the image view with the glide180_180 resource passed alongside. It reports
 * nothing back.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * 店铺二维码: the shop's name over its QR code picture; the close button or a tap outside dismisses.
 */
public class ShopQrDialog extends BaseDialog {

    public ShopQrDialog(Context context, String qrUrl, String title) {
        super(context);
        setContentView(R.layout.dialog_shop_qr);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.shop_qr_title)).setText(title);
        // The load starts in the constructor, so the picture is requested as soon as the dialog is
        // built, before it is shown.
        GlideLoader.getInstance().get(context, qrUrl, (ImageView) findViewById(R.id.shop_qr_image), R.mipmap.glide180_180);
        findViewById(R.id.shop_qr_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
