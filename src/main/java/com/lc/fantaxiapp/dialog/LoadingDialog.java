/*
 * Shows a transparent loading dialog that plays an animated GIF while visible and is not dismissed
 * by touches outside it.
 */
package com.lc.fantaxiapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lc.fantaxiapp.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class LoadingDialog extends Dialog {

    private ImageView imageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        imageView = findViewById(R.id.iv);
        // Scales the whole decor view with the screen helper so the layout fits the device.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The GIF is loaded in onStart, so it restarts each time the dialog is shown. RESULT
        // caches the transformed image on disk.
        Glide.with(getContext()).load(R.drawable.loading).asGif().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }
}
