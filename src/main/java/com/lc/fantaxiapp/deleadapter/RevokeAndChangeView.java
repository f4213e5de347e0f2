/*
 * Shows a tip and two buttons for a refund application the seller has not handled, as one row of a
 * vlayout DelegateAdapter list. Revoke sends the item's order_goods_id through RevokeApplyPost and
 * toasts the server's message. Only on success does it post a new OrderItem to the default
 * EventBus. Change opens RefundActivity with the item's order_goods_id and type as extras.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.RefundActivity;
import com.lc.fantaxiapp.conn.RevokeApplyPost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.entity.RefundDetailInfo;
import com.lc.fantaxiapp.eventbus.OrderItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import org.greenrobot.eventbus.EventBus;

/**
 * While the seller has not answered: revoke the application, or change it.
 */
public class RevokeAndChangeView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Read when a button is tapped: order_goods_id by both buttons, type only by change.
     */
    private RefundDetailInfo.RevokeAndChangeItem item;

    public RevokeAndChangeView(Context context, RefundDetailInfo.RevokeAndChangeItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.refund_detail_revoke_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_revoke_tip)).setText("等待卖家处理，您可以撤销或修改申请");
        // Listeners are set on every bind; on a recycled row each call replaces the old listener.
        holder.itemView.findViewById(R.id.refund_detail_revoke_revoke).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries only order_goods_id and is sent by execute below; the
                // callback handles its answer.
                RevokeApplyPost revoke = new RevokeApplyPost(new AsyCallBack<Info>() {
                    @Override
                    public void onSuccess(String toast, int type, Info info) throws Exception {
                        UtilToast.show(toast);
                        // Posted only on success, so subscribers hear nothing when the revoke
                        // fails.
                        EventBus.getDefault().post(new OrderItem());
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        // The toast is the only reaction on failure; the buttons stay as they are
                        // for another try.
                        UtilToast.show(toast);
                    }
                });
                revoke.order_goods_id = item.order_goods_id;
                revoke.execute(context);
            }
        });
        holder.itemView.findViewById(R.id.refund_detail_revoke_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use plain string keys, so they must match what the receiving activity
                // reads; e.g. order_goods_id 7 and type 1 travel as two separate extras.
                context.startActivity(new Intent(context, RefundActivity.class).putExtra("order_goods_id", item.order_goods_id).putExtra("type", item.type));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Its own view type (its layout), so the page's rows never share holders. */
    @Override
    public int getItemViewType(int position) {
        return R.layout.refund_detail_revoke_view;
    }
}
