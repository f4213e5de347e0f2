package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.OrderGoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

/**
 * A goods line of the confirm-order page: picture, title, attributes, price and number.
 */
public class OrderGoodView extends AppRecyclerAdapter.ViewHolder<OrderGoodItem> {

    public OrderGoodView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_order_good;
    }

    @Override
    public void load(int position, final OrderGoodItem item) {
        GlideLoader.getInstance().get(item.thumb_img, (ImageView) itemView.findViewById(R.id.order_good_image), R.mipmap.good_default);
        ((TextView) itemView.findViewById(R.id.order_good_title)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.order_good_attr)).setText(item.attr);
        ((TextView) itemView.findViewById(R.id.order_good_price)).setText("¥" + item.price);
        ((TextView) itemView.findViewById(R.id.order_good_number)).setText("x" + item.number);
    }
}
