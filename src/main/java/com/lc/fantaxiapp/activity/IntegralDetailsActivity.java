/*
 * Shows a paged list of points records with three filter tabs: all, income and expenditure. One
 * IntegralDetailsPost object is shared by every path: the tabs set its type and reset page to 1,
 * pull-to-refresh resets page, and load-more moves page forward from the last response. The what
 * value passed to execute tells onSuccess whether to rebuild the adapter (0) or append rows (1).
 * The last successful response is kept in currentInfo and decides whether more pages exist and
 * which one comes next.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.IntegralDetailsPost;
import com.lc.fantaxiapp.deleadapter.InteDetailsAdapter;
import com.lc.fantaxiapp.entity.IntegralDetailBean;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.AsyActivityView;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class IntegralDetailsActivity extends BaseActivity {

    @BindView(R.id.integral_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_details_all)
    TextView all;
    @BindView(R.id.integral_details_income)
    TextView income;
    @BindView(R.id.integral_details_expenditure)
    TextView expenditure;

    private InteDetailsAdapter integralAdapter;
    public int type = 0;

    /**
     * Holds the most recent code-0 response. onLoadMore reads its total, current_page and per_page
     * to decide whether to fetch another page and which one.
     */
    public IntegralDetailBean currentInfo = new IntegralDetailBean();

    /**
     * Single callback for first load, refresh, tab switch and load-more, so all of them share the
     * same replace-or-append logic.
     */
    private IntegralDetailsPost integralDetailsPost = new IntegralDetailsPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int what, IntegralDetailBean integralDetailBean) throws Exception {
            // Only code 0 changes state. Any other code leaves the list and currentInfo as they
            // were, while onEnd still stops the indicators.
            if (integralDetailBean.code == 0) {
                currentInfo = integralDetailBean;
                // Load-more stays on while total exceeds the rows covered so far. With total 45
                // and per_page 20, page 2 gives 45 > 40, so a third page is allowed; on page 3, 45
                // > 60 is false and load-more turns off.
                smartRefreshLayout.setEnableLoadMore(integralDetailBean.result.total > currentInfo.result.current_page * integralDetailBean.result.per_page);
                // Refresh is turned off when the current filter has no records at all.
                smartRefreshLayout.setEnableRefresh(integralDetailBean.result.total != 0);

                // what == 0: first page (new list), otherwise append the next page
                if (what == 0) {
                    // A new adapter replaces the old one, so after a tab switch or a refresh the
                    // list holds only this first page's rows.
                    integralAdapter = new InteDetailsAdapter(IntegralDetailsActivity.this, integralDetailBean.result.data);
                    setList(integralAdapter);

                    // When the first page is empty, an AsyList holding an image resource and a
                    // string resource is built and passed to AsyActivityView.nothing together with
                    // the request class.
                    if (integralAdapter.info.size() == 0) {
                        AsyViewLayout.AsyList empty = new AsyViewLayout.AsyList();
                        empty.comeType = "1";
                        empty.list.add(R.mipmap.dhjl_no);
                        empty.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, IntegralDetailsPost.class, empty);
                    }
                }else {
                    // Appending requires that a what-0 response has already created
                    // integralAdapter.
                    integralAdapter.info.addAll(integralDetailBean.result.data);
                    integralAdapter.notifyDataSetChanged();
                }

                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // onSuccess does not stop the spinners, so this finishes whichever of refresh or
            // load-more started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are not bound here; binding and the first request happen in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_integral_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every later line here and the request callback use the
        // injected view fields.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.jfxq));

        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This is the same more-pages test as in onSuccess. When it fails, the spinner is
                // stopped right away instead of waiting for a request that is never sent.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page){
                    integralDetailsPost.page = currentInfo.result.current_page + 1;
                    // A what of 1 sends the response to the append branch of onSuccess.
                    integralDetailsPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads page 1 of the current type with what 0, so the adapter is
                // rebuilt and no page is appended twice.
                integralDetailsPost.page = 1;
                integralDetailsPost.execute(context, false, 0);
            }
        });

        // An empty type is the all filter; the income and expenditure tabs use "0" and "1", and
        // onClick compares against these values.
        integralDetailsPost.type = "";
        integralDetailsPost.execute(context, true);
        // These are the same styling calls as the all branch of onClick, so the screen opens in
        // the state left by tapping the all tab.
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income, 1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure, 1);
    }

    @OnClick({R.id.integral_details_all, R.id.integral_details_income, R.id.integral_details_expenditure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.integral_details_all:

                // The all tab's value is the empty string, so this checks it with TextUtil.isNull
                // instead of equals.
                if (!TextUtil.isNull(integralDetailsPost.type)) {
                    integralDetailsPost.type = "";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                }
                break;
            case R.id.integral_details_income:
                // Calling equals on type relies on onAsyLayoutInit having set it to a non-null
                // value before any tab can be tapped.
                if (!integralDetailsPost.type.equals("0")) {
                    integralDetailsPost.type = "0";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(income);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                }
                break;
            case R.id.integral_details_expenditure:
                if (!integralDetailsPost.type.equals("1")) {
                    integralDetailsPost.type = "1";
                    integralDetailsPost.page = 1;
                    income.setTextColor(getResources().getColor(R.color.white));
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income, 1);
                }
                break;
        }
    }
}
