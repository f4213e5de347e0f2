/*
 * Renders the single limited-purchase block on the home page: a countdown timer, a horizontal tab
 * strip and a vertical product list, all fed from one LimitBean. The block keeps one tab adapter
 * for its whole life but builds a new list adapter on every bind. Selecting a tab calls back into
 * the block, which redraws the tabs and resets the list with that tab index. When the countdown
 * finishes it posts a TimerRefreshEvent on the default EventBus, and tapping the more row opens
 * RushActivity.
 */
package com.lc.fantaxiapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.RushActivity;
import com.lc.fantaxiapp.entity.HomeDataBean;
import com.lc.fantaxiapp.eventbus.TimerRefreshEvent;
import com.lc.fantaxiapp.view.timer.HomeRushTimerView;
import com.lc.fantaxiapp.view.timer.OnCountDownTimerListener;
import com.lc.fantaxiapp.view.timer.TimeCurrent;

import org.greenrobot.eventbus.EventBus;

/**
 * 限购专区
*/

public class HomeLimitBuyAdapter extends DelegateAdapter.Adapter<HomeLimitBuyAdapter.ViewHolder> {
    private Context mContext;
    private final SingleLayoutHelper layoutHelper;
    private HomeDataBean.DataBean.LimitBean mLimit;
    /**
     * Created once in the constructor and reused by every bind, so the select listener installed
     * in onBindViewHolder replaces the previous one each time.
     */
    private final HomeLimitTabAdapter tabAdapter;

    public HomeLimitBuyAdapter(Context context, HomeDataBean.DataBean.LimitBean limit) {
        mContext = context;
        layoutHelper = new SingleLayoutHelper();
        mLimit = limit;
        tabAdapter = new HomeLimitTabAdapter(mContext,mLimit);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_limit_buy_adapter_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean's countdown is multiplied by 1000 to compare it with the shared millisecond
        // value in TimeCurrent.currentMills; whenever the two differ, the timer starts from the
        // shared value.
        if (mLimit.time.getCount_down()*1000 != TimeCurrent.currentMills){
            holder.timerview.setDownTime(TimeCurrent.currentMills);
        }else {
            holder.timerview.setDownTime(mLimit.time.getCount_down()*1000);
        }
        holder.timerview.startDownTimer();
        holder.timerview.setDownTimerListener(new OnCountDownTimerListener() {

            @Override
            public void onFinish() {
                // Only the event is posted here; this adapter registers no subscriber for it.
                EventBus.getDefault().post(new TimerRefreshEvent());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // A prefetch count of 7 lets the nested RecyclerView lay out up to seven children ahead
        // when it is about to appear inside the outer list.
        linearLayoutManager.setInitialPrefetchItemCount(7);
        holder.recyclerview_tab.setLayoutManager(linearLayoutManager);
        holder.recyclerview_tab.setAdapter(tabAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager1.setInitialPrefetchItemCount(7);
        holder.recyclerview.setLayoutManager(linearLayoutManager1);
        // Position is always 0 here because getItemCount returns 1, so the list first binds in
        // tab-0 mode, which shows the progress bar and buy buttons.
        final HomeLimitListAdapter listAdapter = new HomeLimitListAdapter(mContext, mLimit.getList(),position);
        holder.recyclerview.setAdapter(listAdapter);
        tabAdapter.setListener(new HomeLimitTabAdapter.OnTabSelectListener() {
            @Override
            public void onSelect(int position) {
                tabAdapter.notifyDataSetChanged();
                // The same bean list is passed again because the bean holds one list for all tabs;
                // only the index changes what the rows show.
                listAdapter.setData(mLimit.getList(),position);
                showEmpty(holder,position);
            }
        });
        showEmpty(holder,position);
        holder.rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));
            }
        });
    }

    /**
     * Visibility depends only on whether the bean's list is null or empty, and the position
     * argument is not read, so a tab switch never changes which of the two views is shown.
     */
    private void showEmpty(@NonNull ViewHolder holder, int position) {
        if(mLimit.getList() == null || mLimit.getList().size() == 0){
            holder.recyclerview.setVisibility(View.GONE);
            holder.ll_empty.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerview.setVisibility(View.VISIBLE);
            holder.ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The block is always a single item, laid out by the SingleLayoutHelper.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 6, distinct from the 7 and 8 returned by the tab and list adapters.
        return 6;
    }

    /**
     * The fields stay null until ButterKnife.bind in the constructor fills them from the inflated
     * view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timerview)
        HomeRushTimerView timerview;
        @BindView(R.id.recyclerview_tab)
        RecyclerView recyclerview_tab;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.ll_empty)
        LinearLayout ll_empty;
        @BindView(R.id.rl_more)
        RelativeLayout rl_more;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
