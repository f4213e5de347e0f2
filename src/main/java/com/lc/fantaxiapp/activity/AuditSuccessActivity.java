/*
 * Shows an audit result notice built from four intent extras: a shop title, two messages and a
 * URL. Once the asynchronously set layout is ready, views are bound, tinted through ChangeUtils
 * and filled with the extras. The copy button puts copy_url on the clipboard as plain text and
 * confirms with a toast that repeats the address.
 */
package com.lc.fantaxiapp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.ChangeUtils;

public class AuditSuccessActivity extends BaseActivity {

    @BindView(R.id.success_shop_tv)
    TextView shopTv;
    @BindView(R.id.success_message_tv)
    TextView messageTv;
    @BindView(R.id.copy_tv)
    TextView copyTv;
    @BindView(R.id.success_message2_tv)
    TextView message2Tv;
    @BindView(R.id.top_bg_img)
    ImageView topBgImg;

    private String shop_title;
    private String message1;
    private String message2;
    private String copy_url;
    private ClipboardManager clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_audit_success_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.notice_details));

        // getStringExtra returns null for a missing key, and TextView shows null as empty text, so
        // a missing extra leaves its line blank.
        shop_title = getIntent().getStringExtra("shop_title");
        message1 = getIntent().getStringExtra("message1");
        message2 = getIntent().getStringExtra("message2");
        copy_url = getIntent().getStringExtra("copy_url");

        ChangeUtils.setTextColor(shopTv);
        ChangeUtils.setViewColor(copyTv);
        ChangeUtils.setImageColor(topBgImg);

        shopTv.setText(shop_title);
        messageTv.setText(message1);
        message2Tv.setText(message2);

        // Fetched once here and reused on every copy tap.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @OnClick(R.id.copy_tv)
    public void onViewClicked() {

        // "Label" is only the clip's description; the copied text is copy_url.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", copy_url));

        ToastUtils.showShort("地址:" + copy_url + " 复制成功");
    }
}
