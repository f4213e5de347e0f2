/*
 * Shows a share poster for a product (image, title, price and a QR code for a link) and, when the
 * poster is tapped, saves a JPEG of the rendered dialog window to the public Pictures folder under
 * "ishop". The constructor fills the views and turns on the decor view's drawing cache, which
 * saveMyBitmap later reads as the image to write. After a successful save the dialog closes and a
 * CollageImageSuccessDialog opens, whose complete() calls the subclass's coShare().
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.lc.fantaxiapp.utils.QRCodeUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class GoodSharePosterDialog extends BaseDialog {
    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_bg)
    LinearLayout bg;
    /**
     * Context given to the constructor, used for the save-result toasts and the media scan.
     */
    public Context mContext;
    public String goodImage,goodPrice;
    public GoodSharePosterDialog(Context context, String image, String title, String price, String url) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        ButterKnife.bind(this);
        // The drawing cache is enabled here so that getDrawingCache() in saveMyBitmap returns a
        // bitmap of the whole window.
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
        mContext = context;
        GlideLoader.getInstance().get(context, image, mGoodShareImage);
        mGoodShareTitle.setText(title);
        // The price is prefixed with the yuan sign and then formatted by MoneyUtils with a factor
        // of 0.7.
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, 0.7f));
        try {
            // The QR code is square, both sides taken from the same screen-scaled value for 210;
            // if generation throws, the error is only logged and the QR view stays empty.
            Bitmap bitmap = QRCodeUtil.Create2DCode(url, ScaleScreenHelperFactory.getInstance().getWidthHeight(210),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(bitmap);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @OnClick(R.id.good_share_bg)
    public void onClick() {
        // The poster is saved before dismiss() so the window is still rendered when its cache is
        // read. A poster that could not be saved stays open.
        if (!saveMyBitmap()) return;
        dismiss();
        new CollageImageSuccessDialog(getContext()){
            @Override
            public void complete() {
                coShare();
            }
        }.show();

    }

    /**
     * Writes the cached window bitmap to Pictures/ishop/<current millis>.jpg and registers it with
     * the media store; returns false only when the output file cannot be opened, while later
     * flush, close or insert failures are logged and the method still returns true.
     */
    public boolean saveMyBitmap(){
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File file = new File(appDir, "ishop");
        // Creates the "ishop" folder on first use.
        if (!file.exists()){
            file.mkdirs();
        }
        String fileName = System.currentTimeMillis()+".jpg";
        File f = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_LONG).show();
            return false;
        }
        Bitmap bitmap = getWindow().getDecorView().getDrawingCache();
        // Compressed at JPEG quality 100, the highest setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(mContext, "图片保存到了" + fileName, Toast.LENGTH_LONG).show();
        // Asks the media scanner to index the new file so it appears in galleries.
        MediaScannerConnection.scanFile(mContext,new String[]{f.getAbsolutePath()},null,null);

        //图片插入到系统图库
        try {
            // Also inserts a copy into the system image store, titled with the file name.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                    f.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //发送广播更新图库
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(f.getPath()))));
        return true;
    }


    /**
     * Called from the success dialog's complete(), after the poster has been saved and this dialog
     * dismissed.
     */
    public abstract void coShare();
}
