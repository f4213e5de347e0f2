/*
 * Supplies the tab strip shown above the limited-purchase product list. Each tab shows the bean's
 * interval name, a status label and an indicator, all tinted through ChangeUtils. A tap forwards
 * the tab's index to the OnTabSelectListener registered by HomeLimitBuyAdapter, which reloads the
 * product list with that index. Because getItemCount returns at most 1, the strip holds a single
 * tab at index 0.
 */
package com.lc.fantaxiapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.HomeDataBean;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.Utils;

/**
 * 限购专区
*/

public class HomeLimitTabAdapter extends DelegateAdapter.Adapter<HomeLimitTabAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    private HomeDataBean.DataBean.LimitBean mLimit;

    public HomeLimitTabAdapter(Context context, HomeDataBean.DataBean.LimitBean limit) {
        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        mLimit = limit;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_limit_buy_tab_layout, parent, false);
        int px = Utils.dp2px(mContext,12);
        // Inflating with the parent and attachToRoot false still generates LayoutParams from the
        // parent, so they are non-null here.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each tab is the screen width minus 12 dp on both sides; if dp2px yields 36 for 12 dp, a
        // 1080 px screen gives a 1008 px tab.
        layoutParams.width = Utils.getScreenWidth(mContext) - 2*px;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.ivIndicator.setVisibility(View.VISIBLE);
        holder.tvTime.setText(mLimit.time.getInterval_name());
        ChangeUtils.setTextColor(holder.tvTime);
        ChangeUtils.setTextColor(holder.tvStatus);
        ChangeUtils.setImageColor(holder.ivIndicator);
        // Index 0 gets the active-sale label and any other index the preheat label, matching the
        // mPosition rule in HomeLimitListAdapter.
        holder.tvStatus.setText(position == 0 ? "正在抢购" : "预热中");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setListener is called are ignored.
                if (listener != null){
                    listener.onSelect(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One tab when a bean is present and none for null; the tab text always comes from the
        // single mLimit.time.
        return mLimit != null ? 1 : 0;
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Public field that setListener also writes, so the last listener set is the only one called.
     */
    public OnTabSelectListener listener;

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnTabSelectListener{
        void onSelect(int position);
    }
}
