/*
 * Lays out points goods in a two-column grid section and opens the details screen of a tapped
 * goods. getItemViewType marks an item whose id is "-1" as EMPTY. That one test both picks the
 * empty-state layout and, through the span lookup, makes the item fill both columns. Other items
 * are GOOD and show an image, a title and a points label. The constructor keeps the caller's list
 * object and the field is public, so callers must notify the adapter after changing the list.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.IntegralGoodDetailsActivity;
import com.lc.fantaxiapp.entity.GoodItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 积分 goods in two columns; a tap opens the goods' details. An
 * item with id "-1" stands for an empty list and shows the empty state across the row.
 */
public class InteGlideGoodAdapter extends DelegateAdapter.Adapter<InteGlideGoodAdapter.ViewHolder> {

    /**
     * The view types for a real goods row (7) and the empty-state row (8). They also pick the
     * layout in onCreateViewHolder.
     */
    private static final int GOOD = 7;
    private static final int EMPTY = 8;

    protected Context context;
    public List<GoodItem> list;

    public InteGlideGoodAdapter(Context context, List<GoodItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The grid has two spans, so a GOOD item takes one column and an EMPTY item takes the
        // whole row.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setAutoExpand(false);
        helper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup receives positions in the whole page, so getStartPosition is
                // subtracted to get an index into list. For example, if this section starts at
                // page position 5, position 5 maps to list index 0, and an id of "-1" there gives
                // a span of 2.
                return getItemViewType(position - getStartPosition()) == EMPTY ? 2 : 1;
            }
        });
        return helper;
    }

    /** Types of their own, so that rows of the page's adapters never share a recycled view. */
    @Override
    public int getItemViewType(int position) {
        // The bounds check sends any index outside the list to GOOD instead of throwing, and
        // "-1".equals copes with a null id.
        return position >= 0 && position < list.size() && "-1".equals(list.get(position).id) ? EMPTY : GOOD;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(viewType == EMPTY ? R.layout.inte_glide_good_empty : R.layout.inte_glide_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem item = list.get(position);
        // The empty-state row has no data to fill, so binding stops here and no click listener is
        // set.
        if ("-1".equals(item.id)) {
            return;
        }
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image, R.mipmap.good_default);
        holder.title.setText(item.title);
        // TextUtils.isEmpty treats null and "" alike. For example, integral "100" with price "0",
        // "" or null gives "100积分", and price "9.9" gives "100积分+¥9.9". A price that is not a
        // number throws NumberFormatException from parseFloat.
        holder.integral.setText(item.integral + "积分" + (TextUtils.isEmpty(item.price) || Float.parseFloat(item.price) == 0 ? "" : "+¥" + item.price));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives the goods' id under the key "integral_order_id".
                context.startActivity(new Intent(context, IntegralGoodDetailsActivity.class).putExtra("integral_order_id", item.id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three views once per created row, so rebinding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title, integral;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.inte_good_image);
            title = view.findViewById(R.id.inte_good_title);
            integral = view.findViewById(R.id.inte_good_integral);
        }
    }
}
