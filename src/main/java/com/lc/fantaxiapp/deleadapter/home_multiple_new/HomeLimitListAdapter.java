/*
 * Fills the product rows of the limited-purchase block from a list of ListBean items. Each row
 * shows an image, title, sale and original price, and a stock progress bar whose drawable is
 * rebuilt in the theme color on every bind. The selected tab index is held in mPosition and
 * replaced through setData. Index 0 shows the live-sale progress and buy buttons, and any other
 * index shows only a preheat label. Tapping a row opens the goods detail page for that item's
 * goods id.
 */
package com.lc.fantaxiapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.entity.HomeDataBean;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 限购专区
*/

public class HomeLimitListAdapter extends DelegateAdapter.Adapter<HomeLimitListAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never reads it.
     */
    private List<HomeDataBean.DataBean.LimitBean.ListBean> mList;
    /**
     * Tab index taken from HomeLimitTabAdapter's selection: 0 means live sale, anything else
     * preheat.
     */
    private int mPosition = 0;

    public HomeLimitListAdapter(Context context, List<HomeDataBean.DataBean.LimitBean.ListBean> list,int position) {
        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        mList = list;
        mPosition = position;
    }

    /**
     * notifyDataSetChanged only schedules a rebind and does not bind rows synchronously, so
     * mPosition is already updated before the next layout pass reads it.
     */
    public void setData(List<HomeDataBean.DataBean.LimitBean.ListBean> list,int postion){
        mList = list;
        notifyDataSetChanged();
        mPosition = postion;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeLimitListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_limit_list_layout, parent, false);
        return new HomeLimitListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeLimitListAdapter.ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(mList.get(position).getFile(),holder.iv);
        holder.tvTitle.setText(mList.get(position).getGoods_name());
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("¥");
        stringBuffer.append(mList.get(position).getTime_limit_price());
        String temp = stringBuffer.toString();
        // The ¥-prefixed sale price is passed to MoneyUtils.setSalemoney with the factor 0.8f, and
        // the returned value becomes the text.
        holder.tvPrice.setText(MoneyUtils.setSalemoney(temp,0.8f));

        stringBuffer = new StringBuffer();
        stringBuffer.append("¥");
        stringBuffer.append(mList.get(position).getShop_price());
        temp = stringBuffer.toString();
        holder.tvOriginPrice.setText(temp);
        // The bar's max is available_sale and its progress is available_sale minus exchange_num,
        // both as ints; for 50 available and 10 exchanged the bar shows 40 of 50.
        holder.progressbar.setMax((int) mList.get(position).getAvailable_sale());
        holder.progressbar.setProgress((int) Math.ceil(mList.get(position).getAvailable_sale()-mList.get(position).getExchange_num()));
        // The label is that remainder divided by available_sale, multiplied by 100, passed through
        // Math.ceil, cast to int and followed by a percent sign.
        holder.tvProgress.setText(((int)Math.ceil((mList.get(position).getAvailable_sale()-mList.get(position).getExchange_num())/mList.get(position).getAvailable_sale()*100)+"%"));
        ChangeUtils.setTextColor(holder.tvPrice);
        ChangeUtils.setTextColor(holder.tvProgress);
        MoneyUtils.setLine(holder.tvOriginPrice);
        ChangeUtils.setViewColor(holder.rlBuy);
        ChangeUtils.setstroke(holder.rl_buy_empty,1);
        // The drawable is rebuilt on each bind, so a theme color saved in preferences shows up the
        // next time a row is bound.
        setProgressDrawable(holder);
        // Rows are recycled, so both branches set the visibility of all six views explicitly;
        // leaving one out would carry over the state from the row's previous use.
        if (mPosition != 0){
            holder.tv_yure.setVisibility(View.VISIBLE);
            holder.progressbar.setVisibility(View.GONE);
            holder.tv.setVisibility(View.GONE);
            holder.tvProgress.setVisibility(View.GONE);
            holder.rlBuy.setVisibility(View.GONE);
            holder.rl_buy_empty.setVisibility(View.GONE);
        } else {
            holder.tv_yure.setVisibility(View.GONE);
            holder.progressbar.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.VISIBLE);
            holder.tvProgress.setVisibility(View.VISIBLE);
            // Compares the integer remainder with the integer available count. With 50 available
            // and 0 exchanged both are 50, so rl_buy_empty shows; with 10 exchanged it is 40
            // against 50, so rlBuy shows.
            if ((int) (mList.get(position).getAvailable_sale()-mList.get(position).getExchange_num()) == (int)(mList.get(position).getAvailable_sale())){
                holder.rl_buy_empty.setVisibility(View.VISIBLE);
                holder.rlBuy.setVisibility(View.GONE);
            } else {
                holder.rl_buy_empty.setVisibility(View.GONE);
                holder.rlBuy.setVisibility(View.VISIBLE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; concatenating with an empty string
                // turns the goods id into a String.
                GoodDeatilsActivity.StartActivity(mContext,mList.get(position).getGoods_id()+"");
            }
        });
    }

    /**
     * Builds a three-layer drawable: a light grey rounded track, the theme-colored rounded fill
     * wrapped in a start-anchored ClipDrawable, and a second ClipDrawable over the same fill. Only
     * layers 0 and 1 get the background and progress ids, so the bar's level drives the
     * start-anchored clip.
     */
    private void setProgressDrawable(ViewHolder holder) {
        float[] f = new float[8];
        // 10 dp is converted to pixels; the eight array entries are the x and y radii of the four
        // corners, so every corner gets the same rounding.
        int roundRadius = DensityUtil.dip2px(10);
        f[0] = roundRadius;
        f[1] = roundRadius;
        f[2] = roundRadius;
        f[3] = roundRadius;
        f[4] = roundRadius;
        f[5] = roundRadius;
        f[6] = roundRadius;
        f[7] = roundRadius;
        RoundRectShape rr1 = new RoundRectShape(f, null, null);
        ShapeDrawable pgdw1 = new ShapeDrawable();
        pgdw1.setShape(rr1);
        pgdw1.getPaint().
                setStyle(Paint.Style.FILL_AND_STROKE);
        // Uses the color string from BaseApplication preferences when it is non-empty, otherwise
        // R.color.main_color; Color.parseColor throws IllegalArgumentException if the stored
        // string is not a valid color.
        pgdw1.getPaint().setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? mContext.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        ClipDrawable clipDrawable1 = new ClipDrawable(pgdw1, Gravity.START, ClipDrawable.HORIZONTAL);
        ShapeDrawable pgdw2 = new ShapeDrawable();
        pgdw2.setShape(rr1);
        pgdw2.getPaint().
                setStyle(Paint.Style.STROKE);
        pgdw2.getPaint().setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? mContext.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        ClipDrawable clipDrawable2 = new ClipDrawable(pgdw1, Gravity.NO_GRAVITY, ClipDrawable.HORIZONTAL);
        RoundRectShape rr2 = new RoundRectShape(f, null, null);
        ShapeDrawable pgdw3 = new ShapeDrawable();
        pgdw3.setShape(rr2);
        pgdw3.getPaint().setColor(Color.parseColor("#f1f1f1"));
        Drawable[] layers = new Drawable[3];
        layers[0] = pgdw3;
        layers[1] = clipDrawable1;
        layers[2] = clipDrawable2;
        LayerDrawable layerDrawable = new

                LayerDrawable(layers);
        // ProgressBar looks up its track and fill by these ids, so they must stay on layers 0 and
        // 1.
        layerDrawable.setId(0,android.R.id.background);

        layerDrawable.setId(1,android.R.id.

                progress);
        holder.progressbar.setProgressDrawable(layerDrawable);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 8, distinct from the 6 and 7 used by the block and tab adapters.
        return 8;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.progressbar)
        ProgressBar progressbar;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.rl_buy)
        LinearLayout rlBuy;
        @BindView(R.id.rl_buy_empty)
        LinearLayout rl_buy_empty;
        @BindView(R.id.tv_yure)
        TextView tv_yure;
        @BindView(R.id.tv)
        TextView tv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
