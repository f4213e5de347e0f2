/*
 * Shows one fixed row whose button starts the login check, and the row binds no data. The click
 * listener is attached once in onCreateViewHolder. The login callback has an empty body, so this
 * row takes no action of its own after a login.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.LoginActivity;

/**
 * 积分 header for a logged-out user: a prompt to log in (and so sign in for points).
 */
public class InteSignNoLoginAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field is protected so that InteSignNoLoginNewAdapter and other subclasses share it.
     */
    protected Context context;

    public InteSignNoLoginAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.inte_sign_no_login, parent, false);
        view.findViewById(R.id.inte_no_login_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same request value, 200, as the functions row. Whatever follows
                // the login is not handled in this callback.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                    }
                }, 200);
            }
        });
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * There is nothing to bind, because the row's only behaviour is the listener set when the view
     * is created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /** A type of its own, so that rows of the page's adapters never share a recycled view. */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
