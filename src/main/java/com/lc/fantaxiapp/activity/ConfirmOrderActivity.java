/*
 * Builds and submits one order, from either cart lines (extra cart_id) or a single goods bought at
 * once (extras goods_id, goods_attr, number, order_type). pricePost asks the server for prices.
 * Its callback, priced, stores the reply in order and calls show(), which rebuilds the rows and
 * the total and sets usedIntegral. ConfirmOrderChange events change the address, the points switch
 * or the quantity, which leads to a redraw or a new pricing request. submit() reads order,
 * address, payType and usedIntegral into confirmPost, and that reply starts WeChat or Alipay
 * payment and closes the screen.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.ConfirmOrderAdapter;
import com.lc.fantaxiapp.conn.BuyNowConfirmOrderPost;
import com.lc.fantaxiapp.conn.CarConfirmOrderPost;
import com.lc.fantaxiapp.conn.ConfirmOrderPost;
import com.lc.fantaxiapp.entity.Address;
import com.lc.fantaxiapp.eventbus.CarRefresh;
import com.lc.fantaxiapp.eventbus.ConfirmOrderChange;
import com.lc.fantaxiapp.pay.ALiPayAction;
import com.lc.fantaxiapp.recycler.item.InvoiceOrderBottomItem;
import com.lc.fantaxiapp.recycler.item.OrderBottomItem;
import com.lc.fantaxiapp.recycler.item.OrderGoodItem;
import com.lc.fantaxiapp.recycler.item.OrderPublicItem;
import com.lc.fantaxiapp.recycler.item.ShopPayTypeItem;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单: the chosen cart lines (cart_id) or goods bought at once (goods_id, goods_attr, number, order_type), priced
 * by the server: the consignee, each store with its lines and totals, the pay type, invoice and points rows. Submitting
 * makes the order (ConfirmOrderPost) and asks for the chosen payment.
 */
public class ConfirmOrderActivity extends BaseActivity {

    private ConfirmOrderAdapter adapter;
    private TextView total;
    /**
     * Either a CarConfirmOrderPost or its BuyNowConfirmOrderPost subtype, chosen once in onCreate
     * from the intent; onEvent re-runs it with a new number only in the buy-now case.
     */
    private CarConfirmOrderPost pricePost;
    /** The priced order as shown; null until the first reply. */
    private CarConfirmOrderPost.Info order;
    private Address address;
    /**
     * Added as a row in show(), so the list displays this same object; submit and the payment
     * branch read pay_channel from it, which starts as "1" (支付宝).
     */
    private final ShopPayTypeItem payType = new ShopPayTypeItem();
    /**
     * Identified by reference in onEvent, so a tap on this row is recognised even though show()
     * refills its text each time.
     */
    private final OrderPublicItem points = new OrderPublicItem();
    /**
     * Flipped once per ConfirmOrderChange that carries the points row; show() turns it into
     * usedIntegral.
     */
    private boolean usePoints;
    /**
     * Points to spend, as last computed by show(); submit sends this value, so it always matches
     * the discount on screen.
     */
    private int usedIntegral;

    /**
     * Shared by both pricing posts, so a repeated pricing request after a number change lands here
     * too.
     */
    private final AsyCallBack<CarConfirmOrderPost.Info> priced = new AsyCallBack<CarConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarConfirmOrderPost.Info info) throws Exception {
            order = info;
            // Takes the server's address only while none is chosen, so a repeated pricing request
            // keeps the address the user picked.
            if (address == null) address = info.address;
            show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
            // With nothing priced yet there is nothing to show, so the screen closes; otherwise
            // the last priced order is drawn again.
            if (order == null) finish();
            else show();
        }
    };

    /**
     * A server code other than 0 only shows its message and keeps the screen open, so the user can
     * submit again.
     */
    private final ConfirmOrderPost confirmPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ConfirmOrderPost.Info info) throws Exception {
            if (info.code != 0) {
                UtilToast.show(info.message);
                return;
            }
            // Posted before payment starts, whichever channel is used.
            EventBus.getDefault().post(new CarRefresh(0));
            // Channel "2" pays by WeChat with the price converted by MoneyUtils.getWXPrice; every
            // other value goes to Alipay with total_price as sent.
            if ("2".equals(payType.pay_channel)) {
                BaseApplication.WXPayAction.pay("商品订单", "order|" + info.order_id, info.order_number, "" + MoneyUtils.getWXPrice(info.total_price));
            } else {
                new ALiPayAction(context, "http://pay.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                    }

                    @Override
                    protected void onEnd() {
                    }
                }.pay("商品订单", "order|" + info.order_id, info.order_number, info.total_price);
            }
            // The screen closes as soon as payment is started, whatever its outcome.
            finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        setTitleName("确认订单");
        RecyclerView list = findViewById(R.id.confirm_order_rec);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter = new ConfirmOrderAdapter(this));
        total = findViewById(R.id.confirm_order_total);
        findViewById(R.id.confirm_order_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Alipay is the default channel until the pay-type row changes it.
        payType.pay_channel = "1";
        payType.title = "支付宝";
        // The presence of goods_id alone picks buy-now pricing; without it, cart_id is used.
        if (getIntent().hasExtra("goods_id")) {
            BuyNowConfirmOrderPost buyNow = new BuyNowConfirmOrderPost(priced);
            buyNow.goods_id = getIntent().getStringExtra("goods_id");
            buyNow.goods_attr = getIntent().getStringExtra("goods_attr");
            buyNow.number = getIntent().getIntExtra("number", 1);
            // order_type is set on both posts only here, so cart orders send whatever confirmPost
            // holds by default.
            confirmPost.order_type = buyNow.order_type = getIntent().getStringExtra("order_type");
            pricePost = buyNow;
        } else {
            pricePost = new CarConfirmOrderPost(priced);
            pricePost.cart_id = getIntent().getStringExtra("cart_id");
        }
        // Runs before EventBus registration; change events can only arrive after this, and onEvent
        // checks order for null anyway.
        pricePost.execute(context, true);
        // Paired with the unregister in onDestroy; without it, the events from the rows never
        // reach onEvent.
        EventBus.getDefault().register(this);
    }

    /** A row changed the order: another address, the points row tapped, or a new number of the goods bought at once. */
    @Subscribe
    public void onEvent(ConfirmOrderChange change) {
        if (change.address != null) address = change.address;
        // Any event carrying the points row toggles the switch, so two taps return it to "不使用".
        if (change.orderPublicItem == points) usePoints = !usePoints;
        // A quantity change needs new server prices, and only the buy-now post has a number to
        // change; cart orders ignore it and redraw.
        if (change.orderGoodItem != null && pricePost instanceof BuyNowConfirmOrderPost) {
            ((BuyNowConfirmOrderPost) pricePost).number = Integer.parseInt(change.orderGoodItem.number);
            pricePost.execute(context, true);
        } else if (order != null) {
            show();
        }
    }

    /** The rows of the order and its total: each store's lines, count, freight and sum; the points at most the goods' sum. */
    private void show() {
        List<Item> rows = new ArrayList<>();
        // An empty Address stands in for the consignee row when none is known, so the row is
        // always first.
        rows.add(address == null ? new Address() : address);
        BigDecimal goods = BigDecimal.ZERO, sum = BigDecimal.ZERO;
        for (CarConfirmOrderPost.Store store : order.stores) {
            rows.add(store);
            rows.addAll(store.goods);
            OrderBottomItem bottom = new OrderBottomItem();
            bottom.number = store.number;
            bottom.freight = store.freight;
            // Store total is price plus freight: for example "10.00" + "5.00" gives "15.00".
            bottom.total_price = new BigDecimal(store.price).add(new BigDecimal(store.freight)).toPlainString();
            rows.add(bottom);
            InvoiceOrderBottomItem invoice = new InvoiceOrderBottomItem();
            invoice.store_id = store.store_id;
            invoice.invoice = "不开发票";
            rows.add(invoice);
            goods = goods.add(new BigDecimal(store.price));
            sum = sum.add(new BigDecimal(bottom.total_price));
        }
        rows.add(payType);
        // Points are capped at the goods sum in hundredths. With 500 points and a goods sum of
        // 3.20, 3.20 becomes 320 and min(500, 320) gives 320. Freight is not counted in the cap.
        usedIntegral = usePoints ? Math.min(order.pay_points, goods.movePointRight(2).intValue()) : 0;
        // Converts points back to money: 320 points give off = 3.20.
        BigDecimal off = new BigDecimal(usedIntegral).movePointLeft(2);
        points.title = "积分抵扣（可用" + order.pay_points + "积分）";
        points.value = usePoints ? "-¥" + off : "不使用";
        rows.add(points);
        adapter.setList(rows);
        // The payable total is the sum of the store totals less the points discount; for example
        // 15.00 − 3.20 gives 11.80.
        total.setText("合计：¥" + sum.subtract(off));
    }

    private void submit() {
        // Nothing has been priced yet, so there is nothing to submit.
        if (order == null) return;
        // With no address known, an empty id is sent and the server decides.
        confirmPost.member_address_id = address == null ? "" : address.member_address_id;
        confirmPost.pay_channel = payType.pay_channel;
        confirmPost.used_integral = String.valueOf(usedIntegral);
        List<String> ids = new ArrayList<>();
        confirmPost.store_set = new JSONArray();
        try {
            for (CarConfirmOrderPost.Store store : order.stores) {
                // id_set collects the cart_id of every goods line across all stores, joined later
                // as, for example, "12,15".
                for (OrderGoodItem good : store.goods) ids.add(good.cart_id);
                // One entry per store, each with express_value fixed at "0".
                confirmPost.store_set.put(new JSONObject().put("store_id", store.store_id).put("express_value", "0"));
            }
        } catch (Exception e) {
            // If building the JSON throws, the request is not sent and nothing is shown.
            return;
        }
        confirmPost.id_set = TextUtils.join(",", ids);
        confirmPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops change events reaching a finished activity.
        EventBus.getDefault().unregister(this);
    }
}
