/*
 * Shows one row of five entries, each of which opens a points screen through the login check. IDS
 * and SCREENS are parallel arrays: the view IDS[i] opens SCREENS[i], so both arrays must keep the
 * same order, and SCREENS must be at least as long as IDS. Listeners are attached once, when the
 * row's view is created, and binding does nothing because the row shows no per-position data. The
 * screen starts only from the login callback.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.IntegralDetailsActivity;
import com.lc.fantaxiapp.activity.IntegralExchangeActivity;
import com.lc.fantaxiapp.activity.IntegralGiftActivity;
import com.lc.fantaxiapp.activity.IntegralRecordActivity;
import com.lc.fantaxiapp.activity.IntegralTaskActivity;
import com.lc.fantaxiapp.activity.LoginActivity;

/**
 * 积分 functions row: points details, exchange records, exchange code, gift of points and point tasks; each
 * opens its screen after the login check.
 */
public class InteFuunAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /** The screens of the row's entries, by the entry's id. */
    private static final int[] IDS = {R.id.inte_fuun_details, R.id.inte_fuun_record, R.id.inte_fuun_exchange, R.id.inte_fuun_gift, R.id.inte_fuun_task};
    /**
     * Each entry is the screen for the id at the same index in IDS. For example, index 0 pairs
     * inte_fuun_details with IntegralDetailsActivity.
     */
    private static final Class<?>[] SCREENS = {IntegralDetailsActivity.class, IntegralRecordActivity.class, IntegralExchangeActivity.class, IntegralGiftActivity.class, IntegralTaskActivity.class};

    /**
     * This field is protected so that subclasses such as InteFuunNewAdapter share it.
     */
    protected Context context;

    public InteFuunAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inte_fuun, parent, false);
        for (int i = 0; i < IDS.length; i++) {
            // The loop copies the class into a final local so that each listener keeps its own
            // screen rather than the loop index.
            final Class<?> screen = SCREENS[i];
            view.findViewById(IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen starts only inside the callback's login, so nothing opens unless
                    // the check calls it back. The 200 is passed through unchanged, and the same
                    // value is used in the logged-out header.
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            context.startActivity(new Intent(context, screen));
                        }
                    }, 200);
                }
            });
        }
        // The listeners are set here, not in onBindViewHolder, so each created view gets them once
        // rather than again on every rebind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Nothing depends on position, because all wiring happens in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /** A type of its own, so that rows of the page's adapters never share a recycled view. */
    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
