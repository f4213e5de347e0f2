/*
 * Shows the order-number search screen: a text field, a search button, a delete button and a flow
 * layout of past keywords read from BaseApplication.BasePreferences under the key held in order.
 * Searching or tapping a past keyword records it, rebuilds the tag list with setHistory, then
 * opens OrderSearchResaultActivity with that keyword and the caller's "status" extra. The delete
 * button clears that key and rebuilds the list. ButterKnife.bind must run before setHistory
 * because setHistory uses the bound mSearchOrderList.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.flowlayout.MyFlowLayout;
import com.lc.fantaxiapp.view.flowlayout.MyTagAdapter;
import com.lc.fantaxiapp.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 单号查询
 */
public class SearchOrderActivity extends BaseActivity {


    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;
    /**
     * Preferences key under which this screen reads, writes and clears its keyword history.
     */
    public  String order="order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        setTitleName("");
        // Fills the tag list as soon as the views are bound, so the stored history shows on entry.
        setHistory();
    }

    /**
     * Builds a new adapter from a fresh read of the stored history on each call, so the list
     * reflects the latest putHistory or clearHistory; the tag click listener is set again each
     * time too.
     */
    private void setHistory(){
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getHistory(order)) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s,int pos) {
                TextView view = new TextView(context);
                // Pads each tag by 18 units left and right and 9 units top and bottom, each scaled
                // to the screen.
                ScaleScreenHelperFactory.getInstance().loadViewPadding(view,ScaleScreenHelperFactory.getInstance().getWidthHeight(18),ScaleScreenHelperFactory.getInstance().getWidthHeight(9),ScaleScreenHelperFactory.getInstance().getWidthHeight(18),ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                view.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                view.setTextColor(getResources().getColor(R.color.s20));
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                // Trimming only changes what is shown; the stored entry keeps any surrounding
                // spaces.
                view.setText(s.trim());
                return view;
            }
        });
        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout myFlowLayout) {
                // Reads the history again instead of using the adapter's list; position lines up
                // because both come from the same key and the list is rebuilt after every change.
                String keyword = BaseApplication.BasePreferences.getHistory(order).get(position);
                BaseApplication.BasePreferences.putHistory(keyword, order,20);
                setHistory();
                // The keyword is the tapped tag's stored (untrimmed) history entry, which moves to
                // the front. "status" is passed on as received, and is null if the caller did not
                // set it.
                startActivity(new Intent(SearchOrderActivity.this,OrderSearchResaultActivity.class).putExtra("status",getIntent().getStringExtra("status")).putExtra("keyword", keyword));
                return true;
            }
        });
    }

    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_delete:
                BaseApplication.BasePreferences.clearHistory(order);
                setHistory();
                break;
            case R.id.search_order_search:
                String keyword = mSearchOrderEd.getText().toString();
                // Only a keyword whose trimmed text is non-blank gets recorded, but the result
                // screen opens in every case with the untrimmed text, even when it is empty.
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.BasePreferences.putHistory(keyword, order,20);
                    setHistory();
                }
                startActivity(new Intent(SearchOrderActivity.this,OrderSearchResaultActivity.class).putExtra("status",getIntent().getStringExtra("status")).putExtra("keyword", keyword));
                break;
        }
    }
}
