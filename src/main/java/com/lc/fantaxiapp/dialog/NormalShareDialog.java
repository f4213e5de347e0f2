/*
 * Bottom sheet that shares one link, built from the title, url and image given to the constructor,
 * to WeChat friends or Moments through ShareSDK. A click on either target fills a ShareParams,
 * passes it to the named platform and closes the dialog; cancel only closes it. share reads type
 * and the listener at click time, so setType and setPlatformActionListener must be called before
 * the user taps a target.
 */
package com.lc.fantaxiapp.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.lc.fantaxiapp.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Shares a link (title, address, image) to WeChat friends or Moments through ShareSDK; the result goes to the
 * PlatformActionListener.
 */
public class NormalShareDialog extends BaseDialog implements View.OnClickListener {

    private final String url;
    private final String imageUrl;
    private final String title;
    /** 0: the link is shared as a web page. */
    private int type;
    private PlatformActionListener platformActionListener;

    public NormalShareDialog(Activity activity, String url, String imageUrl, String title) {
        super(activity);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        setContentView(R.layout.dialog_normal_share);
        setBroad();
        // Makes the dialog sit at the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        // Cancel, and any other view, falls through to the dismiss below without sharing.
        switch (v.getId()) {
            case R.id.share_wechat:
                share(Wechat.NAME);
                break;
            case R.id.share_moments:
                share(WechatMoments.NAME);
                break;
        }
        dismiss();
    }

    private void share(String platformName) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        // A non-zero type is passed on unchanged as ShareSDK's share type, so it must be one of
        // that library's constants; the default 0 maps to SHARE_WEBPAGE.
        params.setShareType(type == 0 ? Platform.SHARE_WEBPAGE : type);
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is set again on each share, so the most recent one given is used; it is
        // null if none was set.
        platform.setPlatformActionListener(platformActionListener);
        platform.share(params);
    }
}
