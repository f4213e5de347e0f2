/*
 * Shows a list of points applications requested with status 1: onCreateView inflates a layout with
 * a RecyclerView and an empty-state view, then sets status to 1 on the shared ApplyIntegralPost
 * and executes it. The success callback either passes the returned list to the adapter or reveals
 * the empty view. The fragment is registered with EventBus for the lifetime of its view, and each
 * PointsApplicationEvent repeats the same request to refresh the list.
 */
package com.lc.fantaxiapp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.PointsApplicationAgreedAdapter;
import com.lc.fantaxiapp.conn.ApplyIntegralPost;
import com.lc.fantaxiapp.entity.MyApplyIntegralBean;
import com.lc.fantaxiapp.eventbus.PointsApplicationEvent;
import com.lc.fantaxiapp.utils.AllNullUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentAgreedFragment extends Fragment {
    private PointsApplicationAgreedAdapter adapter;
    private LinearLayout view_kong;

    /**
     * Built with the fragment instance; its callback uses view_kong and adapter, which are
     * assigned only in onCreateView, so a response has to arrive after that.
     */
    public ApplyIntegralPost applyIntegralPost = new ApplyIntegralPost(new AsyCallBack<MyApplyIntegralBean>() {

        @Override
        public void onSuccess(String toast, int what, MyApplyIntegralBean info) throws Exception {
            // A null or zero-size list counts as no results; on that path the adapter is not
            // touched, so rows from an earlier load stay in it while the empty view shows.
            if (!AllNullUtils.isEmpty(info.data) && info.data.size() > 0) {
                view_kong.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                adapter.setData(info.data);
            } else {
                view_kong.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // After the default failure handling the toast text is only logged; the list and the
            // empty view keep their current state.
            Log.e("zzz", toast);

        }
    });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.points_application, container, false);
        // EventBus rejects registration of a class with no @Subscribe method; onShowMessageEvent
        // supplies one, so removing it would make this call throw.
        EventBus.getDefault().register(this);
        // Starts with an empty list; rows arrive through setData in the success callback.
        adapter = new PointsApplicationAgreedAdapter(getContext(), new ArrayList<MyApplyIntegralBean.DataBean>());
        view_kong = view.findViewById(R.id.view_kong);
        final RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        // Status 1 is sent here and 0 by AgentApplicantFragment, the only difference between the
        // two requests on the same post class.
        applyIntegralPost.status = 1;
        applyIntegralPost.execute();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // registered in onCreateView, so release it with the view
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread whichever thread posted the event; the event's
     * contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PointsApplicationEvent event) {
        // Reassigned before each execute, so every refresh goes out with status 1 even if the
        // public field was changed in between.
        applyIntegralPost.status = 1;
        applyIntegralPost.execute();
    }
}
