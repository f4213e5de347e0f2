/*
 * Hosts the collected-goods and collected-shops fragments in my_collect_content and shows one of
 * them, chosen by the boolean "status" extra. A tab click resizes that tab's underline, shows its
 * fragment, and posts a CollactionItem on EventBus (0 for goods, 1 for shops). Fragments post
 * their BaseCarAdapter back over EventBus. The latest one with items becomes currentAppCarAdapter,
 * whose delete mode the title's right button toggles. EventBus registration is made in
 * onAsyLayoutInit and removed in onDestroy.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.deleadapter.BaseCarAdapter;
import com.lc.fantaxiapp.eventbus.CollactionItem;
import com.lc.fantaxiapp.fragment.CollectGoodFragment;
import com.lc.fantaxiapp.fragment.CollectShopFragment;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

    private NavigationManager navigationManager;

    @BindView(R.id.my_collect_good)
    LinearLayout good;
    @BindView(R.id.my_collect_shop)
    LinearLayout shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_collect);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstance) {
        // Both fragment classes are registered before any tab click, so navigationManager.show can
        // find them.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.my_collect_content);
        navigationManager.addFragment(new Class[]{CollectGoodFragment.class, CollectShopFragment.class});
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        good.setOnClickListener(this);
        shop.setOnClickListener(this);
        // With status true, the goods tab is selected and is the only one visible. With false or
        // no extra, only the shops tab is shown and selected.
        onClick(getIntent().getBooleanExtra("status", false)?good:shop);
        setRightName("");
        good.setVisibility(getIntent().getBooleanExtra("status", false)?View.VISIBLE:View.GONE);
        shop.setVisibility(getIntent().getBooleanExtra("status", false)?View.GONE:View.VISIBLE);
    }
    /**
     * Sets the second child's width to the drawn width of the first child's text, and its height
     * to 4 scaled units. Exceptions, such as a first child that is not a TextView, are caught so
     * the click handler carries on.
     */
    private void setTab(ViewGroup v, boolean selected) {
        try {
            TextView label = (TextView) v.getChildAt(0);
            View line = v.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            label.measure(w, h);
            // measureText returns the text's pixel width, so a label twice as long gets a line
            // about twice as wide.
            int width = Math.round(label.getPaint().measureText(label.getText().toString()));
            line.setLayoutParams(new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
        } catch (Exception e) {

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightClick(View v) {
        // With no adapter recorded, the right button does nothing; otherwise each press flips
        // delete mode.
        if (currentAppCarAdapter != null) {
            boolean deleteType = !currentAppCarAdapter.isDeleteType();
            currentAppCarAdapter.deleteType(deleteType);
        }
    }

    @Override
    public void onClick(View v) {
        setTab(good,false);
        setTab(shop,false);
        // Both tabs are reset before the clicked one is set, so v must be a ViewGroup.
        setTab((ViewGroup) v,true);
        switch (v.getId()) {
            case R.id.my_collect_good:
                navigationManager.show(CollectGoodFragment.class);
                EventBus.getDefault().post(new CollactionItem(0));
                break;
            case R.id.my_collect_shop:
                navigationManager.show(CollectShopFragment.class);
                EventBus.getDefault().post(new CollactionItem(1));
                break;
            default:break;
        }
    }

    /**
     * Shows or hides the title's right button; showing it also resets its text to "编辑".
     */
    public void showRight(boolean b){
        findViewById(R.id.title_right_name).setVisibility(b?View.VISIBLE:View.GONE);
        if (b){
            setRightName("编辑");
        }
    }

    /**
     * Assigned only in onAdapter; it stays null until a fragment posts an adapter with items.
     */
    private BaseCarAdapter currentAppCarAdapter;

    @Subscribe
    public void onAdapter(BaseCarAdapter adapter) {
        // Adapters with an empty list are ignored and the previous one stays current. Otherwise
        // the right button reads "完成" while in delete mode and "编辑" when not.
        if (adapter.getList().size() > 0) {
            this.currentAppCarAdapter = adapter;
            setRightName(adapter.isDeleteType() ? "完成" : "编辑");
        }
    }
}
