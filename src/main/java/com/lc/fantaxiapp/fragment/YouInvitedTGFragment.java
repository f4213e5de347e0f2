/*
 * Shows invitation records of type "3" in a vertical list through a PromoterAdapter. onCreateView
 * inflates the layout, attaches the adapter with an empty list, sets the request type and starts
 * the request. The success callback then passes the returned records to that adapter, so the
 * adapter must exist before execute is called.
 */
package com.lc.fantaxiapp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.PromoterAdapter;
import com.lc.fantaxiapp.conn.MyInvitationRecordPost;
import com.lc.fantaxiapp.entity.MyInvitationRecordBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class YouInvitedTGFragment extends Fragment {
    private PromoterAdapter adapter;


    MyInvitationRecordPost myInvitationRecordPost = new MyInvitationRecordPost(new AsyCallBack<MyInvitationRecordBean>(){

        @Override
        public void onSuccess(String toast, int what, MyInvitationRecordBean myInvitationRecordBean) throws Exception {
            // Only a non-empty list replaces the adapter's data. An empty result leaves the
            // current rows in place.
            if(myInvitationRecordBean.data.size()>0) {
                adapter.setData(myInvitationRecordBean.data);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // A failure is passed only to the base handler, and the list keeps its current
            // contents.
            super.onFail(toast, what);

        }
    });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youinvite, container,false);
        // The adapter is created before the request runs, so the callback always has an adapter to
        // fill.
        adapter = new PromoterAdapter(getContext(), new ArrayList<MyInvitationRecordBean.DataBean>());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The type is set before execute, so this request carries "3" rather than the "2" used by
        // the agent fragment.
        myInvitationRecordPost.type = "3";
        myInvitationRecordPost.execute();
        return view;
    }



}
