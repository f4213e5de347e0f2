// Stand-in for the zcx helper library (not served by any registry): loads a picture url into an ImageView with Glide.
package com.zcx.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void get(Context context, String url, ImageView imageView) {
        if (url == null || url.isEmpty()) return;
        Glide.with(context).load(url).into(imageView);
    }
}
