/*
 * Shows a user's earnings summary and a seven-point earnings line chart, and routes taps to the
 * withdrawal, explanation and detail screens. onCreate sets the layout asynchronously;
 * onAsyLayoutInit then binds the views, sets the request's mid from the stored uid and runs
 * DistributionHomePost. The request callback fills the text views from the response and passes
 * info.list to setData, which builds and styles the chart. onClick reads the same
 * distributionHomePost.mid when it launches follow-up screens, so it relies on onAsyLayoutInit
 * having run first.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.DistributionHomePost;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;

    /**
     * Request callback: on code 0 the response fills the summary views and the chart; any other
     * code only shows info.message as a toast and leaves the previous values on screen.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            // Each of the four amount rows below writes into child 0 of its LinearLayout, so the
            // layout must keep a TextView as the first child of those rows or the cast fails.
            if (info.code == 0) {
                currentInfo = info;
                mProfitNow.setText(info.close_pro);

                // The balance line is shown only when the global switch is_balance is exactly "1";
                // any other value hides it with GONE, so it takes no layout space.
                if (BaseApplication.swichInfo.is_balance.equals("1")) {
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                } else {
                    mProfitBalance.setVisibility(View.GONE);
                }
                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);

                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);

                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);

                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);

                // Each successful response replaces the chart data rather than adding to it,
                // because setData builds a fresh LineData every time.
                setData(info.list);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * Last response with code 0, written by the request callback.
     */
    private DistributionHomePost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation is asynchronous, so view binding and the request wait for onAsyLayoutInit
        // instead of running here.
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before execute below, because the callback writes to the bound views.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);
        // mid is also read later by onClick as the id extra for every screen it opens.
        distributionHomePost.mid = BaseApplication.BasePreferences.readUid();
        distributionHomePost.execute();
    }

    /**
     * Builds one data set from list, where index i becomes x = i and the parsed string becomes y,
     * then styles the chart and its axes and starts the animations.
     */
    private void setData(List<String> list) {
        // 不显示边界
        mLineChart.setDrawBorders(false);
        // 设置是否可以通过手指滑动
        mLineChart.setDragEnabled(false);
        // 是否可以缩放
        mLineChart.setScaleEnabled(false);

        List<Entry> yVals1 = new ArrayList<>();

        // 遇到无法解析的数值时停止添加，保留已解析的点
        try {
            // A null list throws inside the try and is caught, leaving the chart with no points;
            // an entry such as "abc" at index 3 keeps points 0 to 2.
            for (int i = 0; i < list.size(); i++) {
                float val = Float.valueOf(list.get(i)) * 100 / 100;
                yVals1.add(new Entry(i, val));
            }
        } catch (Exception e) {
        }

        // The "Label" text is never shown, because the legend is disabled further down.
        LineDataSet set1 = new LineDataSet(yVals1, "Label");
        // 数值显示保留两位小数
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(value);
        });

        // 折线颜色
        set1.setColor(getResources().getColor(R.color.main_color));
        // 折线顶点的圆圈颜色
        set1.setCircleColor(getResources().getColor(R.color.main_color));
        // 折线宽度
        set1.setLineWidth(1f);
        // 提示字体的颜色
        set1.setValueTextColor(getResources().getColor(R.color.main_color));
        // 提示字体的大小
        set1.setValueTextSize(10f);

        // Horizontal Bezier mode smooths the line between points instead of drawing straight
        // segments.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // 是否需要填充颜色
        set1.setDrawFilled(true);

        set1.setFillColor(getResources().getColor(R.color.main_color));

        // 隐藏右侧的Y轴
        mLineChart.getAxisRight().setEnabled(false);
        // 获取左面Y轴的对象
        YAxis axis = mLineChart.getAxisLeft();
        // 隐藏左侧Y轴，标签数设为50个
        axis.setEnabled(false);
        axis.setLabelCount(50, false);
        // 起点为0
        axis.setAxisMinimum(0f);

        // The gradient drawable replaces the plain fill color set above as the area under the
        // line. Alpha 30 out of 255 makes it about 12% opaque, and because the same object was
        // handed to the data set, setting the alpha afterwards still applies.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        set1.setFillDrawable(drawable);
        drawable.setAlpha(30);

        // 获取X轴对象
        XAxis xAxis = mLineChart.getXAxis();
        // 设置X轴字体的颜色
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        // 设置X轴字体大小
        xAxis.setTextSize(10f);
        // Starting x at 0 matches the first entry index, so the first point sits at the left edge.
        xAxis.setAxisMinimum(0f);
        // 避免第一个和最后一个标签被截断
        xAxis.setAvoidFirstLastClipping(true);
        // 是否需要绘制x轴
        xAxis.setDrawAxisLine(false);
        // 不显示格线
        xAxis.setDrawGridLines(false);
        // 是否显示X轴文字
        xAxis.setDrawLabels(true);
        // 设置X轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setGranularity(1);
        xAxis.setGranularityEnabled(false);

        // X轴显示最近七天的日期，最后一个点为今天
        xAxis.setValueFormatter((value, axis1) -> {
            // Index i maps to today minus (6 - i) days: with seven points, x = 6 is today and x =
            // 0 is six days back, while x = 7 would give tomorrow. The 24L multiplier keeps the
            // millisecond product in long range.
            Long l = System.currentTimeMillis() - (6 - (int) value) * 24L * 60L * 60L * 1000L;
            // MM.dd renders month 3, day 5 as 03.05.
            return DateFormat.format("MM.dd", l).toString();
        });

        // A disabled Description hides the chart's default corner text.
        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        // 禁止图例显示
        mLineChart.getLegend().setEnabled(false);
        LineData data = new LineData(set1);
        // 装载数据集
        mLineChart.setData(data);
        // invalidate redraws the chart with the new data; the two 2000 ms animations then replay
        // the line along both axes.
        mLineChart.invalidate();
        // 设置动画
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }

    /**
     * Every listed id routes here. The detail screens get status "0" from the profit_ljsy group
     * and "1" from the profit_jrsy group. They get order "2" from the group row and its yjs child,
     * and "1" from its wjs child. Each also gets the user id.
     */
    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_jrsy,
            R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs, R.id.profit_ljsy_wjs, R.id.profit_ljsy_yjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_tx:
                // The withdrawal screen receives the same uid that was used for the summary
                // request.
                this.startActivity(new Intent(this, CashDrawalActivity.class).putExtra("id", distributionHomePost.mid));
                break;
            case R.id.profit_about:
                // Opens an in-app web page with the sy_info string as its title.
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "http://app.profit-service.example/v2.0/distribution_my/explain");
                break;
            case R.id.profit_ljsy:
                this.startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.mid));
                break;
            case R.id.profit_ljsy_yjs:
                this.startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.mid));
                break;
            case R.id.profit_ljsy_wjs:
                this.startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "1").putExtra("id", distributionHomePost.mid));
                break;
            case R.id.profit_jrsy:
                this.startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.mid));
                break;
            case R.id.profit_jrsy_yjs:
                this.startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.mid));
                break;
            case R.id.profit_jrsy_wjs:
                this.startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "1").putExtra("id", distributionHomePost.mid));
                break;
            default:
                break;
        }
    }
}
