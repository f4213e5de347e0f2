/*
 * Shows a list of points applications requested with status 0. onAttach reads a money value from
 * the host activity, which must be a PointsApplicationActivity, and onCreateView passes it to the
 * adapter, then sends the ApplyIntegralPost with status 0. The success callback passes a non-empty
 * list to the adapter or shows the empty view, and a failure is only logged. This fragment has no
 * EventBus subscription, so the list loads once per created view.
 */
package com.lc.fantaxiapp.fragment;

import android.content.Context;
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
import com.lc.fantaxiapp.activity.PointsApplicationActivity;
import com.lc.fantaxiapp.adapter.PointsApplicationAdapter;
import com.lc.fantaxiapp.conn.ApplyIntegralPost;
import com.lc.fantaxiapp.entity.MyApplyIntegralBean;
import com.lc.fantaxiapp.utils.AllNullUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class AgentApplicantFragment extends Fragment {
    private PointsApplicationAdapter adapter;
    /**
     * Captured once in onAttach; a later change of the value in the activity does not reach an
     * adapter that is already built.
     */
    private String money;
    private LinearLayout view_kong;
    /**
     * Created with the fragment; its callback uses view_kong and adapter, which exist only after
     * onCreateView has run.
     */
    public ApplyIntegralPost applyIntegralPost = new ApplyIntegralPost(new AsyCallBack<MyApplyIntegralBean>() {

        @Override
        public void onSuccess(String toast, int what, MyApplyIntegralBean info) throws Exception {
            // A null or zero-length list shows the empty view and leaves the adapter as it was.
            if (!AllNullUtils.isEmpty(info.data) && info.data.size() > 0) {
                view_kong.setVisibility(View.GONE);
                adapter.setData(info.data);
            } else {
                view_kong.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // Logs the toast text only; the empty view keeps whatever visibility it had.
            Log.e("zzz", toast);

        }
    });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.points_application, container, false);
        // money comes from onAttach, which runs before onCreateView, so it is already set here.
        adapter = new PointsApplicationAdapter(getContext(), new ArrayList<MyApplyIntegralBean.DataBean>(), money);
        view_kong = view.findViewById(R.id.view_kong);
        final RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        // Status 0 is what sets this request apart from the status 1 that AgentAgreedFragment
        // sends.
        applyIntegralPost.status = 0;
        applyIntegralPost.execute();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // this fragment works only inside PointsApplicationActivity.
        money = ((PointsApplicationActivity) context).getMoney();
    }
}
