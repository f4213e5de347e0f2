/*
 * Lists integral-exchange orders, one row per ExchangeGoodItem, as a vlayout DelegateAdapter
 * section. onBindViewHolder sets the picture, name, attribute and integral text, and picks the
 * status label and which button bars show from record.status. It wires the row's buttons: cancel
 * and confirm-receipt post to the server and on success change record.status locally, and delete
 * goes through the shared recoveryDeletePost whose callback removes the row. Logistics and row
 * clicks open other activities, and the freight button toggles one shared payment popup. Every
 * success path calls notifyDataSetChanged, so all rows rebind from the current records.
 */
package com.lc.fantaxiapp.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.IntegralOrderDetailsActivity;
import com.lc.fantaxiapp.activity.LogisticsDetailsActivity;
import com.lc.fantaxiapp.conn.IntegralCancelPost;
import com.lc.fantaxiapp.conn.IntegralConfirmTakePost;
import com.lc.fantaxiapp.conn.RecoveryDeletePost;
import com.lc.fantaxiapp.dialog.AffirmDialog;
import com.lc.fantaxiapp.entity.ExchangeGoodItem;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.entity.MultipleView;
import com.lc.fantaxiapp.popup.PaySelectPopup;
import com.lc.fantaxiapp.recycler.item.LogisticsGoodItem;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordGoodAdapter extends DelegateAdapter.Adapter<ExchangeRecordGoodAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<ExchangeGoodItem> records;
    //存储支付的popup
    private PaySelectPopup mPaySelectPopup = null;
    /**
     * Keeps the caller's list by reference, so a successful delete removes from the caller's list
     * too; the layout helper is created once and returned from onCreateLayoutHelper.
     */
    public ExchangeRecordGoodAdapter(Activity activity, List<ExchangeGoodItem> records) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.records = records;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.exchange_good_record, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // record and position are captured by the click listeners below, so each click acts on the
        // record this holder was last bound to.
        final ExchangeGoodItem record = records.get(position);
        // Built fresh on each bind and used only when the logistics button is pressed, as the
        // single entry of the shop_goods extra.
        final LogisticsGoodItem logisticsGoodItem = new LogisticsGoodItem();
        logisticsGoodItem.thumb = record.file;
        GlideLoader.getInstance().get(activity, record.file, holder.mRecordGoodPic);
        logisticsGoodItem.title = record.integral_name;
        holder.mRecordGoodGooddes.setText(record.integral_name);


        ChangeUtils.setTextColor(holder.qrsh);
        ChangeUtils.setstroke(holder.qrsh,1);


        // Holders are recycled, so the status color and freight line are reset first; only status
        // "3" changes them again.
        holder.mRecordGoodType.setTextColor(activity.getResources().getColor(R.color.s33));
        holder.recordFreightMoney.setVisibility(View.GONE);
        switch (record.status) {

//            订单状态：0未发货，1已发货，2已收货，3待支付运费，4已取消
            case "0":
                holder.mRecordGoodType.setText("待发货");
                holder.bottom.setVisibility(View.GONE);
                holder.payBottom.setVisibility(View.GONE);
                break;
            // Shipped: the bottom bar shows with confirm-receipt visible and delete hidden.
            case "1":
                holder.mRecordGoodType.setText("已发货");
                holder.bottom.setVisibility(View.VISIBLE);
                holder.qrsh.setVisibility(View.VISIBLE);
                holder.scdd.setVisibility(View.GONE);
                holder.payBottom.setVisibility(View.GONE);
                break;
            case "2":
                holder.qrsh.setVisibility(View.GONE);
                holder.bottom.setVisibility(View.GONE);
                holder.mRecordGoodType.setText("已收货");
                holder.payBottom.setVisibility(View.GONE);
                holder.scdd.setVisibility(View.VISIBLE);
                break;
            // Freight owed is the only status that shows the freight amount, the highlight color
            // and the pay bar; for example freight_price "8" shows 运费：¥8.
            case "3":
                holder.recordFreightMoney.setVisibility(View.VISIBLE);
                holder.recordFreightMoney.setText("运费：¥" + record.freight_price);
                holder.mRecordGoodType.setText("待支付运费");
                holder.mRecordGoodType.setTextColor(activity.getResources().getColor(R.color.main_color));
                holder.bottom.setVisibility(View.GONE);
                holder.payBottom.setVisibility(View.VISIBLE);
                holder. recordFreightBt.setBackgroundResource(R.drawable.shape_red_stroke_corners20);
                break;
            case "4":
                holder.mRecordGoodType.setText("已取消");
                holder.bottom.setVisibility(View.GONE);
                holder.payBottom.setVisibility(View.GONE);
                break;

        }
        holder.mRecordGoodAttr.setText(record.attr);
        holder.mRecordGoodIntegral.setText(record.integral);
        ChangeUtils.setTextColor(holder.mRecordGoodIntegral);
        // The add and money views are hidden for every status, so only the integral count shows as
        // the price.
        holder.mRecordGoodAdd.setVisibility(View.GONE);
        holder.mRecordGoodMoney.setVisibility(View.GONE);
        // Price label for the logistics screen; for example integral "200" gives 200积分.
        logisticsGoodItem.price = record.integral+"积分";

        holder.recordCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消订单
                new AffirmDialog(activity, "确认取消订单？") {
                    @Override
                    public void onAffirm() {
                        // On code 0 the order is marked cancelled ("4") locally and the list
                        // rebinds, hiding both bars for this row without reloading; any other code
                        // only shows the message.
                        IntegralCancelPost post = new IntegralCancelPost(new AsyCallBack<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtils.showShort(info.message);
                                if (info.code==0){
                                    record.status = "4";
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        post.integral_order_id = record.integral_order_id;
                        post.execute(activity);
                    }
                }.show();
            }
        });
        ChangeUtils.setTextColor(holder.mRecordGoodMoney);
        holder.qrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity, "确认收到货物？") {
                    @Override
                    public void onAffirm() {
                        // Success with code 0 moves the order to received ("2"), so after the
                        // rebind the confirm button is gone and delete shows.
                        IntegralConfirmTakePost post=new IntegralConfirmTakePost(new AsyCallBack<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtils.showShort(info.message);
                                if (info.code==0){
                                    record.status = "2";
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        post.integral_order_id = record.integral_order_id;
                        post.execute(activity);
                    }
                }.show();
            }
        });


        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cast to Serializable for the extra; ArrayList is serializable, and
                // LogisticsGoodItem has to be as well for the Intent to carry it.
                List<LogisticsGoodItem> goodItems = new ArrayList<>();
                goodItems.add(logisticsGoodItem);
                activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class)
                        .putExtra("express_value", record.express_value)
                        .putExtra("express_number", record.express_number)
                        .putExtra("shop_goods", (Serializable) goodItems)
                        .putExtra("integral_order_id", record.integral_order_id)
                        .putExtra("status","integral"));
            }
        });

        holder.scdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity, "确认删除订单？") {
                    @Override
                    public void onAffirm() {
                        // The one shared post object is reused: its order id is overwritten on
                        // each confirmed delete, then position is handed to execute, and onSuccess
                        // removes records at the int it receives as position.
                        recoveryDeletePost.integral_order_id = record.integral_order_id;
                        recoveryDeletePost.execute(position);
                    }
                }.show();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping elsewhere on the row opens the details screen for this order id.
                activity.startActivity(new Intent(activity, IntegralOrderDetailsActivity.class).putExtra("integral_order_id", record.integral_order_id));
            }
        });


        //支付运费
        holder.recordFreightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is made once, from the first record whose freight button is pressed;
                // its item and dismiss callbacks do nothing.
                if (mPaySelectPopup == null) {
                    mPaySelectPopup = new PaySelectPopup(activity, record.integral_order_id, new PaySelectPopup.OnItemClickCallBack() {

                        @Override
                        public void onItemClick(MultipleView itemView) {
                        }
                    });
                    mPaySelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                }
                // Pressing while it is shown closes it; otherwise setOrderId points it at this
                // row's order before showing, since the popup may have been built for another row.
                if (mPaySelectPopup.isShowing()) {
                    mPaySelectPopup.dismiss();
                } else {

                    mPaySelectPopup.setOrderId(record.integral_order_id);
                    mPaySelectPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 7, so all rows use the one holder type.
        return 7;
    }

    /**
     * Fields stay package-private so the binding class can assign them; ButterKnife.bind fills
     * them once per created holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_good_pic)
        ImageView mRecordGoodPic;
        @BindView(R.id.record_good_gooddes)
        TextView mRecordGoodGooddes;
        @BindView(R.id.record_good_type)
        TextView mRecordGoodType;
        @BindView(R.id.record_good_attr)
        TextView mRecordGoodAttr;
        @BindView(R.id.record_good_integral)
        TextView mRecordGoodIntegral;
        @BindView(R.id.record_good_add)
        TextView mRecordGoodAdd;
        @BindView(R.id.record_good_money)
        TextView mRecordGoodMoney;
        @BindView(R.id.record_good_qrsh)
        TextView qrsh;
        @BindView(R.id.record_good_ckwl)
        TextView ckwl;
        @BindView(R.id.record_good_scdd)
        TextView scdd;
        @BindView(R.id.record_good_bottom)
        LinearLayout bottom;
        @BindView(R.id.record_good_pay_bottom)
        LinearLayout payBottom;
        @BindView(R.id.record_freight_money)
        TextView recordFreightMoney;
        @BindView(R.id.record_freight_bt)
        TextView recordFreightBt;
        @BindView(R.id.record_cancel_order)
        TextView recordCancelOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One post shared by every row, created as a field when the adapter is built; each delete sets
     * its order id before executing.
     */
    public RecoveryDeletePost recoveryDeletePost = new RecoveryDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int position, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On code 0 the record at position is removed and all rows rebind, which also gives
            // each remaining row its new position for later deletes.
            if (info.code == 0) {
                records.remove(position);
                notifyDataSetChanged();
            }
        }
    });
}
