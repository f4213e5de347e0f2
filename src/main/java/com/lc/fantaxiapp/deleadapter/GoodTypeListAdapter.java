/*
 * Adds one row to the page that holds a GoodTypeListView. Each bind calls its load with the tab
 * item and classfy_id, the id of the category to highlight. Because classfy_id is a public field
 * read at bind time, the owner can change it and rebind the row to move the highlight. The row
 * takes a linear layout and view type 6.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ClassilyTabItem;
import com.lc.fantaxiapp.view.GoodTypeListView;

/**
 * 积分 category tabs row; classfy_id is the highlighted category.
 */
public class GoodTypeListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ClassilyTabItem tabItem;
    /**
     * This field is read on every bind. A new value shows only after the row is bound again, for
     * example after notifyDataSetChanged.
     */
    public String classfy_id;

    public GoodTypeListAdapter(Context context, ClassilyTabItem tabItem, String classfy_id) {
        this.context = context;
        this.tabItem = tabItem;
        this.classfy_id = classfy_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass is enough here, because the bind looks the view up from
        // itemView each time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.good_type_list, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GoodTypeListView) holder.itemView.findViewById(R.id.good_type_list_view)).load(tabItem, classfy_id);
    }

    /** A type of its own, so that rows of the page's adapters never share a recycled view. */
    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    @Override
    public int getItemCount() {
        // Always one row, however many tabs the item holds.
        return 1;
    }
}
