/*
 * Shows invitation records of type "2" in a vertical list. onCreateView inflates the layout,
 * attaches an AgentAdapter that starts empty, sets the request type and starts the request. The
 * success callback later passes the returned records to that same adapter. The request and its
 * callback are built with the fragment instance, but they depend on the adapter field, which
 * onCreateView assigns before execute runs.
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
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.AgentAdapter;
import com.lc.fantaxiapp.conn.MyInvitationRecordPost;
import com.lc.fantaxiapp.entity.MyInvitationRecordBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class YouInvitedDLFragment extends Fragment {

    /**
     * There is one request object per fragment instance, and its callback writes into the adapter
     * field set in onCreateView.
     */
    MyInvitationRecordPost myInvitationRecordPost = new MyInvitationRecordPost(new AsyCallBack<MyInvitationRecordBean>(){

        @Override
        public void onSuccess(String toast, int what, MyInvitationRecordBean myInvitationRecordBean) throws Exception {
            // A null bean or an empty data list leaves the adapter unchanged, so the list keeps
            // whatever it already shows.
            if(myInvitationRecordBean!=null){
                if(myInvitationRecordBean.data.size()>0) {
                    adapter.setData(myInvitationRecordBean.data);
                }
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A failure goes to the base handler first, and then its toast text is written to the
            // error log.
            Log.e("zzz",toast);

        }
    });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
    }

    TextView zhanwei;
    private AgentAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youinvitedaili, container,false);
         zhanwei = view.findViewById(R.id.zhanwei);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter starts with an empty list, so nothing shows until the request succeeds.
        adapter = new AgentAdapter(getContext(), new ArrayList<MyInvitationRecordBean.DataBean>());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The type is set before execute, so this request carries "2". The promoter fragment sends
        // "3" with the same request class.
        myInvitationRecordPost.type = "2";
        myInvitationRecordPost.execute();
        return view;
    }



}
