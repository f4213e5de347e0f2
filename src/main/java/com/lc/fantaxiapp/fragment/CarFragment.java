/*
 * Cart tab. It loads the cart from the server, using the logged-in list when a token is stored and
 * the visitor list otherwise, into an adapter that mixes store rows and goods lines. Choices are
 * kept apart from the reply, in flags keyed by cart_id, so they survive every reload; editMode
 * decides whether isChosen and choose use the settle flag or the delete flag. Every change of
 * choice ends in changed(), which redraws the list and calls count() for the totals and check-all
 * boxes. Number changes, deletes and moves to the collection go to the server and then reload the
 * whole list through changeBack.
 */
package com.lc.fantaxiapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.ConfirmOrderActivity;
import com.lc.fantaxiapp.activity.LoginActivity;
import com.lc.fantaxiapp.adapter.CarGoodItem;
import com.lc.fantaxiapp.conn.CarActionPost;
import com.lc.fantaxiapp.conn.CarAddNumberNoLoginPost;
import com.lc.fantaxiapp.conn.CarCollectPost;
import com.lc.fantaxiapp.conn.CarDeleteNoLoginPost;
import com.lc.fantaxiapp.conn.CarDeletePost;
import com.lc.fantaxiapp.conn.CarListNoLoginPost;
import com.lc.fantaxiapp.conn.CarListPost;
import com.lc.fantaxiapp.conn.CarReduceNumberNoLoginPost;
import com.lc.fantaxiapp.conn.CarReduceNumberPost;
import com.lc.fantaxiapp.conn.CombinePost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.entity.MyCarItem;
import com.lc.fantaxiapp.eventbus.CarCarRefresh;
import com.lc.fantaxiapp.eventbus.CarRefresh;
import com.lc.fantaxiapp.eventbus.ShopCarGood;
import com.lc.fantaxiapp.eventbus.UserInfo;
import com.lc.fantaxiapp.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.adapter.AppCarAdapter;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart tab: the cart by store (the user's, or the visitor's before login); lines are chosen for settling,
 * or, in edit mode, for deleting or moving to the collection. The bottom shows the sum of the chosen lines.
 */
public class CarFragment extends AppV4Fragment {

    TextView edit;
    RecyclerView recyclerView;
    CheckView mCarShopCheckall;
    LinearLayout mCarShopCheckLayout;
    TextView mCarShopAllmoney;
    TextView mCarShopMoney;
    TextView mCarShopSettlement;
    CheckView mCarShopCheckallEdit;
    LinearLayout mCarShopCheckLayoutEdit;
    RelativeLayout bottom;
    TextView mCarShopDeleteEdit;
    LinearLayout mCarShopLlMoney;
    TextView mCarShopColl;
    RelativeLayout editRl;
    SmartRefreshLayout smartRefreshLayout;
    View nohttp;
    View titleBarHigh11;

    /** The choice flags of each line, by cart_id: isSelect to settle, isDelete in edit mode. */
    private final Map<String, MyCarItem> flags = new HashMap<>();
    /**
     * Picks which of the two flags the check boxes show and set. Both flags are kept, so leaving
     * edit mode brings back the settle choices.
     */
    private boolean editMode;
    private CarAdapter adapter;

    /**
     * Handles every list load, for users and visitors alike.
     */
    private final AsyCallBack<CarListPost.Info> listBack = new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            nohttp.setVisibility(View.GONE);
            adapter.setList(info.list);
            // The reply replaces the adapter's content, but flags are kept; only lines seen for
            // the first time get a new, unchosen entry.
            for (CarGoodItem good : goods()) {
                if (!flags.containsKey(good.cart_id)) flags.put(good.cart_id, new MyCarItem());
            }
            count();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // The error view also works as a retry button (see its click listener in
            // onActivityCreated).
            nohttp.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh spinner once the request has ended.
            smartRefreshLayout.finishRefresh();
        }
    };

    /** After a change on the server: say so and reload. */
    private final AsyCallBack<Info> changeBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Only requests executed with type 1 (delete and collect in onClick) show the server's
            // message; number changes use 0 and reload without a message.
            if (type == 1) UtilToast.show(toast);
            // Reloads instead of patching the list locally, so the lines, numbers and sums shown
            // are the server's.
            load();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        // The adapter must exist before load(), because listBack and count() read its list.
        adapter = new CarAdapter(getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        nohttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        // The check-all boxes ignore taps themselves. The layouts around them handle the tap in
        // onClick, which reads the box state to pick the new value.
        mCarShopCheckall.setClickable(false);
        mCarShopCheckallEdit.setClickable(false);
        // Starts in settle mode. setEdit also runs changed(), which on the still empty adapter
        // shows a zero sum and unchecked check-all boxes.
        setEdit(false);
        load();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the tab is shown again, so changes made on other screens appear.
        if (!hidden) load();
    }

    private static boolean isLogin() {
        // A stored token that is null or empty both count as a visitor.
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getToken());
    }

    /**
     * Both branches report to listBack, so the reply is handled the same way for users and
     * visitors.
     */
    public void load() {
        if (isLogin()) {
            CarListPost post = new CarListPost(listBack);
            post.execute(getActivity(), false);
        } else {
            new CarListNoLoginPost(listBack).execute(getActivity(), false);
        }
    }

    @Subscribe
    public void onEvent(CarRefresh refresh) {
        load();
    }

    @Subscribe
    public void onEvent(CarCarRefresh refresh) {
        load();
    }

    /** A line changed elsewhere (held by reference): redraw it and the sums. */
    @Subscribe
    public void onEvent(ShopCarGood good) {
        adapter.notifyDataSetChanged();
        count();
    }

    /** After a login the visitor's cart joins the user's (ThreeBoundActivity has joined it already: state 2). */
    @Subscribe
    public void onEvent(UserInfo userInfo) {
        // State 1 merges the visitor cart into the account using the event's token, and the onEnd
        // callback then reloads the list. Any state other than 1 or 2 is ignored.
        if (userInfo.state == 1) {
            CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
                @Override
                public void onEnd(String toast, int type) throws Exception {
                    load();
                }
            });
            combinePost.refreshToken(userInfo.token);
            combinePost.execute(false);
        } else if (userInfo.state == 2) {
            load();
        }
    }

    private List<CarGoodItem> goods() {
        List<CarGoodItem> list = new ArrayList<>();
        // The adapter list mixes store rows and goods lines; only the lines are kept, in list
        // order.
        for (Object item : adapter.getList()) {
            if (item instanceof CarGoodItem) list.add((CarGoodItem) item);
        }
        return list;
    }

    MyCarItem flag(CarGoodItem good) {
        // Creates a flag on first use, so callers never get null, even for a line added since the
        // last load.
        MyCarItem flag = flags.get(good.cart_id);
        if (flag == null) {
            flag = new MyCarItem();
            flags.put(good.cart_id, flag);
        }
        return flag;
    }

    boolean isChosen(CarGoodItem good) {
        // The same check box means settle in normal mode and delete in edit mode.
        return editMode ? flag(good).isDelete : flag(good).isSelect;
    }

    void choose(CarGoodItem good, boolean chosen) {
        if (editMode) flag(good).isDelete = chosen;
        else flag(good).isSelect = chosen;
    }

    boolean isChosen(CarListPost.CarShopItem shop) {
        // A store counts as chosen only when every one of its lines is chosen, and an empty store
        // never is. Example: line A chosen and line B not gives false; choosing B as well gives
        // true.
        for (GoodItem good : shop.list) {
            if (!isChosen((CarGoodItem) good)) return false;
        }
        return !shop.list.isEmpty();
    }

    /**
     * Sets every line of the store the same way and redraws, so one store tap chooses or clears
     * all of its lines.
     */
    void choose(CarListPost.CarShopItem shop, boolean chosen) {
        for (GoodItem good : shop.list) {
            choose((CarGoodItem) good, chosen);
        }
        changed();
    }

    /**
     * Must follow any change of flags: the list redraw updates the check boxes, and count()
     * updates the sums.
     */
    void changed() {
        adapter.notifyDataSetChanged();
        count();
    }

    /** The chosen lines of the current mode. */
    private List<CarGoodItem> chosen() {
        List<CarGoodItem> list = new ArrayList<>();
        for (CarGoodItem good : goods()) {
            if (isChosen(good)) list.add(good);
        }
        return list;
    }

    /**
     * Joins cart ids with commas and no spaces: ids 3 and 7 give "3,7".
     */
    private static String ids(List<CarGoodItem> list) {
        StringBuilder sb = new StringBuilder();
        for (CarGoodItem good : list) {
            if (sb.length() > 0) sb.append(',');
            sb.append(good.cart_id);
        }
        return sb.toString();
    }

    /** The sum and count of the lines chosen to settle; the check-all boxes follow the choice. */
    private void count() {
        // Uses only isSelect, whatever the mode, so while editing the total still shows what would
        // be settled.
        BigDecimal sum = BigDecimal.ZERO;
        int number = 0;
        for (CarGoodItem good : goods()) {
            if (flag(good).isSelect) {
                // BigDecimal keeps the cents exact, and an empty price counts as 0. Example: price
                // "12.5" × 3 plus "0.335" × 1 gives 37.835, shown as 37.84 after half-up rounding
                // to 2 places.
                sum = sum.add(new BigDecimal(TextUtils.isEmpty(good.price) ? "0" : good.price).multiply(new BigDecimal(good.number)));
                // Counts pieces, not lines: two lines with numbers 3 and 1 give 4.
                number += good.number;
            }
        }
        mCarShopAllmoney.setText("合计：¥" + sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        mCarShopMoney.setText("共" + number + "件，不含运费");
        mCarShopSettlement.setText("结算(" + number + ")");
        List<CarGoodItem> all = goods();
        // Both check-all states are worked out in either mode. Starting from !isEmpty keeps them
        // unchecked when the cart is empty.
        boolean allSelect = !all.isEmpty();
        boolean allDelete = !all.isEmpty();
        for (CarGoodItem good : all) {
            allSelect &= flag(good).isSelect;
            allDelete &= flag(good).isDelete;
        }
        mCarShopCheckall.setCheck(allSelect, false);
        mCarShopCheckallEdit.setCheck(allDelete, false);
    }

    private void setEdit(boolean editMode) {
        this.editMode = editMode;
        edit.setText(editMode ? "完成" : "编辑");
        editRl.setVisibility(editMode ? View.VISIBLE : View.GONE);
        bottom.setVisibility(editMode ? View.GONE : View.VISIBLE);
        // The redraw is needed because the line check boxes now show the other flag.
        changed();
    }

    /**
     * Changes only the flag of the current mode.
     */
    private void chooseAll(boolean chosen) {
        for (CarGoodItem good : goods()) {
            choose(good, chosen);
        }
        changed();
    }

    /** Raises (+1) or lowers (-1) the number of a line within 1 and its stock. */
    void changeNumber(CarGoodItem good, int step) {
        // Example: number 1 with step -1 stops here, and number 5 with inventory 5 and step +1
        // stops at the next check. No request is sent in either case.
        if (step < 0 && good.number <= 1) {
            UtilToast.show("不能再少了");
            return;
        }
        if (step > 0 && good.number >= good.inventory) {
            UtilToast.show("库存不足");
            return;
        }
        // Every add or reduce request is a CarActionPost, picked by login state and direction. The
        // local number is left as it is; the reload after success shows the server's value.
        CarActionPost post;
        if (isLogin()) {
            post = step > 0 ? new CarActionPost(changeBack) : new CarReduceNumberPost(changeBack);
        } else {
            post = step > 0 ? new CarAddNumberNoLoginPost(changeBack) : new CarReduceNumberNoLoginPost(changeBack);
        }
        post.cart_id = good.cart_id;
        // Type 0 keeps changeBack from showing a message on success.
        post.execute(getActivity(), 0, true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_right_name:
                setEdit(!editMode);
                break;
            case R.id.car_shop_check_layout:
            case R.id.car_shop_check_layout_edit:
                // Flips based on the box of the current mode: if every line is chosen, all lines
                // are cleared; otherwise all lines are chosen.
                chooseAll(!(editMode ? mCarShopCheckallEdit : mCarShopCheckall).isCheck());
                break;
            case R.id.car_shop_settlement:
                List<CarGoodItem> settle = chosen();
                // A choice is checked first, then the login. A visitor is sent to log in, and the
                // chosen lines stay chosen.
                if (settle.isEmpty()) {
                    UtilToast.show("请选择要结算的商品");
                } else if (!isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // ConfirmOrderActivity gets the chosen cart ids as one comma-joined string
                    // under "cart_id".
                    startActivity(new Intent(getActivity(), ConfirmOrderActivity.class).putExtra("cart_id", ids(settle)));
                }
                break;
            case R.id.car_shop_delete_edit:
            case R.id.car_shop_colloection_edit:
                List<CarGoodItem> list = chosen();
                if (list.isEmpty()) {
                    UtilToast.show("请选择商品");
                    return;
                }
                CarActionPost post;
                // Visitors may delete but not collect; collecting sends them to log in without
                // making a request.
                if (view.getId() == R.id.car_shop_delete_edit) {
                    post = isLogin() ? new CarDeletePost(changeBack) : new CarDeleteNoLoginPost(changeBack);
                } else if (isLogin()) {
                    post = new CarCollectPost(changeBack);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                post.cart_id = ids(list);
                // Type 1 makes changeBack show the server's message before it reloads.
                post.execute(getActivity(), 1, true);
                break;
        }
    }

    /** Store rows and goods lines of the cart. */
    public static class CarAdapter extends AppCarAdapter {

        /**
         * Lets the view holders read and change the fragment's choice state.
         */
        final CarFragment fragment;

        public CarAdapter(Context context, CarFragment fragment) {
            super(context);
            this.fragment = fragment;
            // Maps each item class in the list to its row holder; goods() relies on the lines
            // being CarGoodItem.
            addItemHolder(CarListPost.CarShopItem.class, ShopView.class);
            addItemHolder(CarGoodItem.class, GoodView.class);
        }
    }

    public static class ShopView extends AppRecyclerAdapter.ViewHolder<CarListPost.CarShopItem> {

        public ShopView(Context context, AppRecyclerAdapter adapter) {
            super(context, adapter);
        }

        @Override
        public int resourceView() {
            return R.layout.item_car_shop;
        }

        @Override
        public void load(int position, final CarListPost.CarShopItem item) {
            final CarFragment fragment = ((CarAdapter) adapter).fragment;
            ((TextView) itemView.findViewById(R.id.car_shop_name)).setText(item.store_name);
            CheckView check = itemView.findViewById(R.id.car_shop_check);
            // Set from isChosen(shop), so the store box follows its lines after every redraw.
            check.setCheck(fragment.isChosen(item), false);
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // choose(shop, …) already redraws, so no changed() call is needed here.
                    fragment.choose(item, !fragment.isChosen(item));
                }
            });
        }
    }

    public static class GoodView extends AppRecyclerAdapter.ViewHolder<CarGoodItem> {

        public GoodView(Context context, AppRecyclerAdapter adapter) {
            super(context, adapter);
        }

        @Override
        public int resourceView() {
            return R.layout.item_car_good;
        }

        @Override
        public void load(int position, final CarGoodItem item) {
            final CarFragment fragment = ((CarAdapter) adapter).fragment;
            GlideLoader.getInstance().get(item.thumb_img, (ImageView) itemView.findViewById(R.id.car_good_image), R.mipmap.good_default);
            ((TextView) itemView.findViewById(R.id.car_good_title)).setText(item.title);
            ((TextView) itemView.findViewById(R.id.car_good_attr)).setText(item.attr);
            ((TextView) itemView.findViewById(R.id.car_good_price)).setText("¥" + item.price);
            ((TextView) itemView.findViewById(R.id.car_good_number)).setText(String.valueOf(item.number));
            CheckView check = itemView.findViewById(R.id.car_good_check);
            check.setCheck(fragment.isChosen(item), false);
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a single line does not redraw, unlike choosing a store, so
                    // changed() is called here.
                    fragment.choose(item, !fragment.isChosen(item));
                    fragment.changed();
                }
            });
            itemView.findViewById(R.id.car_good_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends a request only when the number stays within its bounds; the list
                    // reloads afterwards.
                    fragment.changeNumber(item, 1);
                }
            });
            itemView.findViewById(R.id.car_good_reduce).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.changeNumber(item, -1);
                }
            });
        }
    }
}
