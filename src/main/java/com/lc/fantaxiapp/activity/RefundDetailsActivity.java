/*
 * Shows the details of one refund as a list of sections and offers buttons to phone the seller or
 * the platform. onCreate binds views, registers for OrderItem events, seeds the platform number
 * from preferences and loads the details with the order id from the intent. Pull-to-refresh and
 * every posted OrderItem repeat that same request. Each successful response rebuilds the list and
 * updates the seller phone. Dialling goes through PermissionGen: the request codes 103 and 104
 * route a granted CALL_PHONE permission to callPhone or callContactPhone, which requires
 * onRequestPermissionsResult to forward every result.
 */
package com.lc.fantaxiapp.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ColorMatchingGet;
import com.lc.fantaxiapp.conn.RefundDetailsGet;
import com.lc.fantaxiapp.deleadapter.AmendApplicationView;
import com.lc.fantaxiapp.deleadapter.RefundDetailAddressView;
import com.lc.fantaxiapp.deleadapter.RefundDetailBottomView;
import com.lc.fantaxiapp.deleadapter.RefundDetailExpressView;
import com.lc.fantaxiapp.deleadapter.RefundDetailExstateView;
import com.lc.fantaxiapp.deleadapter.RefundDetailFailView;
import com.lc.fantaxiapp.deleadapter.RefundDetailMoneyView;
import com.lc.fantaxiapp.deleadapter.RefundDetailTitleView;
import com.lc.fantaxiapp.deleadapter.RevokeAndChangeView;
import com.lc.fantaxiapp.entity.RefundDetailInfo;
import com.lc.fantaxiapp.eventbus.OrderItem;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//退货详情界面
public class RefundDetailsActivity extends BaseActivity {

  @BindView(R.id.title_name)
  TextView mTitleName;
  @BindView(R.id.refund_detail_rec)
  MyRecyclerview recyclerview;
  @BindView(R.id.refund_detail_refreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.refund_detail_lxkf)
  LinearLayout mRefundDetailLxkf;
  @BindView(R.id.refund_detail_bddh)
  LinearLayout mRefundDetailBddh;
  @BindView(R.id.refund_detail_zxpt)
  LinearLayout mRefundDetailZxpt;


  private RefundDetailInfo currentInfo;
  /**
   * Seller number from the latest successful detail response; it is null until then, and the
   * seller button checks it before dialling.
   */
  public String phone;
  public String shop_id;
  /**
   * One request object is shared by the first load, pull-to-refresh and onEvent, so each run
   * reuses the order_goods_id set in onCreate.
   */
  public RefundDetailsGet refundDetailsGet = new RefundDetailsGet(new AsyCallBack<RefundDetailInfo>() {
    @Override
    public void onEnd(String toast, int type) throws Exception {
      // Stops the pull-to-refresh spinner started by onRefresh; finishLoadMore is called too,
      // although load-more is disabled in onCreate.
      smartRefreshLayout.finishLoadMore();
      smartRefreshLayout.finishRefresh();

    }

    @Override
    public void onSuccess(String toast, int type, RefundDetailInfo info) throws Exception {

      currentInfo = info;
      // Overwritten on each successful load, so a refresh picks up a changed seller number.
      phone = info.phone;
      // The title row is always built first, and each remaining section is appended in this fixed
      // order only when the response contains it, so an absent section simply has no row.
      setList(new RefundDetailTitleView(context, info.refundDetailTitleItem));
      if (info.addressItem != null) {
        addList(new RefundDetailAddressView(context, info.addressItem));
      }
      if (info.revokeAndChangeItem != null) {
        addList(new RevokeAndChangeView(context, info.revokeAndChangeItem));
      }
      if (info.moneyItem != null) {
        addList(new RefundDetailMoneyView(context, info.moneyItem));
      }
      if (info.expressItem != null) {
        addList(new RefundDetailExpressView(context, info.expressItem));
      }
      if (info.exstateItem != null) {
        addList(new RefundDetailExstateView(context, info.exstateItem));
      }
      if (info.failItem != null) {
        addList(new RefundDetailFailView(context, info.failItem));
      }
      if (info.amendApplicationItem != null) {
        addList(new AmendApplicationView(context, info.amendApplicationItem));
      }
      if (info.bottomItem != null) {
        addList(new RefundDetailBottomView(context, info.bottomItem));

      }
    }
  });

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_refund_details);
    ButterKnife.bind(this);
    setTitleName(getResources().getString(R.string.tkxq));

    // Registered so that an OrderItem posted anywhere reloads this page while it is open; see
    // onEvent.
    EventBus.getDefault().register(this);

    // Seeds the platform number from the cache so the platform button can work before any colour
    // fetch has run.
    contactPhone = BaseApplication.BasePreferences.readContact();

    initRecyclerview(recyclerview);
    // The whole detail arrives in one response, so only refresh is enabled.
    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refundDetailsGet.execute();
      }
    });
    // A missing extra gives null here; it must be set before the first execute because every later
    // reload reuses it.
    refundDetailsGet.order_goods_id = getIntent().getStringExtra("integral_order_id");
    refundDetailsGet.execute();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Matches the register in onCreate; without it EventBus would keep delivering events to, and
    // holding, a destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs on whichever thread posts the event; the item's contents are ignored, and any post
   * reloads the same order.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(OrderItem item) {
    refundDetailsGet.execute(context, false);
  }



  /**
   * Starts empty, then is replaced by the cached value in onCreate and by a non-empty contact from
   * the colour fetch.
   */
  private String contactPhone = "";
  @OnClick({R.id.refund_detail_lxkf, R.id.refund_detail_bddh, R.id.refund_detail_zxpt})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.refund_detail_lxkf:
        // With a known seller number the dial waits for CALL_PHONE; success for code 103 reaches
        // callPhone.
        if (!TextUtil.isNull(phone)) {
          PermissionGen.with(this)
                  .addRequestCode(103)
                  .permissions(
                          Manifest.permission.CALL_PHONE)
                  .request();
        } else {
          ToastUtils.showShort("暂无卖家电话");
        }
        break;
      case R.id.refund_detail_bddh:
        // With no cached number only a toast is shown and no colour fetch runs, so the fetch
        // happens only when a number already exists.
        if (TextUtil.isNull(contactPhone)) {
          ToastUtils.showShort("暂无客服电话");
        } else {
          // The permission request goes out before the fetch below completes, so callContactPhone
          // dials whatever contactPhone holds when the grant arrives.
          PermissionGen.with(this)
                  .addRequestCode(104)
                  .permissions(
                          Manifest.permission.CALL_PHONE)
                  .request();
          //获取配色
          ColorMatchingGet colorMatchingGet = new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, ColorMatchingGet.Info info)
                    throws Exception {
              // On code 0 the switch flag and colours are stored, and the contact is replaced only
              // when the server sends a non-empty one.
              if (info.code==0){

                BaseApplication.swichInfo=info.show_switch;
                if (!TextUtils.isEmpty(info.app_info.contact)){
                  contactPhone = info.app_info.contact;
                  BaseApplication.BasePreferences.saveContact(info.app_info.contact);
                }
                BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                // Inserts "CC" after the first character as an alpha prefix, e.g. "#3A7BD5"
                // becomes "#CC3A7BD5".
                BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" + info.primary_hex.substring(1, info.primary_hex.length()));//渐变颜色，设置80%透明度的渐变色

              }else {
                // A non-zero code clears the three colour preferences and leaves contactPhone
                // unchanged.
                BaseApplication.BasePreferences.saveMainTextColor("");
                BaseApplication.BasePreferences.saveImageColor("");
                BaseApplication.BasePreferences.saveSecondColor("");

                UtilToast.show("暂无平台电话");
              }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
              // On failure the colours are cleared, but the contact number and the cache are kept
              // and no toast is shown.
              BaseApplication.BasePreferences.saveMainTextColor("");
              BaseApplication.BasePreferences.saveImageColor("");
              BaseApplication.BasePreferences.saveSecondColor("");
            }
          });
          colorMatchingGet.execute(false);

        }
        break;
      case R.id.refund_detail_zxpt:
        // The third button has no action beyond this toast.
        ToastUtils.showShort("功能正在开发中");
        break;
    }
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Forwarding is required; without it the @PermissionSuccess methods for codes 103 and 104
    // would never run.
    PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @PermissionSuccess(requestCode = 103)
  public void callPhone() {
    // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + phone);
    intent.setData(data);
    startActivity(intent);
  }

  @PermissionSuccess(requestCode = 104)
  public void callContactPhone() {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    // Uses contactPhone as it stands when the grant arrives, which may be the cached value or one
    // just fetched.
    Uri data = Uri.parse("tel:" + contactPhone);
    intent.setData(data);
    startActivity(intent);
  }
}
