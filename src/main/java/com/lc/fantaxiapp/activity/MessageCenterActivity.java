/*
 * Lists the user's messages in one vertical list, all from a single AgentMyMessagePost request
 * sent once the screen is built. initView creates the empty adapter before it starts the request,
 * so the callback always has an adapter to fill. A reply with rows replaces the list and hands it
 * to the adapter; a reply without rows shows the no-message text instead, and a failure is logged.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.AgentMessageAdapter;
import com.lc.fantaxiapp.conn.AgentMyMessagePost;
import com.lc.fantaxiapp.entity.AgentMyMessageBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:消息中心
 */
public class MessageCenterActivity extends BaseActivity
{

    private AgentMessageAdapter adapter;
    /**
     * Replaced outright by the server's data list on success, not merged.
     */
    private List<AgentMyMessageBean.DataBean> list = new ArrayList<>();
    private TextView text_nomessage;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        initView();
        bindEvent();
    }

    public AgentMyMessagePost agentMyMessagePost = new AgentMyMessagePost(new AsyCallBack<AgentMyMessageBean>() {
        @Override
        public void onSuccess(String toJson, int what, AgentMyMessageBean agentMyMessageBean) throws Exception {
            // A null data field counts as empty, so both null and zero rows show the no-message
            // text; this is the only place it is made visible.
            if (agentMyMessageBean.data != null && agentMyMessageBean.data.size() > 0)
            {
                list = agentMyMessageBean.data;
                adapter.setData(list);
            } else
            {
                text_nomessage.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toJson, int what) throws Exception {
            super.onFail(toJson, what);
            Log.d("zzz","失败信息"+toJson);
        }
    });

    private void initView()
    {
        ((TextView) findViewById(R.id.title_text)).setText("消息中心");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        adapter = new AgentMessageAdapter(context, new ArrayList<>());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        text_nomessage = findViewById(R.id.text_nomessage);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        // The request goes out last, after the adapter and empty-state view exist, because the
        // callback writes to both.
        agentMyMessagePost.execute();
    }

    private void bindEvent()
    {
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }
}
