/*
 * Shows the goods category screen. On activity creation it sets up three lists and requests the
 * first-level categories; it also requests unread message counts when a login token exists. The
 * first-level response picks one of two layouts by its level field: "0" shows a two-column grid
 * inside the scroll view, and any other level shows a left list. A selection in that left list
 * fires a second request for the category's sub-categories. That second response rebuilds the
 * right-hand DelegateAdapter from a mixed list, one sub-adapter per entry. Login events arriving
 * over EventBus reload or hide the message badge.
 */
package com.lc.fantaxiapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.LoginActivity;
import com.lc.fantaxiapp.activity.MessageActivity;
import com.lc.fantaxiapp.activity.ScanQRCodeActivity;
import com.lc.fantaxiapp.activity.SearchResultActivity;
import com.lc.fantaxiapp.conn.GoodsTypeLeftListGet;
import com.lc.fantaxiapp.conn.GoodsTypeTwoThreeListGet;
import com.lc.fantaxiapp.conn.MessageTypeNumberPost;
import com.lc.fantaxiapp.deleadapter.CLasfyTwoTitleView;
import com.lc.fantaxiapp.deleadapter.ClasifyHotAdapter;
import com.lc.fantaxiapp.deleadapter.ClassilyLeftAdapter;
import com.lc.fantaxiapp.deleadapter.ClssfyHotGlideView;
import com.lc.fantaxiapp.deleadapter.ClssfyImageView;
import com.lc.fantaxiapp.deleadapter.ClssfyThreeItemView;
import com.lc.fantaxiapp.deleadapter.ClssfyThreeTitleView;
import com.lc.fantaxiapp.entity.ClassfyFragmentInfo;
import com.lc.fantaxiapp.entity.ClassfyOneItem;
import com.lc.fantaxiapp.entity.ClassfyRightInfo;
import com.lc.fantaxiapp.eventbus.UserInfo;
import com.lc.fantaxiapp.recycler.item.ClssfyHotBrandItemItem;
import com.lc.fantaxiapp.recycler.item.ClssfyImageItem;
import com.lc.fantaxiapp.recycler.item.ClssfyThreeItemItem;
import com.lc.fantaxiapp.recycler.item.ClssfyThreeTitleItem;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.ConverUtils;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.lc.fantaxiapp.utils.PropertyUtils;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类
 */

public class ClassfyFragment extends AppV4Fragment {


    @BindView(R.id.title_bar_high9)
    View titleBarHigh9;
    @BindView(R.id.classfy_qr)
    RelativeLayout mClassfyQr;
    @BindView(R.id.classfy_search)
    LinearLayout mClassfySearch;
    @BindView(R.id.classfy_item2)
    LinearLayout mClassfyItem2;
    @BindView(R.id.classfy_message)
    RelativeLayout mClassfyMessage;
    @BindView(R.id.classfy_item1)
    RecyclerView mRecyclerviewItem1;
    @BindView(R.id.classfy_right_recycler)
    RecyclerView mRecyclerviewRight;
    @BindView(R.id.classfy_left_lstview)
    RecyclerView mListView;
    @BindView(R.id.classfy_message_number)
    TextView messageNumber;
    @BindView(R.id.classfy_item_sc)
    ScrollView scrollView;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and only unregistered in onDestroy, so onEvent can fire while the
        // fragment is alive; a new view of the same fragment finds it registered already.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Sizes the title bar spacer to the status bar height so the content starts below it.
        ConverUtils.setStatusBarHeight(titleBarHigh9, PropertyUtils.getNoticeHeight(getContext()));
        mRecyclerviewItem1.setLayoutManager(new GridLayoutManager(getContext(),2));
        // The left list gets its own VirtualLayoutManager, separate from the one driving the right
        // pane.
        mListView.setLayoutManager(new VirtualLayoutManager(getContext()));
        // Kept in fields because the second-level callback clears and refills this DelegateAdapter
        // each time a left item is chosen.
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerviewRight.setLayoutManager(virtualLayoutManager);
        mRecyclerviewRight.setAdapter(adapter);
        goodsTypeLeftListGet.execute(getContext(),true);
        // Without a stored token the count request is skipped and the badge is hidden; onEvent
        // handles a later login.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            messageTypeNumberPost.execute(getContext(),false);
        }else {
            messageNumber.setVisibility(View.GONE);
        }
        ChangeUtils.setViewColor(messageNumber);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }

    /**
     * POSTING delivers on the thread that posted the event, and the handler touches messageNumber,
     * so UserInfo events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        Log.e("onEvent: ","classfy"+info.state);
        // State 2 reloads the badge count using the token carried by the event, state 0 hides the
        // badge, and any other state is ignored.
        if(info.state==2){
            messageTypeNumberPost.refreshToken(info.token);
            messageTypeNumberPost.execute(getContext(),false);
        }else if(info.state==0){
            messageNumber.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.classfy_message, R.id.classfy_qr, R.id.classfy_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classfy_message:
                // The message screen is started from the callback handed to
                // CheckLoginStartActivity rather than directly.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String isAuthentication) {
                        startActivity(new Intent(getContext(), MessageActivity.class).putExtra("status","0"));
                    }
                },200);
                break;
            case R.id.classfy_qr:
                startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                break;
            case R.id.classfy_search:
                // Search opens with status 0 and an empty goods name and category id, so no name
                // or category is preset.
                startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("status",0).putExtra("goods_name","").putExtra("goods_classify_id",""));
                break;
        }
    }

    /**
     * The left-item callback built here reads goodsTypeTwoThreeListGet, which is declared further
     * down; this works because the callback runs only on a click, after all field initializers
     * have run.
     */
    private GoodsTypeLeftListGet goodsTypeLeftListGet  = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int type, ClassfyFragmentInfo info) throws Exception {
            if(info.code==0){
                // Stored so the left-list callback can read the level at click time.
                currentInfo= info;
                // Only "0" shows the scroll view with the two-column hot grid and hides the
                // two-pane area; every other level does the reverse.
                if(info.level.equals("0")){
                    scrollView.setVisibility(View.VISIBLE);
                    mClassfyItem2.setVisibility(View.GONE);
                    cLassfyOneItemAdapter = new ClasifyHotAdapter(getActivity(),info.classFyOneItems);
                    mRecyclerviewItem1.setAdapter(cLassfyOneItemAdapter);
                }else {
                    scrollView.setVisibility(View.GONE);
                    mClassfyItem2.setVisibility(View.VISIBLE);
                    classilyLeftAdapter = new ClassilyLeftAdapter(getActivity(), info.classFyOneItems,
                            new ClassilyLeftAdapter.OnItemSeletcCallBack() {
                                @Override
                                public void onItemClick(ClassfyFragmentInfo.ClassFyOneItem item, boolean flag) {
                                // The shared request object carries its parameters in fields, so
                                // each click overwrites them before execute; the clicked item
                                // passed as the third argument comes back as item in the
                                // second-level callback.
                                goodsTypeTwoThreeListGet.classify_adv_id=item.adv_id;
                                goodsTypeTwoThreeListGet.parent_id=item.goods_classify_id;
                                goodsTypeTwoThreeListGet.type=currentInfo.level;
                                goodsTypeTwoThreeListGet.execute(getContext(),true,item);
                                }
                            });
                    mListView.setAdapter(classilyLeftAdapter);
                    // Preselects the first left entry, passing true as the flag.
                    classilyLeftAdapter.selectItem(info.classFyOneItems.get(0),true);
                }
            }
        }
    });
    public ClassilyLeftAdapter classilyLeftAdapter;
    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    public ClasifyHotAdapter cLassfyOneItemAdapter;
    public ClassfyFragmentInfo currentInfo;
    public List<ClassfyOneItem> list = new ArrayList<>();
    public List<ClassfyFragmentInfo> info = new ArrayList<>();
    /**
     * 三级请求
     */
    private GoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet = new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
        @Override
        public void onSuccess(String toast, int type,  Object item,ClassfyRightInfo info) throws Exception {
            if(info.code==0){
                // Drops the previous category's sub-adapters so the right pane shows only the
                // newly chosen category.
                adapter.clear();
                // The clicked first-level item is inserted as a title row, after a leading image
                // banner if there is one and otherwise at the top. For example, [image,
                // threeTitle, threeItem] becomes [image, item, threeTitle, threeItem].
                if(info.list.get(0)instanceof  ClssfyImageItem){
                    info.list.add(1, (ClassfyFragmentInfo.ClassFyOneItem) item);
                }else {
                    info.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem) item);
                }
                // Each entry becomes one sub-adapter chosen by its runtime type, added in list
                // order, which is also display order; an entry of none of these types adds
                // nothing.
                for (int i=0;i<info.list.size();i++){
                    if (info.list.get(i) instanceof ClssfyImageItem){
                        adapter.addAdapter(new ClssfyImageView(getActivity(), (ClssfyImageItem) info.list.get(i)));
                    }else {
                        if(info.list.get(i) instanceof ClassfyFragmentInfo.ClassFyOneItem){
                            adapter.addAdapter(new CLasfyTwoTitleView(getActivity(),(ClassfyFragmentInfo.ClassFyOneItem)info.list.get(i)));
                        }else {
                            if(info.list.get(i)instanceof ClssfyThreeTitleItem){
                                adapter.addAdapter(new ClssfyThreeTitleView(getActivity(),(ClssfyThreeTitleItem)info.list.get(i)));
                            }else {
                                if (info.list.get(i)instanceof ClssfyThreeItemItem){
                                    if(info.list.size()!=0){
                                        adapter.addAdapter(new ClssfyThreeItemView(getActivity(),(ClssfyThreeItemItem)info.list.get(i)));
                                    }
                                }else {
                                    if(info.list.get(i) instanceof ClssfyHotBrandItemItem){
                                        adapter.addAdapter(new ClssfyHotGlideView(getActivity(),(ClssfyHotBrandItemItem)info.list.get(i)));
                                    }
                                }
                            }

                        }
                    }
                }

                // A single notify after all sub-adapters are added, rather than one per addition.
                adapter.notifyDataSetChanged();
            }
        }
    });

    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // Parses the three per-type counts as decimal integers and sums them; for "2", "0"
                // and "5" the total is 7, which goes to MoneyUtils.setmessage along with the badge
                // view.
                MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common)+Integer.parseInt(info.express)+Integer.parseInt(info.activity));
            }
        }
    });

}
