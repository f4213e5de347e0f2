/*
 * Supplies one vlayout row that shows a limited-time sale section with a countdown, plus three
 * more sections filled from the new, big and word item lists, each with two image slots. The
 * constructor or setRushItem stores a LimitBean and the three lists. onBindViewHolder reads them
 * to load images through GlideLoader, link each image to the goods detail screen and link each
 * section container to its listing screen. The timerStarted flag is shared by setRushItem and the
 * bind, so the countdown starts once per limit period however often the row is rebound. When the
 * countdown finishes, a TimerRefreshEvent is posted on the default EventBus.
 */
package com.lc.fantaxiapp.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.BrandSelectionActivity;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.activity.RandkingListActivity;
import com.lc.fantaxiapp.activity.RushActivity;
import com.lc.fantaxiapp.activity.SearchResultActivity;
import com.lc.fantaxiapp.entity.HomeDataBean;
import com.lc.fantaxiapp.eventbus.TimerRefreshEvent;
import com.lc.fantaxiapp.view.timer.HomeRushTimerView;
import com.lc.fantaxiapp.view.timer.OnCountDownTimerListener;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragmentRushAdapter extends DelegateAdapter.Adapter<HomeFragmentRushAdapter.HomeRushViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * Sale section data. Its time part carries the limit_interval_id that setRushItem compares and
     * the count_down that the bind starts the timer from.
     */
    private HomeDataBean.DataBean.LimitBean mLimit;
    /**
     * True once the countdown has been started for the current mLimit. The bind skips restarting
     * while it is true, and setRushItem sets it false whenever mLimit is replaced.
     */
    private boolean timerStarted;
    /**
     * The bind reads only the first two entries of each of these lists.
     */
    private List<HomeDataBean.DataBean.NewListBean> newListBeans;
    private List<HomeDataBean.DataBean.BigListBean> bigListBeans;
    private List<HomeDataBean.DataBean.WordListBean> wordListBeans;

    /**
     * Replaces the section data and returns this for chaining. The three lists are always
     * replaced; a null limit or time, or a different limit_interval_id, also replaces mLimit, while
     * a matching id keeps it. Each case calls notifyDataSetChanged, which rebinds the single item.
     */
    public HomeFragmentRushAdapter setRushItem( HomeDataBean.DataBean.LimitBean mLimit,
                                                List<HomeDataBean.DataBean.NewListBean> newListBeans,
                                                List<HomeDataBean.DataBean.BigListBean> bigListBeans,
                                                List<HomeDataBean.DataBean.WordListBean> wordListBeans){
        this.newListBeans=newListBeans;
        this.bigListBeans=bigListBeans;
        this.wordListBeans=wordListBeans;
        // No sale data: the flag is reset so that a later limit starts its own timer, and the bind
        // hides the timer view.
        if (mLimit==null || mLimit.time==null ){
            timerStarted=false;
            this.mLimit=mLimit;
            notifyDataSetChanged();
        }else {
            // Same limit period: keep the running timer; the lists are refreshed above
            if (this.mLimit!=null && this.mLimit.time!=null
                    && mLimit.time.getLimit_interval_id()==this.mLimit.time.getLimit_interval_id()){
                notifyDataSetChanged();
            }else {
                // Reached for a different period, or for a first limit after none. Storing the new
                // limit and resetting the flag makes the next bind start the timer from its
                // count_down.
                timerStarted=false;
                this.mLimit=mLimit;
                notifyDataSetChanged();
            }
        }
        return this;
    }

    /**
     * timerStarted starts false, so the first bind starts the countdown. mContext is used both for
     * inflating and for starting activities.
     */
    public HomeFragmentRushAdapter(Context mContext,
                                   HomeDataBean.DataBean.LimitBean mLimit,

                                   List<HomeDataBean.DataBean.NewListBean> newListBeans,
                                   List<HomeDataBean.DataBean.BigListBean> bigListBeans,
                                   List<HomeDataBean.DataBean.WordListBean> wordListBeans) {
        this.mContext = mContext;
        // Created once and returned by every onCreateLayoutHelper call, so vlayout always lays
        // this adapter out with the same linear helper.
        linearLayoutHelper = new LinearLayoutHelper();
        this.mLimit = mLimit;
        this.newListBeans=newListBeans;
        this.bigListBeans=bigListBeans;
        this.wordListBeans=wordListBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeRushViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_rush_adapter_layout, parent, false);
        return new HomeRushViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRushViewHolder holder, int position) {
        try {
            // A slot that a shorter list leaves empty opens nothing.
            holder.ivLimitOne.setOnClickListener(null);
            holder.ivLimitTwo.setOnClickListener(null);
            if (mLimit != null&&mLimit.time!=null) {
                holder.rushview.setVisibility(View.VISIBLE);
                // Rebinds caused by notifyDataSetChanged arrive here with the flag set, so a
                // running countdown is not reset. Only a fresh or replaced limit restarts it.
                if (!timerStarted) {
                    // count_down is scaled by 1000 before it is handed to the view; for example,
                    // 90 becomes 90000.
                    holder.rushview.setDownTime(mLimit.time.getCount_down() * 1000);
                    holder.rushview.startDownTimer();
                    holder.rushview.setDownTimerListener(new OnCountDownTimerListener() {
                        @Override
                        public void onFinish() {

                            // The end of the countdown is only announced here: the event is posted
                            // and this adapter changes nothing itself.
                            EventBus.getDefault().post(new TimerRefreshEvent());
                        }
                    });
                    // Set after the start so that later binds skip this block until setRushItem
                    // resets the flag.
                    timerStarted=true;
                }

                // With two or more items, only the first two are shown. With one item, only the
                // first slot is loaded and the second shows its placeholder. An empty list shows the
                // two placeholder images.
                if (mLimit.getList() != null && mLimit.getList().size() >= 2) {

                    GlideLoader.getInstance().get(mLimit.getList().get(0).getFile(), holder.ivLimitOne);
                    GlideLoader.getInstance().get(mLimit.getList().get(1).getFile(), holder.ivLimitTwo);
                    holder.ivLimitOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Listeners read mLimit and its list when clicked, not when bound, and
                            // pass goods_id as a string by appending an empty string.
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.getList().get(0).getGoods_id() + "");
                        }
                    });
                    holder.ivLimitTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.getList().get(1).getGoods_id() + "");
                        }
                    });
                }else if (mLimit.getList() != null && mLimit.getList().size() == 1) {
                    GlideLoader.getInstance().get(mLimit.getList().get(0).getFile(), holder.ivLimitOne);
                    holder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
                    holder.ivLimitOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.getList().get(0).getGoods_id() + "");
                        }
                    });
                }else if (mLimit.getList() != null && mLimit.getList().size() == 0) {
                    holder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                    holder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
                }
            } else {
                // Without sale data the timer view is GONE and both slots show the placeholder
                // images.
                holder.rushview.setVisibility(View.GONE);
                holder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                holder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);

            }
            // The next three sections each read items 0 and 1. A list that is shorter or null
            // throws here, and the catch below skips every section after the point of failure.
            GlideLoader.getInstance().get(newListBeans.get(0).getFile(), holder.ivNewOne);
            GlideLoader.getInstance().get(newListBeans.get(1).getFile(), holder.ivNewTwo);
            holder.ivNewOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, newListBeans.get(0).getGoods_id() + "");
                }
            });
            holder.ivNewTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, newListBeans.get(1).getGoods_id() + "");
                }
            });
            // The big list fills the recommend image slots.
            GlideLoader.getInstance().get(bigListBeans.get(0).getFile(), holder.ivRecommendOne);
            GlideLoader.getInstance().get(bigListBeans.get(1).getFile(), holder.ivRecommendTwo);
            holder.ivRecommendOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, bigListBeans.get(0).getGoods_id() + "");
                }
            });
            holder.ivRecommendTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, bigListBeans.get(1).getGoods_id() + "");
                }
            });
            // The word list fills the today image slots.
            GlideLoader.getInstance().get(wordListBeans.get(0).getFile(), holder.ivTodayOne);
            GlideLoader.getInstance().get(wordListBeans.get(1).getFile(), holder.ivTodayTwo);
            holder.ivTodayOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, wordListBeans.get(0).getGoods_id() + "");
                }
            });
            holder.ivTodayTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, wordListBeans.get(1).getGoods_id() + "");
                }
            });
        } catch (Exception e) {
            // The exception is only printed, so sections after the failure keep whatever images
            // and listeners they had before.
            e.printStackTrace();
        }
        // Set outside the try, so the section containers open their screens even when an item list
        // failed above.
        holder.rl_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));
            }
        });
        holder.rl_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens search results with status 0, an empty goods name and classify id, and
                // fromNew set to true.
                mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_name", "")
                        .putExtra("goods_classify_id", "")
                        .putExtra("fromNew", true)
                );

            }
        });
        holder.rl_dapai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
            }
        });
        holder.rl_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        // One item: the whole block of sections is a single row, so position is always 0 and the
        // bind ignores it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type, so every row of this adapter uses the same layout and holder.
        return 3;
    }

    /**
     * ButterKnife fills these fields through
     * HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding. Every id must exist in
     * home_rush_adapter_layout, or binding throws.
     */
    class HomeRushViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_limit_title)
        TextView tvLimitTitle;
        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.tv_limit_des)
        TextView tvLimitDes;
        @BindView(R.id.iv_limit_one)
        ImageView ivLimitOne;
        @BindView(R.id.iv_limit_two)
        ImageView ivLimitTwo;
        @BindView(R.id.tv_new_title)
        TextView tvNewTitle;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_new_des)
        TextView tvNewDes;
        @BindView(R.id.iv_new_one)
        ImageView ivNewOne;
        @BindView(R.id.iv_new_two)
        ImageView ivNewTwo;
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_recommend_des)
        TextView tvRecommendDes;
        @BindView(R.id.iv_recommend_one)
        ImageView ivRecommendOne;
        @BindView(R.id.iv_recommend_two)
        ImageView ivRecommendTwo;
        @BindView(R.id.tv_today_title)
        TextView tvTodayTitle;
        @BindView(R.id.tv_today_des)
        TextView tvTodayDes;
        @BindView(R.id.iv_today_one)
        ImageView ivTodayOne;
        @BindView(R.id.iv_today_two)
        ImageView ivTodayTwo;
        @BindView(R.id.rl_limit)
        RelativeLayout rl_limit;
        @BindView(R.id.rl_new)
        RelativeLayout rl_new;
        @BindView(R.id.rl_dapai)
        RelativeLayout rl_dapai;
        @BindView(R.id.rl_today)
        RelativeLayout rl_today;

        public HomeRushViewHolder(View view) {
            super(view);
            // Binding happens after super, so each @BindView field is looked up under the row
            // passed in.
            ButterKnife.bind(this, view);
        }
    }
}
