/*
 * Base for the new-user gift dialog; a subclass supplies onGet, which runs when the get area is
 * tapped. Closing the dialog reports the close to the server when a login token is stored.
 * Otherwise it records in noLoginShown that the dialog was closed while logged out. In both cases
 * it dismisses. The dialog cannot be cancelled by touching outside, and its window does not adjust
 * for the soft keyboard.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.GifClosePost;
import com.zcx.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;
    public boolean noLoginShown = false;//是否是未登陆情况下点击关闭弹出新人礼包
    /**
     * The reply is passed only to the base callback, and nothing in this class reacts to it.
     */
    private GifClosePost gifClosePost = new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
        }
    });

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);
    }

    /**
     * A null url keeps whatever image the layout sets. While loading and on failure, the same
     * bundled image is shown.
     */
    public void setBgImage(String url) {
        if (url != null) {
            Glide.with(getContext()).load(url).placeholder(R.mipmap.xrlb).error(R.mipmap.xrlb).into(iv);
        }
    }

    @Override
    @OnClick({R.id.new_person_delete, R.id.new_person_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_person_delete:
                // getToken() must be non-null here. A stored token is attached to the close
                // request before it runs; without one, only the flag is set.
                if (!BaseApplication.BasePreferences.getToken().equals("")) {
                    gifClosePost.refreshToken(BaseApplication.BasePreferences.getToken());
                    gifClosePost.execute(false);
                } else {
                    noLoginShown = true;
                }
                dismiss();
                break;
            case R.id.new_person_get:
                // The dialog stays open here, so dismissing after the get action is up to onGet.
                onGet();
                break;
        }
    }

    public abstract void onGet();
}
