/*
 * Shows the form where the buyer enters the return express company and number, as one row of a
 * vlayout DelegateAdapter list. Binding sets the tip, finds both fields and wires the submit
 * button. A tap reads the fields, sends them with the item's order_goods_id through
 * ReturnConfirmedPost, and toasts the server's message. A new OrderItem is posted to the default
 * EventBus for its subscribers only on success.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ReturnConfirmedPost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.entity.RefundDetailInfo;
import com.lc.fantaxiapp.eventbus.OrderItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import org.greenrobot.eventbus.EventBus;

/**
 * The return is agreed: the buyer enters the express company and number of the goods sent back.
 */
public class RefundDetailExpressView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Only its order_goods_id is used, and it is read when submit is tapped, not at bind.
     */
    private RefundDetailInfo.ExpressItem item;

    public RefundDetailExpressView(Context context, RefundDetailInfo.ExpressItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.refund_detail_express_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_express_tip)).setText("请寄回商品并填写物流信息");
        // Final so the listener can reach them; they are read at tap time, so whatever the user
        // typed after binding is sent.
        final EditText company = (EditText) holder.itemView.findViewById(R.id.refund_detail_express_company);
        final EditText number = (EditText) holder.itemView.findViewById(R.id.refund_detail_express_number);
        // Set on every bind; on a recycled row this replaces the previous listener instead of
        // adding one.
        holder.itemView.findViewById(R.id.refund_detail_express_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnConfirmedPost post = new ReturnConfirmedPost(new AsyCallBack<Info>() {
                    @Override
                    public void onSuccess(String toast, int type, Info info) throws Exception {
                        UtilToast.show(toast);
                        // No event is posted on failure, so subscribers hear of it only after the
                        // server accepts the express details.
                        EventBus.getDefault().post(new OrderItem());
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        UtilToast.show(toast);
                    }
                });
                post.order_goods_id = item.order_goods_id;
                // Trimmed before sending, e.g. " 12345 " goes out as "12345".
                post.express_name = company.getText().toString().trim();
                post.express_number = number.getText().toString().trim();
                // Sends the request; its answer arrives in the callback built above.
                post.execute(context);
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
        return R.layout.refund_detail_express_view;
    }
}
