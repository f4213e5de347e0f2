// Stand-in for the zcx helper library (not served by any registry): loads an image url into an ImageView
// with Glide 3, optionally with a placeholder shown until (and unless) it loads.
package com.zcx.helper.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void get(String url, ImageView view) {
        get(view.getContext(), url, view, 0);
    }

    public void get(String url, ImageView view, int placeholder) {
        get(view.getContext(), url, view, placeholder);
    }

    public void get(Context context, String url, ImageView view) {
        get(context, url, view, 0);
    }

    public void get(Context context, String url, ImageView view, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }
}
