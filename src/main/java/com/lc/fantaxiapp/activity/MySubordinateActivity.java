/*
 * Loads the members directly below the user once, when the screen is created, into a list. An
 * empty-list note shows when the reply has no members. Each row is drawn by MySubordinateAdapter.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.MySubordinateAdapter;
import com.lc.fantaxiapp.conn.MyAgentLowerLevelPost;
import com.lc.fantaxiapp.entity.LowerLevelBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 我的下级: the members directly below the user; each row's next level opens SubordinateChildActivity.
 */
public class MySubordinateActivity extends BaseActivity {

    private MySubordinateAdapter adapter;
    private TextView text_nosubordinate;

    /**
     * Hands the member list to the adapter and shows the no-members text when the list is null or
     * empty.
     */
    public MyAgentLowerLevelPost myAgentLowerLevelPost = new MyAgentLowerLevelPost(new AsyCallBack<LowerLevelBean>() {
        @Override
        public void onSuccess(String toast, int type, LowerLevelBean t) throws Exception {
            adapter.setData(t.data.info);
            text_nosubordinate.setVisibility(t.data.info == null || t.data.info.isEmpty() ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subordinate);
        ((TextView) findViewById(R.id.title_text)).setText("我的下级");
        text_nosubordinate = findViewById(R.id.text_nosubordinate);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // The list starts empty until the reply arrives.
        adapter = new MySubordinateAdapter(context, new ArrayList<LowerLevelBean.DataBean.InfoBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // An empty pid asks for the user's own members.
        myAgentLowerLevelPost.pid = "";
        // The only load. The screen has no refresh or paging.
        myAgentLowerLevelPost.execute();
    }
}
