/*
 * Binds one confirm-order goods line and, on buy-now lines only, a number stepper. None of the
 * stepper callbacks change item.number. Each one goes through change, which posts a
 * ConfirmOrderChange on EventBus, so the shown number moves only after the data is updated and the
 * row is rebound.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.ConfirmOrderChange;
import com.lc.fantaxiapp.recycler.item.OrderGoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.lc.fantaxiapp.view.ConfirmOrderCalculateView;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * A goods line of the confirm-order page: picture, title, attributes, price and number; the number of a line
 * bought at once is changed with the number view, which asks the page (ConfirmOrderChange) for it.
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
        ConfirmOrderCalculateView calculate = (ConfirmOrderCalculateView) itemView.findViewById(R.id.order_good_calculate);
        // The stepper shows only when buy_now is true; other lines keep a fixed count shown as "x"
        // plus the number.
        calculate.setVisibility(item.buy_now ? View.VISIBLE : View.GONE);
        calculate.setNumber(item.number);
        calculate.setOnCalculateCallBack(new ConfirmOrderCalculateView.OnCalculateCallBack() {
            @Override
            public void setNum(int num) {
                change(num);
            }

            @Override
            public void addNum(int num) {
                // addNum and delNum receive the current value, so the target is one step away: at
                // 3, add asks for 4 and delete asks for 2. setNum passes its value straight
                // through.
                change(num + 1);
            }

            @Override
            public void delNum(int num) {
                change(num - 1);
            }
        });
    }

    /**
     * Static because it uses no holder state, only the requested number.
     */
    private static void change(int number) {
        // Requests below 1 are dropped without notice, so deleting at 1 (target 0) posts nothing
        // and the line keeps at least one piece.
        if (number < 1) return;
        ConfirmOrderChange change = new ConfirmOrderChange();
        // The event carries a fresh OrderGoodItem with only number set, not the bound item, so
        // nothing here touches the shown line directly.
        change.orderGoodItem = new OrderGoodItem();
        change.orderGoodItem.number = String.valueOf(number);
        EventBus.getDefault().post(change);
    }
}
