/*
 * Shows the user's invitation code with a copy button and a list of the people they invited.
 * onCreate builds the views and starts MyInvitationCodePost. Its callback picks the layout from
 * whether Invite_code_1 is empty, stores the codes in promoterCode and agentCode, and starts
 * MyInvitationRecordPost. The record callback swaps between the RecyclerView and the empty view.
 * Tab selection reruns the record request with another type, and clicks on tg or dl show one of
 * the stored codes; the record request's type field is shared state that is set before every
 * execute.
 */
package com.lc.fantaxiapp.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.PromoterInvitationAdapter;
import com.lc.fantaxiapp.conn.MyInvitationCodePost;
import com.lc.fantaxiapp.conn.MyInvitationRecordPost;
import com.lc.fantaxiapp.entity.AgentMyInvitationCodeBean;
import com.lc.fantaxiapp.entity.MyInvitationRecordBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * The activity itself is the listener only for tg and dl; the back button and copy button get
 * their own listeners in bindEvent.
 */
public class ShareInvitationActivity extends BaseActivity  implements View.OnClickListener{

    private RecyclerView recyclerView;
    private TabLayout tablayout;
    private PromoterInvitationAdapter adapter;
    /**
     * Both codes stay null until the code request succeeds, and they are filled only in the branch
     * where Invite_code_1 is non-empty.
     */
    private String promoterCode;//推广员邀请码
    private String agentCode;//代理商的邀请码


    private ImageView tg,dl;//推广员，代理商


    private TextView tv_icode,tv_copy;//邀请码和复制按钮

    private LinearLayout view_kong;
    private LinearLayout tg_invited;//推广员已邀请
    private LinearLayout dlhhr_level;
    private RelativeLayout tgy_level;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_invitation);
        initView();
        bindEvent();
    }


    /**
     * Views are looked up before the code request starts at the end of this method, because its
     * callback writes to tv_icode, tg_invited, tablayout and the other layout fields.
     */
    private void initView() {

        TextView titleText = findViewById(R.id.title_text);
        titleText.setText("分享邀请");
        recyclerView = findViewById(R.id.recycler_view);
        view_kong = findViewById(R.id.view_kong);
        tv_icode = findViewById(R.id.tv_icode);
        tv_copy = findViewById(R.id.tv_copy);

        tg_invited = findViewById(R.id.tg_invited);//推广员已邀请
        dlhhr_level = findViewById(R.id.dlhhr_level);//代理商一，二级，和代理商文字
        tgy_level = findViewById(R.id.tgy_level);//推广员文字和文字

        tablayout = findViewById(R.id.tablayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShareInvitationActivity.this);
        // The adapter starts with an empty list; the record callback replaces its data.
        adapter = new PromoterInvitationAdapter(ShareInvitationActivity.this, new ArrayList<>());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        tg = findViewById(R.id.tg);//推广员，
        dl = findViewById(R.id.dl);//代理商



        // getTabAt(0) and getTabAt(1) need the layout to declare at least two tabs; with fewer,
        // getTabAt returns null and this line throws.
        tablayout.getTabAt(0).setText("您邀请过的推广员");
        tablayout.getTabAt(1).setText("您邀请过的代理商");
        // Switching tabs reruns the record request: tab 0 sends type 3 and tab 1 sends type 2.
        // Reselecting the current tab does nothing, so a repeated tap does not refresh.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0://邀请过的推广员
                        // Every caller shares this one request object, so type has to be set right
                        // before each execute; execute runs with whatever type was assigned last.
                        myInvitationRecordPost.type = "3";
                        myInvitationRecordPost.execute();
                        break;
                    case 1://邀请过的代理商

                        myInvitationRecordPost.type = "2";
                        myInvitationRecordPost.execute();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Starts the chain: the code callback decides the layout and then asks for the first
        // record list.
        myInvitationCodePost.execute();
    }
    /**
     * Runs after initView, because tg, dl and tv_copy must already be looked up here.
     */
    private void bindEvent() {
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        tg.setOnClickListener(this);
        dl.setOnClickListener(this);

        tv_copy.setOnClickListener(view -> {
            // Copying happens only on API 23 and above; on older versions the tap neither copies
            // nor shows a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(tv_icode.getText());
                ToastUtils.showShort("复制到剪贴板成功!");
            }
        });
    }
    /**
     * Built when the activity object is constructed, before onCreate, so initView can execute it
     * straight away.
     */
    MyInvitationCodePost myInvitationCodePost = new MyInvitationCodePost(new AsyCallBack<AgentMyInvitationCodeBean>() {
        @Override
        public void onSuccess(String toast, int type, AgentMyInvitationCodeBean myInvitationCode) throws Exception {
            // A null bean or null data skips every branch and only shows a toast.
            if (myInvitationCode!=null&&myInvitationCode.data!=null){
                // A non-empty Invite_code_1 selects the two-code layout with tabs; an empty one
                // falls to the else branch below.
                if (!myInvitationCode.data.Invite_code_1.equals("")){
                    if (!myInvitationCode.data.Invite_code_2.isEmpty()){
                        // promoterCode, which is shown first and for the tg button, takes
                        // Invite_code_2. agentCode, used for the dl button, takes Invite_code_1.
                        agentCode = myInvitationCode.data.Invite_code_1;
                        promoterCode = myInvitationCode.data.Invite_code_2;

                        tv_icode.setText(promoterCode);
                        //调用邀请记录列表
                        myInvitationRecordPost.type = "3";
                        myInvitationRecordPost.execute();
                    }else {
                        // With no second code, both stored codes become placeholder text, tv_icode
                        // is left unchanged and no record request is made.
                        promoterCode = "没得数据";
                        agentCode = "没得数据";

                    }
                }else{//推广员类型
                    // This layout shows tg_invited and tgy_level and hides dlhhr_level and
                    // tablayout, so the tab listener cannot rerun the list here, and the records
                    // are requested with type 4.
                    tg_invited.setVisibility(View.VISIBLE);
                    tgy_level.setVisibility(View.VISIBLE);
                    dlhhr_level.setVisibility(View.GONE);
                    tablayout.setVisibility(View.GONE);
                    tv_icode.setText("邀请商家的邀请码");
                    tv_icode.setText(myInvitationCode.data.Invite_code_2);
                    //调用邀请记录列表
                    myInvitationRecordPost.type = "4";
                    myInvitationRecordPost.execute();

                }
            }else {
                ToastUtils.showShort("接口调用成功,但是后台返回空数据!");
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The failure message from the request is shown to the user after a fixed prefix.
            ToastUtils.showShort("错误信息:"+toast);
        }
    });
    MyInvitationRecordPost myInvitationRecordPost = new MyInvitationRecordPost(new AsyCallBack<MyInvitationRecordBean>() {
        @Override
        public void onSuccess(String toast, int type, MyInvitationRecordBean myInvitationRecord) throws Exception {
            // A non-empty list shows the RecyclerView and hides view_kong; an empty list or a null
            // bean does the reverse. The adapter gets the whole new list and a full refresh.
            if (myInvitationRecord!=null&&myInvitationRecord.data.size()>0){
                view_kong.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setData(myInvitationRecord.data);
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                view_kong.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failure only logs under the tag zzz, so the list or empty view keeps whatever it
            // showed before.
            Log.e("zzz", toast);
        }
    });

    @Override
    public void onClick(View view) {
        // Tapping tg shows promoterCode and tapping dl shows agentCode, and each case sets the
        // drawables of both images. Before the code request succeeds, both codes are still null.
        switch (view.getId()) {
            case R.id.tg:
                tg.setImageResource(R.mipmap.tg);
                dl.setImageResource(R.mipmap.dl);
                tv_icode.setText(promoterCode);                break;
            case R.id.dl:
                dl.setImageResource(R.mipmap.dl_yellow);
                tg.setImageResource(R.mipmap.tg_black);
                tv_icode.setText(agentCode);                break;
        }
    }
}
