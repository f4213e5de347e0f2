/*
 * Binds goods rows for a RecyclerView: picture, title, price with a currency sign, and sales
 * count. Tapping a row opens the goods' detail page by its id. A cart button is shown only when
 * the constructor's addCar flag is true. Tapping it calls the onAddCar hook, which does nothing
 * here, so a subclass or anonymous override decides what adding does.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

/**
 * Rows of goods: picture, title, price and sales. A tap opens the goods' detail; the cart button (when
 * shown) hands the row's picture and goods to onAddCar.
 */
public class GoodsListAdapter extends AppRecyclerAdapter<GoodsItem> {

    /**
     * Fixed for the adapter's life; every bound row shows or hides its cart button by it.
     */
    private final boolean addCar;

    public GoodsListAdapter(Context context, boolean addCar) {
        super(context);
        this.addCar = addCar;
    }

    /**
     * Left empty on purpose as an override point. It receives the row's picture view together with
     * the goods item.
     */
    public void onAddCar(View image, int position, GoodsItem item) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made; views are
        // then looked up by id on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final GoodsItem item = getItem(position);
        View view = holder.itemView;
        // Final so the cart listener below can pass this same picture view to onAddCar.
        final ImageView image = view.findViewById(R.id.goods_image);
        GlideLoader.getInstance().get(context, item.thumb_img, image);
        ((TextView) view.findViewById(R.id.goods_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.goods_price)).setText(MoneyUtils.setMoneyAndSymbol("¥" + item.shop_price, 0.7f));
        ((TextView) view.findViewById(R.id.goods_sales)).setText("已售" + item.sales_volume + "件");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.id);
            }
        });
        View button = view.findViewById(R.id.goods_addcar);
        // Set on every bind, not just once, because recycled rows must keep matching the flag.
        button.setVisibility(addCar ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from the bind call, so it follows
                // rows that have moved since binding. It is RecyclerView.NO_POSITION (-1) if the
                // row is no longer in the adapter.
                onAddCar(image, holder.getAdapterPosition(), item);
            }
        });
    }
}
