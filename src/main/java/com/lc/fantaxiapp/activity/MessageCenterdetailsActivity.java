/*
 * Shows one message and, when it carries an approval, two approve/reject button pairs: dls_ driven
 * by entry 1 of the status list, tg_ by entry 0. initView reads the "id" intent extra (0 when
 * absent) into MyAgentMessageDetailsPost and sends it. The reply fills the text fields, and with
 * current null the note and progress cards are hidden. A pair whose entry has is_audit equal to 1
 * is styled as active and gets click handlers that send MyAuditGet; an audit reply with a body
 * shows its message and closes the screen.
 */
package com.lc.fantaxiapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.MyAgentMessageDetailsPost;
import com.lc.fantaxiapp.conn.MyAuditGet;
import com.lc.fantaxiapp.entity.MessageDetailsBean;
import com.lc.fantaxiapp.entity.MyAuditBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

import www.linwg.org.lib.LCardView;

/**
 * 功能:消息中心详情
 */
public class MessageCenterdetailsActivity extends BaseActivity
{

    private TextView tv_nickname, tv_title, tv_content, tv_time, tv_content_bei, tv_shenpiren;
    private LCardView ll_beizhu, ll_shenpijindu;
    private TextView tg_tv_agree;
    private TextView tg_tv_noagree;
    private TextView dls_tv_agree;
    private TextView dls_tv_noagree;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_centerdetails);
        initView();
        bindEvent();
    }

    /**
     * The title comes from the "info" intent extra, not from the reply.
     */
    public MyAgentMessageDetailsPost myAgentMessageDetailsPost = new MyAgentMessageDetailsPost(new AsyCallBack<MessageDetailsBean>() {
        @Override
        public void onSuccess(String toJson, int what, MessageDetailsBean messageDetailsBean) throws Exception {
            if (messageDetailsBean != null && messageDetailsBean.data.msg != null)
            {
                tv_content_bei.setText(messageDetailsBean.data.msg.note);
                tv_content.setText(messageDetailsBean.data.msg.info);
                tv_time.setText(messageDetailsBean.data.msg.create_time);
                tv_title.setText(getIntent().getStringExtra("info"));
                if (messageDetailsBean.data.current == null)
                {
                    ll_beizhu.setVisibility(View.GONE);
                    ll_shenpijindu.setVisibility(View.GONE);
                } else
                {
                    // Level 1 and level 2 each set their own label; any other level leaves
                    // tv_shenpiren as it is.
                    switch (messageDetailsBean.data.current.sj_level)
                    {
                        case 1:
                            tv_shenpiren.setText("合伙人审批中");
                            break;
                        case 2:
                            tv_shenpiren.setText("代理商审批中");
                            break;
                        default:
                            break;
                    }
                    // Entries 0 and 1 are both read, so status must hold at least two items.
                    List<MessageDetailsBean.DataBean.CurrentBean.StatusBean> list = messageDetailsBean.data.current.status;
                    // Only an is_audit value of 1 wires click handlers; any other value styles the
                    // agree button grey and leaves the pair with no handlers.
                    if (list.get(1).is_audit == 1)
                    {
                        //设置内容
                        dls_tv_agree.setBackgroundResource(R.drawable.agent_shenpi_agree);
                        dls_tv_agree.setTextColor(Color.parseColor("#ffffffff"));

                        //设置点击事件
                        dls_tv_agree.setOnClickListener(view -> {
                            // Both pairs send the same request: the message id, empty info, and
                            // status "1" for agree or "2" for reject, with nothing telling which
                            // pair was pressed.
                            myAuditGet.id = getIntent().getIntExtra("id", 0) + "";
                            myAuditGet.info = "";
                            myAuditGet.status = "1";
                            myAuditGet.execute();
                        });

                        dls_tv_noagree.setOnClickListener(view -> {
                            myAuditGet.id = getIntent().getIntExtra("id", 0) + "";
                            myAuditGet.info = "";
                            myAuditGet.status = "2";
                            myAuditGet.execute();
                        });
                        // A decided entry hides the agree button and reuses the reject button as a
                        // label: status "1" shows the agreed text and "2" the refused text. Any
                        // other status leaves both buttons as styled above.
                        switch (messageDetailsBean.data.current.status.get(1).status)
                        {
                            case "1":
                                dls_tv_agree.setVisibility(View.GONE);
                                dls_tv_noagree.setText("已同意");
                                break;
                            case "2":
                                dls_tv_agree.setVisibility(View.GONE);
                                dls_tv_noagree.setText("已拒绝");
                                break;
                            default:
                                break;
                        }

                    } else
                    {
                        dls_tv_agree.setBackgroundResource(R.drawable.agent_shenpi_noagree);
                        dls_tv_agree.setTextColor(Color.parseColor("#ff999999"));
                        // The decided-state display is the same whether or not the entry is
                        // auditable.
                        switch (messageDetailsBean.data.current.status.get(1).status)
                        {
                            case "1":
                                dls_tv_agree.setVisibility(View.GONE);
                                dls_tv_noagree.setText("已同意");
                                break;
                            case "2":
                                dls_tv_agree.setVisibility(View.GONE);
                                dls_tv_noagree.setText("已拒绝");
                                break;
                            default:
                                break;
                        }
                    }
                    // Mirrors the dls_ logic above for the tg_ pair, using entry 0.
                    if (list.get(0).is_audit == 1)
                    {
                        tg_tv_agree.setBackgroundResource(R.drawable.agent_shenpi_agree);
                        tg_tv_agree.setTextColor(Color.parseColor("#ffffffff"));

                        //设置点击事件
                        tg_tv_agree.setOnClickListener(view -> {
                            myAuditGet.id = getIntent().getIntExtra("id", 0) + "";
                            myAuditGet.info = "";
                            myAuditGet.status = "1";
                            myAuditGet.execute();
                        });

                        tg_tv_noagree.setOnClickListener(view -> {
                            myAuditGet.id = getIntent().getIntExtra("id", 0) + "";
                            myAuditGet.info = "";
                            myAuditGet.status = "2";
                            myAuditGet.execute();
                        });
                        switch (messageDetailsBean.data.current.status.get(0).status)
                        {
                            case "1":
                                tg_tv_agree.setVisibility(View.GONE);
                                tg_tv_noagree.setText("已同意");
                                break;
                            case "2":
                                tg_tv_agree.setVisibility(View.GONE);
                                tg_tv_noagree.setText("已拒绝");
                                break;
                            default:
                                break;
                        }
                    } else
                    {
                        tg_tv_agree.setBackgroundResource(R.drawable.agent_shenpi_noagree);
                        tg_tv_agree.setTextColor(Color.parseColor("#ff999999"));
                        switch (messageDetailsBean.data.current.status.get(0).status)
                        {
                            case "1":
                                tg_tv_agree.setVisibility(View.GONE);
                                tg_tv_noagree.setText("已同意");
                                break;
                            case "2":
                                tg_tv_agree.setVisibility(View.GONE);
                                tg_tv_noagree.setText("已拒绝");
                                break;
                            default:
                                break;
                        }
                    }

                    // Set only when current is present, so a message without an approval keeps the
                    // layout's own nickname text.
                    tv_nickname.setText("商家【" + messageDetailsBean.data.msg.nickname + "】已发起申请");


                }
            }
        }
    });

    public MyAuditGet myAuditGet = new MyAuditGet(new AsyCallBack<MyAuditBean>() {
        @Override
        public void onSuccess(String toJson, int what, MyAuditBean myAuditBean) throws Exception {
            // Any non-null reply, whatever its content, shows its message and closes the screen; a
            // failure keeps the screen open.
            if (myAuditBean != null)
            {
                ToastUtils.showShort(myAuditBean.message);
                finish();
            }
        }

        @Override
        public void onFail(String toJson, int what) throws Exception {
            super.onFail(toJson, what);
        }
    });


    private void initView()
    {
        ((TextView) findViewById(R.id.title_text)).setText("消息中心详情");
        tv_nickname = findViewById(R.id.tv_nickname);
        ll_beizhu = findViewById(R.id.ll_beizhu);
        ll_shenpijindu = findViewById(R.id.ll_shenpijindu);
        tg_tv_agree = findViewById(R.id.tg_tv_agree);
        tg_tv_noagree = findViewById(R.id.tg_tv_noagree);
        dls_tv_agree = findViewById(R.id.dls_tv_agree);
        dls_tv_noagree = findViewById(R.id.dls_tv_noagree);
        tv_shenpiren = findViewById(R.id.tv_shenpiren);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_content_bei = findViewById(R.id.tv_content_bei);
        tv_time = findViewById(R.id.tv_time);

        // Must be set before execute, since the request reads the id when it is sent.
        myAgentMessageDetailsPost.id = getIntent().getIntExtra("id", 0);
        myAgentMessageDetailsPost.execute();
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
