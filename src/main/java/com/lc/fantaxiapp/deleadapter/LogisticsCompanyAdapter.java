/*
 * Shows one row naming a single courier Company, and each instance always counts exactly one row.
 * A tap passes the company to the static LogisticsCompanyActivity.companyCallBack, if one is set,
 * and then finishes the activity passed to the constructor.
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
import com.lc.fantaxiapp.activity.LogisticsCompanyActivity;
import com.lc.fantaxiapp.recycler.item.Company;

/**
 * A courier company; a tap hands it to the screen's caller and closes the screen.
 */
public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private Company company;

    public LogisticsCompanyAdapter(Activity activity, Company company) {
        this.activity = activity;
        this.company = company;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.logistics_company, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.logistics_company_name)).setText(company.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no callback is set, the tap only closes the screen and the company goes
                // nowhere.
                if (LogisticsCompanyActivity.companyCallBack != null) {
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                }
                // The screen closes after the callback runs, so the caller receives the company
                // before the screen goes away.
                activity.finish();
            }
        });
    }

    /**
     * This adapter does not override getItemViewType, so its row uses RecyclerView.Adapter's
     * default type of 0.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
