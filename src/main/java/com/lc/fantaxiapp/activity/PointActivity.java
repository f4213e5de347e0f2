/*
 * Shows the points mall: a grid of goods under a header that holds the member's sign-in panel, an
 * ad image and a row of categories. Startup runs a chain of requests. Categories come first and
 * build the header. If a token is stored, member info follows, and its onEnd loads goods. Without
 * a token, goods load directly. The goods request is shared: its integral_classify_id and page
 * fields are set before each execute, and page 1 replaces the list while later pages append.
 * Signing in reloads member info, and logging in from the header restarts the whole chain.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.basequick.GoodPointAdapter;
import com.lc.fantaxiapp.adapter.basequick.PointClassifyAdapter;
import com.lc.fantaxiapp.conn.IntegralHomePost;
import com.lc.fantaxiapp.conn.PointClassfyPost;
import com.lc.fantaxiapp.conn.PointGoodListPost;
import com.lc.fantaxiapp.conn.SignInPost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.entity.IntegralHomeInfo;
import com.lc.fantaxiapp.entity.PointClassfyModel;
import com.lc.fantaxiapp.entity.PointGoodListModel;
import com.lc.fantaxiapp.view.CircleImageView;
import com.lc.fantaxiapp.view.PointTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;


public class PointActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;
    @BindView(R.id.integral_rec)
    RecyclerView rv;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Grid adapter over mList. Its header slot is refilled with the current headerView after every
     * successful goods load.
     */
    private GoodPointAdapter adapter;
    private View headerView;
    private RecyclerView rv_classify;
    /**
     * After each category load, the first entry is a selected placeholder with an empty id,
     * followed by the server's categories.
     */
    private List<PointClassfyModel.ResultBean> classifyList = new ArrayList<>();
    private List<PointGoodListModel.ResultBean.DataBean> mList = new ArrayList<>();

    private CircleImageView civ;
    private TextView tv_point_num;
    private TextView tv_sign;
    private RelativeLayout rlLogin;
    private RelativeLayout rlNoSign;
    private RelativeLayout rlSign;
    private TextView tv_has_sign;
    private TextView tv_points;
    private TextView tv_tomorrow;
    private ImageView iv_adv;

    /**
     * On code 0 it rebuilds classifyList, so 3 server categories give 4 entries with the
     * placeholder first and selected. It then inflates a fresh header before anything writes to
     * the header's views.
     */
    private PointClassfyPost pointClassfyPost = new PointClassfyPost(new AsyCallBack<PointClassfyModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointClassfyModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            if (model.getCode() == 0){
                classifyList.clear();
                List<PointClassfyModel.ResultBean> result = model.getResult();
                PointClassfyModel.ResultBean bean = new PointClassfyModel.ResultBean();
                bean.setSelect(true);
                bean.setIntegral_classify_id("");
                bean.setTitle("全部");
                classifyList.add(bean);
                classifyList.addAll(result);
                initHeaderView();
                // A stored token means member info can be fetched, and its onEnd then loads goods.
                // Otherwise goods for id "0", page 1, are requested here so the grid still fills.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                    integralHomePost.execute(false);
                }else {
                    pointGoodListPost.integral_classify_id ="0";
                    pointGoodListPost.page = 1;
                    pointGoodListPost.execute(false);
                }
            }
        }
    });


    /**
     * Fills the header from the member reply. The ad image is shown only when a file is present.
     * sign_state "0" shows the unsigned panel with avatar, points and a sign button, and any other
     * value shows the signed panel.
     */
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, final IntegralHomeInfo info) throws Exception {
            if(info.code == 0){
                if (info.adv.file != null && !TextUtils.isEmpty(info.adv.file)){
                    iv_adv.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().get(info.adv.file,iv_adv);
                }
                if (info.memberInfo.sign_state.equals("0")){//未签到
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.VISIBLE);
                    rlSign.setVisibility(View.GONE);
                    GlideLoader.getInstance().get(info.memberInfo.avatar, civ, R.mipmap.my_default_big);
                    tv_point_num.setText(info.memberInfo.integral);
                    // The button only sends the sign-in request. Its reply decides what happens
                    // next.
                    tv_sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            signInPost.execute(false);
                        }
                    });
                }else {//已签到
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.GONE);
                    rlSign.setVisibility(View.VISIBLE);
                    // pay_points is shown with a trailing ">" added.
                    tv_points.setText(info.memberInfo.pay_points+">");
                    tv_has_sign.setText("已经连续签到"+info.memberInfo.continuous_days+"天");
                    tv_tomorrow.setText("明天+"+info.memberInfo.integral);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Goods load after the member data whatever its reply; without it the header stays
            // logged out.
            pointGoodListPost.integral_classify_id="0";
            pointGoodListPost.page = 1;
            pointGoodListPost.execute(false);
        }
    });

    /**
     * Always toasts the server message. On code 0 it re-runs the member request to switch the
     * header panel, and that request's onEnd also reloads goods from page 1 with id "0".
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0){
                integralHomePost.execute(context,false);
            }
        }
    });

    private PointGoodListPost pointGoodListPost = new PointGoodListPost(new AsyCallBack<PointGoodListModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointGoodListModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            if (model.getCode() == 0){
                // The page's items; total is read below to decide whether more pages remain.
                List<PointGoodListModel.ResultBean.DataBean> data = model.getResult().getData();
                // The first page replaces the list; a further page is appended to it.
                if (pointGoodListPost.page == 1) {
                    mList.clear();
                }
                mList.addAll(data);
                // Stops the load-more spinner whether this reply was page 1 or a later page.
                refreshLayout.finishLoadMore();
                // the last page (the total reached, or an empty page) ends load more
                refreshLayout.setEnableLoadMore(!data.isEmpty() && mList.size() < model.getResult().getTotal());
                // the list may be reloaded, so keep only the current header
                adapter.removeAllHeaderView();
                // headerView is the one last inflated by initHeaderView, so the views filled by
                // the member callback are the ones displayed.
                adapter.addHeaderView(headerView);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Binds the views and sets up the title, the help icon and the grid, then starts the request
     * chain with the category load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.integral));
        mTitleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help icon opens the points explanation page in WebActivity.
                WebActivity.startActivitys(context,"积分说明","http://app.shop.example/v2.0/html/article_view?article_id=27");
            }
        });
        // Pull-to-refresh is off. A page 1 reload comes only from a category tap, member info or a
        // login.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request, so its reply is appended instead of
                // replacing the list, because page is no longer 1.
                pointGoodListPost.page++;
                pointGoodListPost.execute(false);
            }
        });

        adapter = new GoodPointAdapter(mList);
        // Two columns. The header is added through the adapter's header view.
        rv.setLayoutManager(new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false));
        rv.setAdapter(adapter);


        // Starts the chain: categories, then the header, then member info and/or goods.
        pointClassfyPost.execute();
    }


    /**
     * Each call inflates a new header and points every header field at its views. The category
     * callback calls it before member info or goods are requested, so those callbacks never see a
     * null header.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.point_recycler_head_layout, null);
        civ = headerView.findViewById(R.id.civ);
        tv_point_num = headerView.findViewById(R.id.tv_point_num);
        tv_sign = headerView.findViewById(R.id.tv_sign);
        rlLogin = headerView.findViewById(R.id.rl_login);
        rlNoSign = headerView.findViewById(R.id.rl_no_sign);
        rlSign = headerView.findViewById(R.id.rl_sign);
        tv_points = headerView.findViewById(R.id.tv_points);
        tv_tomorrow = headerView.findViewById(R.id.tv_tomorrow);
        tv_has_sign = headerView.findViewById(R.id.tv_has_sign);
        rv_classify = headerView.findViewById(R.id.rv_classify);
        iv_adv = headerView.findViewById(R.id.iv_adv);
        PointTabView tabView = headerView.findViewById(R.id.tab_view);
        tabView.setListener(new PointTabView.OnTabSelectListener() {
            @Override
            public void select(int postion) {

            }
        });
        // The header starts on the login panel until member info replaces it with a sign panel.
        rlLogin.setVisibility(View.VISIBLE);
        rlNoSign.setVisibility(View.GONE);
        rlSign.setVisibility(View.GONE);
        rv_classify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        // This local adapter hides the goods adapter field, so the click handler's adapter
        // parameter is the category adapter.
        PointClassifyAdapter adapter = new PointClassifyAdapter(R.layout.item_classify_tab_layout,classifyList);
        rv_classify.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every category and then marks the tapped one, so exactly one stays
                // selected.
                for (PointClassfyModel.ResultBean bean : classifyList) {
                    bean.setSelect(false);
                }
                classifyList.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                String id = classifyList.get(position).getIntegral_classify_id();
                // The placeholder's empty id becomes "0", the same id the startup loads use, and
                // the list restarts at page 1.
                pointGoodListPost.integral_classify_id = TextUtils.isEmpty(id) ? "0" : id;
                pointGoodListPost.page = 1;
                pointGoodListPost.execute(false);
            }
        });
        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(PointActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String message) {
                        // The value handed back on login is passed to both member requests'
                        // refreshToken. Re-running the category load then rebuilds the header and,
                        // once a token is stored, fetches member info.
                        integralHomePost.refreshToken(message);
                        signInPost.refreshToken(message);
                        pointClassfyPost.execute();
                    }
                },200);
            }
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
