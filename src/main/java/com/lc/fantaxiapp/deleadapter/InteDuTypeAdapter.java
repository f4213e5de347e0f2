/*
 * Shows one row of two tabs that filter the points goods, and keeps the chosen tab's index in
 * type. Binding marks the tab whose index equals type as selected and gives it main_color, while
 * the other tab gets s33. A tap stores that tab's index, rebinds the row through
 * notifyDataSetChanged, and posts an IntegralBean carrying the index on the default EventBus.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.IntegralBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分 goods type tabs: all goods (0) or those the user's points reach (1); a tap selects the tab and
 * posts IntegralBean(type).
 */
public class InteDuTypeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * A tab's place in this array is the type value it stands for: index 0 is all goods and index
     * 1 is the goods the user can reach. Reordering the array changes the values that taps post.
     */
    private static final int[] TABS = {R.id.inte_du_type_all, R.id.inte_du_type_can};

    private Context context;
    /**
     * The index of the selected tab. A value other than 0 or 1 leaves both tabs unselected and
     * coloured s33.
     */
    private int type;

    public InteDuTypeAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.inte_du_type, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (int i = 0; i < TABS.length; i++) {
            // The listener captures a final copy of i, because an anonymous class cannot capture
            // the loop variable itself.
            final int tabType = i;
            TextView tab = holder.itemView.findViewById(TABS[i]);
            tab.setSelected(type == i);
            tab.setTextColor(ContextCompat.getColor(context, type == i ? R.color.main_color : R.color.s33));
            // Each bind sets a new listener that replaces the previous one, so every listener
            // reads the current type.
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = tabType;
                    // This rebinds the single row so that the selected state and colour of both
                    // tabs follow the new type before the event goes out.
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new IntegralBean(tabType));
                }
            });
        }
    }

    /** A type of its own, so that rows of the page's adapters never share a recycled view. */
    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
