/*
 * Shows one agent's lower-level members. onCreate sets up the header views and an empty list
 * adapter, then sends a request for the id passed as the "pid" extra. When the response arrives,
 * its callback fills the header with the user's nickname, avatar and a level icon, and hands the
 * member list to the adapter. Both the title-bar back button and the back-to-previous-level view
 * simply finish the activity.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.MySubordinateChildAdapter;
import com.lc.fantaxiapp.conn.MyAgentLowerLevelPost;
import com.lc.fantaxiapp.entity.LowerLevelBean;
import com.lc.fantaxiapp.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class SubordinateChildActivity extends BaseActivity {
    private CircleImageView head;
    private TextView tv_level;
    private ImageView img_level;
    private MySubordinateChildAdapter adapter;
    private TextView back_previouslevel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate_child);

        initView();
        bindEvent();
    }

    private void initView() {

        TextView title_text= findViewById(R.id.title_text);
        title_text.setText("下级人员");
        head=findViewById(R.id.head);
        back_previouslevel=this.findViewById(R.id.back_Previouslevel);
        RecyclerView recyclerView=this.findViewById(R.id.recyclerview);
        tv_level=findViewById(R.id.tv_level);
        img_level=findViewById(R.id.img_level);
        // Starts empty; rows appear only after the request's success callback calls setData.
        adapter= new MySubordinateChildAdapter(context, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(SubordinateChildActivity.this));
        recyclerView.setAdapter(adapter);
        // The request object is a field initializer, so it already exists here even though it is
        // declared below; a missing "pid" extra leaves pid null.
        myAgentLowerLevelPost.pid=getIntent().getStringExtra("pid");
        myAgentLowerLevelPost.execute();
    }
    /**
     * Its callback writes to tv_level, head and img_level, which initView assigns before execute
     * is called.
     */
    MyAgentLowerLevelPost myAgentLowerLevelPost= new MyAgentLowerLevelPost(new AsyCallBack<LowerLevelBean>() {
        @Override
        public void onSuccess(String toast, int type, LowerLevelBean data) throws Exception {
            if (data!=null){
                tv_level.setText(data.data.user_info.nickname);
                GlideLoader.getInstance().get(data.data.user_info.avatar,head,R.mipmap.my_default_big);

                // Level ids 1 to 4 each select one icon; any other value keeps whatever image the
                // layout already shows.
                switch (data.data.user_info.level_id){
                    case 1:img_level.setImageResource(R.mipmap.hhr);
                        break;
                    case 2:img_level.setImageResource(R.mipmap.dls);
                        break;
                    case 3:img_level.setImageResource(R.mipmap.red_tuiguang);
                        break;
                    case 4:img_level.setImageResource(R.mipmap.red_shangjia);
                        break;
                }



            // Sits inside the null check, so a null response leaves the list empty.
            adapter.setData(data.data.info);
            }
        }
    });
    private void bindEvent() {
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();
            }
        });
        back_previouslevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

    }
}
