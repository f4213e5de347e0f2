/*
 * Shows one letter heading as a single row of a vlayout DelegateAdapter list. The delegate asks
 * this adapter for a linear layout helper, builds one holder from the logistics_letter layout,
 * then binds the Letter's letter field into its text view. The Letter is fixed at construction, so
 * each heading needs its own adapter.
 */
package com.lc.fantaxiapp.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.Letter;

/**
 * A letter heading over the courier companies whose names start with it.
 */
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private Letter letter;

    public LogisticsLetterAdapter(Activity activity, Letter letter) {
        this.activity = activity;
        this.letter = letter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; attachToRoot is
        // false because RecyclerView adds the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.logistics_letter, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.logistics_letter)).setText(letter.letter);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
