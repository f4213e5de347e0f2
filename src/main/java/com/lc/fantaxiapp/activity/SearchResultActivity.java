/*
 * Searches goods by keyword, classify, sort order and a new-goods flag, shows the results a page
 * at a time, and lets a row add its goods to the cart. Every search, whether from the keyboard, a
 * sort tab, a pull, load-more or the drawer, goes through load(), which reads the current fields
 * when it is called. The results also feed the classifies map behind the right drawer's grid,
 * where a picked classify becomes the filter on confirm. Adding to the cart loads the goods'
 * attributes, shows GoodAttributeDialog, sends the cart request, updates the badge and posts
 * AddCarAnim. That event comes back through EventBus to this screen's onEvent, which plays the
 * flying-dot animation.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.GoodsListAdapter;
import com.lc.fantaxiapp.conn.AddCarPost;
import com.lc.fantaxiapp.conn.CarNumberPost;
import com.lc.fantaxiapp.conn.GoodDetailsPost;
import com.lc.fantaxiapp.conn.GoodListSearchPost;
import com.lc.fantaxiapp.dialog.GoodAttributeDialog;
import com.lc.fantaxiapp.entity.GoodListInfo;
import com.lc.fantaxiapp.eventbus.AddCarAnim;
import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.BezierAnim;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果: goods by keyword (title_keyword) and classify, sorted 综合 / 销量 / 价格 (a second tap turns the
 * price order), filtered by a classify from the right drawer, a page at a time. A row's cart button adds
 * the goods to the cart through GoodAttributeDialog and flies it to the cart badge.
 * Extras: status (int), goods_name, goods_classify_id, fromNew (new goods only).
 */
public class SearchResultActivity extends BaseActivity {

    EditText mTitleKeyword;
    MyRecyclerview recyclerView;
    RecyclerView rightRecyclerView;
    LinearLayout rightView;
    TextView reset;
    TextView confirm;
    LinearLayout multiple;
    LinearLayout volume;
    LinearLayout price;
    LinearLayout priceImage;
    LinearLayout screen;
    RelativeLayout addcar;
    ImageView addcarImage;
    ImageView gotop;
    SmartRefreshLayout smartRefreshLayout;
    TextView carNumber;
    DrawerLayout drawerLayout;
    BezierAnim vg;

    private GoodsListAdapter adapter;
    /**
     * sort is 0 for 综合, 1 for 销量, and 2 or 3 for the two price orders; page is the last page
     * received.
     */
    private int status, sort, page = 1;
    private boolean fromNew;
    /**
     * The classify sent with each search: the extra's value, or empty when the extra is missing,
     * until the drawer changes it.
     */
    private String classifyId = "";
    /** The classifies met in the results (id to name), offered in the drawer, and the one picked there. */
    private final Map<String, String> classifies = new LinkedHashMap<>();
    /**
     * Empty when nothing is picked; it changes classifyId only when confirm is tapped.
     */
    private String picked = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        status = getIntent().getIntExtra("status", 0);
        fromNew = getIntent().getBooleanExtra("fromNew", false);
        classifyId = TextUtil.isNull(getIntent().getStringExtra("goods_classify_id")) ? "" : getIntent().getStringExtra("goods_classify_id");
        mTitleKeyword.setText(getIntent().getStringExtra("goods_name"));
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a new search from page 1; other editor
                // actions are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    load(1);
                    return true;
                }
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsListAdapter(this, true) {
            @Override
            public void onAddCar(View image, int position, GoodsItem item) {
                chooseAndAdd(image, position, item);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The back-to-top button appears once the list has scrolled further than its own
                // height.
                gotop.setVisibility(rv.computeVerticalScrollOffset() > rv.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        rightRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        rightRecyclerView.setAdapter(new ScreenListAdapter());
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(page + 1);
            }
        });
        // Registered here and unregistered in onDestroy, so AddCarAnim events reach onEvent only
        // while this screen exists.
        EventBus.getDefault().register(this);
        selectTab(multiple);
        load(1);
        // Fills the cart badge on open; after that it changes only when addCar succeeds.
        CarNumberPost.loadInto(carNumber);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Takes the page wanted, but the page kept afterwards is the one the server reports back.
     */
    private void load(final int page) {
        GoodListSearchPost post = new GoodListSearchPost(new AsyCallBack<GoodListInfo>() {
            @Override
            public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
                // Storing the reported page means load-more always asks for the page after the
                // last one received.
                SearchResultActivity.this.page = info.current_page;
                if (info.current_page == 1) {
                    adapter.setList(info.list);
                } else {
                    adapter.addList(info.list);
                }
                // Classifies keep the order in which they first appear, and later results only add
                // new ones, so the drawer grows across pages and searches; a repeated id keeps its
                // place but takes the newer name.
                for (GoodsItem item : info.list) {
                    if (!TextUtil.isNull(item.goods_classify_id)) classifies.put(item.goods_classify_id, item.classify_name);
                }
                rightRecyclerView.getAdapter().notifyDataSetChanged();
                // Load-more stays on while pages are left: page 2 of 10 each with 35 total gives
                // 20 < 35, so it is on.
                smartRefreshLayout.setEnableLoadMore(info.current_page * info.per_page < info.total);
                if (info.total == 0) {
                    Toast.makeText(context, "没有找到相关商品", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnd(String toast, int what) throws Exception {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        post.goods_name = mTitleKeyword.getText().toString().trim();
        post.goods_classify_id = classifyId;
        post.status = status;
        post.sort = sort;
        post.is_new = fromNew ? 1 : 0;
        post.page = page;
        // Passes true only for the first page.
        post.execute(page == 1);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_tab_multiple:
                sort = 0;
                selectTab(multiple);
                load(1);
                break;
            case R.id.search_resault_tab_volume:
                sort = 1;
                selectTab(volume);
                load(1);
                break;
            case R.id.search_resault_tab_price_layout:
                // From any other sort the price tab starts at 2, and tapping it again flips
                // between 2 and 3: 0 → 2 → 3 → 2.
                sort = sort == 2 ? 3 : 2;
                selectTab(price);
                load(1);
                break;
            case R.id.search_resault_tab_screen:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.search_resault_right_reset:
                // Reset clears the pick and puts back the classify from the Intent extra, then
                // searches again at once.
                picked = "";
                classifyId = TextUtil.isNull(getIntent().getStringExtra("goods_classify_id")) ? "" : getIntent().getStringExtra("goods_classify_id");
                rightRecyclerView.getAdapter().notifyDataSetChanged();
                drawerLayout.closeDrawer(GravityCompat.END);
                load(1);
                break;
            case R.id.search_resault_right_confirm:
                // With nothing picked, confirm keeps the current classify rather than clearing it.
                if (!picked.isEmpty()) classifyId = picked;
                drawerLayout.closeDrawer(GravityCompat.END);
                load(1);
                break;
        }
    }

    /** Marks the sort tab in use; the price arrows show the price order. */
    private void selectTab(LinearLayout tab) {
        // Only these three are sort tabs; the text of each is its first child.
        for (LinearLayout t : new LinearLayout[]{multiple, volume, price}) {
            TextView text = (TextView) t.getChildAt(0);
            if (t == tab) {
                ChangeUtils.setTextColor(text);
            } else {
                text.setTextColor(getResources().getColor(R.color.s33));
            }
        }
        // The two price arrows are dimmed to 0.3 unless their order is active, so both are dim
        // under sort 0 or 1.
        priceImage.getChildAt(0).setAlpha(sort == 2 ? 1f : 0.3f);
        priceImage.getChildAt(1).setAlpha(sort == 3 ? 1f : 0.3f);
    }

    /** Asks the goods' attributes, then adds the chosen ones to the cart. */
    private void chooseAndAdd(final View image, final int position, GoodsItem item) {
        // The list rows lack attributes, so the full goods details are fetched before the dialog
        // can be shown.
        GoodDetailsPost post = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
            @Override
            public void onSuccess(String toast, int what, final GoodDetailsPost.Info info) throws Exception {
                new GoodAttributeDialog(context, info.good, GoodAttributeDialog.TYPE_LIST_ADD_CAR) {
                    @Override
                    public void onAffirm(boolean addCar, String goodsAttr, String attrText, int number) {
                        addCar(image, position, info.good.id, goodsAttr, number);
                    }
                }.show();
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });
        post.goods_id = item.id;
        post.execute();
    }

    private void addCar(final View image, final int position, String goodsId, String goodsAttr, int number) {
        AddCarPost post = new AddCarPost(new AsyCallBack<Integer>() {
            @Override
            public void onSuccess(String toast, int what, Integer number) throws Exception {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
                CarNumberPost.show(carNumber, number);
                // The cart count from the server updates the badge, then the event carries the
                // tapped picture's view and this adapter to onEvent.
                EventBus.getDefault().post(new AddCarAnim(image, position, adapter));
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });
        post.goods_id = goodsId;
        post.goods_attr = goodsAttr;
        post.number = number;
        post.execute();
    }

    /** 购物车动画: a dot flies from the goods' picture to the cart. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCarAnim anim) {
        // Events from other adapters are ignored, so a cart added on another screen does not
        // animate here.
        if (anim.adapter == adapter && anim.view != null) {
            vg.startCart(anim.view, addcarImage, getResources().getColor(R.color.main_color), null);
        }
    }

    /** The classifies of the drawer; a tap picks one (a second tap drops it), confirm applies it. */
    private class ScreenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.tv, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Keys are copied in insertion order on each bind so positions match the map's order.
            List<String> ids = new ArrayList<>(classifies.keySet());
            final String id = ids.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(classifies.get(id));
            // The picked classify gets an outlined, coloured look; all others get the plain grey
            // style.
            if (id.equals(picked)) {
                ChangeUtils.setstroke(tv, 1);
                ChangeUtils.setTextColor(tv);
            } else {
                tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
                tv.setTextColor(getResources().getColor(R.color.s33));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the picked classify again clears the pick; tapping another replaces
                    // it.
                    picked = id.equals(picked) ? "" : id;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return classifies.size();
        }
    }
}
