/*
 * Shows a centred dialog with a QR code encoded from url and a caption chosen by type. The
 * constructor sets the layout and binds the two views first, because rendering the bitmap and
 * setting the caption both use those fields.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.QRCodeUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class CollageEwmDialog extends BaseDialog {


    @BindView(R.id.collage_ewm)
    ImageView ewm;
    @BindView(R.id.collage_ewm_tv)
    TextView tv;


    public CollageEwmDialog(Context context, String url,String type) {
        super(context);

        setContentView(R.layout.dialog_collage_ewm);
        ButterKnife.bind(this);
        try {
            // Width and height are both 428 scaled by the screen helper, giving a square code. Any
            // exception from encoding is printed and leaves the image unset.
            Bitmap image = QRCodeUtil.Create2DCode(url, ScaleScreenHelperFactory.getInstance().getWidthHeight(428), ScaleScreenHelperFactory.getInstance().getWidthHeight(428));
            ewm.setImageBitmap(image);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Window dialogWindow = this.getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.CENTER);

        // Only "1", "2" and "3" change the caption; other values keep the layout's text. A null
        // type throws NullPointerException in the string switch.
        switch (type){
            case "1":
                tv.setText(getContext().getResources().getString(R.string.sjsys));
                break;
            case "2":
                tv.setText("用手机微信扫一扫二维码, 为我砍价");
                break;
            case "3":
                tv.setText("用手机微信扫一扫二维码, 查看详情");
                break;
        }

    }
}
