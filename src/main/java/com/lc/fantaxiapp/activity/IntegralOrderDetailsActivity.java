/*
 * Shows one integral order. A details request fills the list with a title, goods and express
 * section and sets the action bar from the order status, and each later change reloads through
 * that same request. Bar actions cancel the order, confirm receipt, open logistics or open a
 * payment popup, and each takes the order id held on orderDetailsPost, which comes from the
 * launching intent. currentInfo keeps the last good response and is what the logistics and payment
 * actions read. EventBus events are received between registration in onAsyLayoutInit and
 * unregistration in onDestroy.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.IntegralCancelPost;
import com.lc.fantaxiapp.conn.IntegralConfirmTakePost;
import com.lc.fantaxiapp.conn.IntegralOrderDetailsPost;
import com.lc.fantaxiapp.deleadapter.IntegralOrderExpressView;
import com.lc.fantaxiapp.deleadapter.IntegralOrderGoodView;
import com.lc.fantaxiapp.deleadapter.OrderTitleView;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.entity.IntegralOrderDetailsInfo;
import com.lc.fantaxiapp.entity.MultipleView;
import com.lc.fantaxiapp.entity.PayOrderInfo;
import com.lc.fantaxiapp.eventbus.LogisticsDetailEvent;
import com.lc.fantaxiapp.eventbus.OrderItem;
import com.lc.fantaxiapp.popup.PaySelectPopup;
import com.lc.fantaxiapp.recycler.item.LogisticsGoodItem;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.lc.fantaxiapp.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntegralOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_order_detail_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_order_detail_orderbar)
    OrderFunctionBar orderFunctionBar;
    /**
     * Created on the first payment tap and kept, so later taps toggle the same popup.
     */
    private PaySelectPopup mPaySelectPopup = null;
    /**
     * Last successful details response; it is null until one arrives, and the logistics event,
     * onLogistics and onPay handlers read from it.
     */
    public IntegralOrderDetailsInfo currentInfo;
    private IntegralOrderDetailsPost orderDetailsPost = new IntegralOrderDetailsPost(new AsyCallBack<IntegralOrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int what, IntegralOrderDetailsInfo integralOrderDetailsInfo) throws Exception {

            // A non-zero code leaves currentInfo, the bar and the list as they were.
            if(integralOrderDetailsInfo.code==0){
                currentInfo=integralOrderDetailsInfo;
                // Status picks the bar setup: 5, 6, 7 and 10 each have their own argument set, and
                // any other status, null included, falls to the last branch.
                if("5".equals(integralOrderDetailsInfo.orderTitleItem.status)){
                    orderFunctionBar.setType("7","3","0","-1");
                }else if("6".equals(integralOrderDetailsInfo.orderTitleItem.status)){
                    orderFunctionBar.setType("2","3","0","-1");
                }else if("7".equals(integralOrderDetailsInfo.orderTitleItem.status)){
                    orderFunctionBar.setType("9","1","0","-1");
                }
                else if("10".equals(integralOrderDetailsInfo.orderTitleItem.status)){//等待付款
                    orderFunctionBar.setType("10","3","1","0");
                }else {
                    orderFunctionBar.setType("11","3","0","0");
                }

                // The list is rebuilt only when what is 0: setList replaces it with the title
                // view, then the goods and express views are appended in that order.
                if (what == 0) {
                    setList(new OrderTitleView(context, integralOrderDetailsInfo.orderTitleItem));
                    addList(new IntegralOrderGoodView(context, integralOrderDetailsInfo.goodItem));
                    addList(new IntegralOrderExpressView(context, integralOrderDetailsInfo.orderExpressItem));

                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // onEnd runs after success or failure, so both refresh and load-more spinners stop
            // either way.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private IntegralConfirmTakePost confirmTakePost = new IntegralConfirmTakePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server message is shown whatever the code is.
            ToastUtils.showShort(info.message);
            if(info.code==0){
                // On success an OrderItem event goes out, which makes IntegralRecordActivity
                // reload its first page, and then the details here are fetched again.
                EventBus.getDefault().post(new OrderItem());
                orderDetailsPost.execute(context, false);
            }
        }
    });
    private boolean isFirst=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_order_details);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Opens logistics details for this order when a LogisticsDetailEvent is posted; unlike
     * onLogistics it passes no goods list.
     */
    @Subscribe
    public void onEventDetail(LogisticsDetailEvent event) {
        context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                .putExtra("express_value",currentInfo.orderTitleItem.express_value)
                .putExtra("express_number",currentInfo.orderTitleItem.express_number)
                .putExtra("integral_order_id", orderDetailsPost.integral_order_id)
                .putExtra("status","integral"));
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because every later step uses the bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dhxq));
        EventBus.getDefault().register(this);
        isFirst=true;
        initRecyclerview(recyclerview);
        // Load-more is turned off and its handler only stops the spinners, while pull-to-refresh
        // refetches the details.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderDetailsPost.execute(context, false);
            }
        });

        orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
            @Override
            public void onDelivery() {

            }

            @Override
            public void onLookInvoice() {

            }

            @Override
            public void onReplyInvoice() {

            }

            @Override
            public void onCancel() {
                // A new cancel request is built on each tap, takes the order id from
                // orderDetailsPost, and reloads the details when its code is 0.
                IntegralCancelPost integralCancelPost=new IntegralCancelPost(new AsyCallBack<Info>() {
                    @Override
                    public void onSuccess(String toast, int what, Info info) throws Exception {
                        ToastUtils.showShort(info.message);
                        if(info.code==0){
                            orderDetailsPost.execute(context, false);
                        }
                    }
                });
                integralCancelPost.integral_order_id= orderDetailsPost.integral_order_id;
                integralCancelPost.execute(IntegralOrderDetailsActivity.this);
            }

            @Override
            public void onRefund() {

            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onLogistics() {
                List<LogisticsGoodItem> shop_goods = new ArrayList<>();
                LogisticsGoodItem goodItem = new LogisticsGoodItem();
                goodItem.thumb = currentInfo.goodItem.thumb_img;
                goodItem.title=currentInfo.goodItem.title;
                // Example: integral 100 and price 5.5 give 100积分+¥5.5, while price 0 gives ¥0 and
                // leaves the points out.
                if (!TextUtil.isNull(currentInfo.goodItem.price) && Float.valueOf(currentInfo.goodItem.price) > 0) {
                    goodItem.price = currentInfo.goodItem.integral + "积分+¥" + currentInfo.goodItem.price;
                } else {
                    goodItem.price = "¥" + currentInfo.goodItem.price;
                }
                shop_goods.add(goodItem);
                // The one-item list is cast to Serializable so it fits an intent extra, which
                // works because ArrayList implements that interface.
                context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                        .putExtra("express_value", currentInfo.orderTitleItem.express_value)
                        .putExtra("express_number", currentInfo.orderTitleItem.express_number)
                        .putExtra("shop_goods", (Serializable) shop_goods)
                        .putExtra("integral_order_id", orderDetailsPost.integral_order_id)
                        .putExtra("status","integral"));
            }

            @Override
            public void onTake() {
                // The single confirmTakePost is reused, so the current order id is set on it
                // before each call.
                confirmTakePost.integral_order_id = orderDetailsPost.integral_order_id;
                confirmTakePost.execute(context, true);
            }

            @Override
            public void onPoorGoods() {

            }

            @Override
            public void onRefundDetails() {

            }

            @Override
            public void onEvaluate() {

            }

            @Override
            public void onPay() {
                // Payment only acts while the status is 10; taps in any other status do nothing.
                if ("10".equals(currentInfo.orderTitleItem.status)) {

                    if (mPaySelectPopup == null) {
                        mPaySelectPopup = new PaySelectPopup(IntegralOrderDetailsActivity.this, orderDetailsPost.integral_order_id,new PaySelectPopup.OnItemClickCallBack() {

                            @Override
                            public void onItemClick(MultipleView item) {
                                // Choosing a payment item refetches the details so the bar shows
                                // the new status.
                                orderDetailsPost.execute(context, false);
                            }
                        });
                        //设置Popupwidow关闭监听
                        mPaySelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                            @Override
                            public void onDismiss() {
                            }
                        });
                    }
                    // A tap while the popup is showing closes it; otherwise the current order id
                    // is set on it before it opens at the bottom.
                    if (mPaySelectPopup.isShowing()) {
                        mPaySelectPopup.dismiss();
                    } else {
                        mPaySelectPopup.setOrderId(orderDetailsPost.integral_order_id);
                        mPaySelectPopup.showAtLocation(smartRefreshLayout, Gravity.BOTTOM, 0, 0);
                    }
                }
            }

            @Override
            public void navigation() {

            }
        });
        // The id has to be set before this first request, since every request and action here
        // reads it from orderDetailsPost.
        orderDetailsPost.integral_order_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsPost.execute(context, true);
    }

    @Subscribe
    public void onEventDetail(PayOrderInfo event) {
        // Any posted PayOrderInfo refetches the details so the status and bar stay current.
        orderDetailsPost.execute(context, false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
