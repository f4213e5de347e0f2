/*
 * Shows one shop's details. On layout init it sends a ShopInfoPost for the store_id from the
 * launching Intent. The callback fills the logo, name, follower count and row texts, and keeps the
 * reply in shopInfo along with phone, shopQr and title. Every row click goes through onClick,
 * which reads that saved state. The two call rows first ask PermissionGen for CALL_PHONE, and the
 * grant comes back through onRequestPermissionsResult to callPhone or callContactPhone by request
 * code.
 */
package com.lc.fantaxiapp.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ShopInfoPost;
import com.lc.fantaxiapp.dialog.ShopQrDialog;
import com.lc.fantaxiapp.eventbus.RouteEvent;
import com.lc.fantaxiapp.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺详情
 */

public class ShopDetailsActivity extends BaseActivity {

    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;

    /**
     * Filled from the shop reply: phone feeds the lxmj call row, while shopQr and title go to
     * ShopQrDialog. phone starts as null and the other two start as empty strings.
     */
    public String phone ,shopQr = "" ,title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit, not here, so the @BindView fields are still null at
        // this point.
        setContentViewAsy(R.layout.activity_shop_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because it attaches the click handlers, and the request callback
        // writes into the bound views.
        ButterKnife.bind(ShopDetailsActivity.this);
        setTitleName(getResources().getString(R.string.shop_details));
        // getStringExtra returns null when the extra is absent, and that null is what gets
        // assigned.
        shopInfoPost.store_id = getIntent().getStringExtra("store_id");
        shopInfoPost.execute(ShopDetailsActivity.this, true);
    }

    @OnClick({R.id.shopdetail_rl_lxmj, R.id.shopdetail_rl_phone, R.id.shopdetail_rl_shopqr, R.id.shopdetail_rl_address, R.id.shopdetail_rl_zzxx, R.id.shopdetail_rl_kdsj, R.id.shopdetail_rl_dpjj})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopdetail_rl_lxmj:
                // Request code 102 pairs with callPhone below, so the dialer opens only after
                // PermissionGen reports the grant.
                if (!TextUtil.isNull(phone))
                    PermissionGen.with(ShopDetailsActivity.this)
                            .addRequestCode(102)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();
                else
                    ToastUtils.showShort("该店铺未设置联系电话");
                break;
            case R.id.shopdetail_rl_phone:
                // The platform number from preferences is read here only to decide;
                // callContactPhone reads it again once code 103 is granted.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact()))
                    PermissionGen.with(ShopDetailsActivity.this)
                            .addRequestCode(103)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();
                else
                    ToastUtils.showShort("暂无平台电话");
                break;
            case R.id.shopdetail_rl_shopqr:
                // title is set in the same callback as shopQr, so a present code always comes with
                // the store name for the dialog.
                if(TextUtil.isNull(shopQr)) ToastUtils.showShort("暂无店铺二维码");
                else new ShopQrDialog(ShopDetailsActivity.this,shopQr,title).show();
                break;
            case R.id.shopdetail_rl_zzxx:
                // Both rows need the shop's reply; before it, or after a failed one, they do nothing.
                if (shopInfo != null)
                    startActivity(new Intent(ShopDetailsActivity.this, IdentificationActivity.class).putExtra("business_file",shopInfo.business_file).putExtra("licence_file",shopInfo.licence_file));
                break;
            case R.id.shopdetail_rl_address:
                if (shopInfo != null)
                    EventBus.getDefault().post(new RouteEvent(0 ,shopInfo.lat,shopInfo.lng));
                break;
            case R.id.shopdetail_rl_kdsj:
                break;
            case R.id.shopdetail_rl_dpjj:
                break;
        }
    }

    /**
     * Created together with the activity, so store_id can be set on it before execute is called.
     */
    public ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // Only code 0 is handled; any other code is ignored without a message and every view
            // keeps its old text.
            if (info.code == 0) {

                shopInfo = info;

                GlideLoader.getInstance().get(ShopDetailsActivity.this,info.logo, mShopdetailIvLogo);


                // The assignment inside setText keeps the name in title for the QR dialog.
                // Example: collect 12 is shown as 12人关注.
                mShopdetailTvShopName.setText(title = info.store_name);
                mShopdetailTvNumber.setText(info.collect + "人关注");
                phone = info.phone;
                shopQr = info.qr_code;
                // the second child of each row holds its value text
                ((TextView)mShopdetailRlAddress.getChildAt(1)).setText(info.address);
                ((TextView)mShopdetailRlKdsj.getChildAt(1)).setText(info.create_time);
                ((TextView)mShopdetailRlDpjj.getChildAt(1)).setText(info.describe);
            }
        }
    });

    /**
     * Null until a reply with code 0 arrives; it is read only by the zzxx and address clicks.
     */
    public ShopInfoPost.Info shopInfo;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen needs the raw result to find the @PermissionSuccess method with the
        // matching requestCode. Without this forward, neither dialer method would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Example: phone 12345 gives the URI tel:12345. ACTION_DIAL opens the dialer with that
        // number filled in.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @PermissionSuccess(requestCode = 103)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }
}
