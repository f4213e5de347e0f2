/*
 * Shows a three-tab message list whose rows come from one shared MessageListPost request; picking
 * a tab sets the request's type and page and fetches page one. Pull-to-refresh reloads page one of
 * the current type, and load-more asks for the next page only while currentInfo says more rows
 * remain. The callback's what value selects the path: 0 builds a new adapter for the type and
 * installs it, and any other value appends to the adapter already built for that type. The
 * starting tab comes from the "status" intent extra or, without it, from a jumpKey in the
 * "extraMap" JSON extra.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.MessageListPost;
import com.lc.fantaxiapp.deleadapter.MessageDiscountView;
import com.lc.fantaxiapp.deleadapter.MessageLogisticsView;
import com.lc.fantaxiapp.deleadapter.MessageNoticeView;
import com.lc.fantaxiapp.recycler.item.MessageListItem;
import com.lc.fantaxiapp.view.AsyActivityView;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.lc.fantaxiapp.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.message_tab)
    OrderFiveTabBar mMessageTab;
    /**
     * Tab titles in display order; initTab selects a tab by its index in this list.
     */
    public List<String> list = new ArrayList<>();
    @BindView(R.id.message_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.message_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last page that arrived with code 0; onLoadMore reads its paging numbers to decide whether
     * another page exists.
     */
    public MessageListItem currentInfo;
    /**
     * One request object serves all three tabs, so its type and page fields always describe the
     * latest request sent.
     */
    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListItem>() {
        // Both spinners are stopped whatever the outcome, since a refresh or a load-more may be
        // the one pending.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int what, MessageListItem messageListItem) throws Exception {
            // A next page that comes after the tab has changed belongs to no list on screen.
            if (what != 0 && !messageListPost.type.equals(loadMoreType)) return;
            if (messageListItem.code == 0) {
                currentInfo = messageListItem;
                // Load-more stays on only while rows remain past the fetched pages, e.g. total 25,
                // page 2, 10 per page gives 25 > 20, so on; after page 3, 25 > 30 is false, so
                // off.
                smartRefreshLayout.setEnableLoadMore(messageListItem.total > (messageListItem.current_page * messageListItem.per_page));
                    if (messageListItem.total == 0) {
                        smartRefreshLayout.setEnableRefresh(false);
                    } else {
                        smartRefreshLayout.setEnableRefresh(true);
                    }
                // A first page replaces the list with a new adapter; the else branch appends to
                // the adapter built by an earlier first page of the same type.
                if (what == 0) {
                    // Type "1" is logistics and "0" is notices; any other type, which the tabs set
                    // as "2", is treated as discounts.
                    if (messageListPost.type.equals("1")) {
                        logisticsView = new MessageLogisticsView(MessageActivity.this, messageListItem.logisticsItems);
                        setList(logisticsView);
                        setEmpty(messageListItem.logisticsItems);
                    } else if (messageListPost.type.equals("0")) {
                        noticeView = new MessageNoticeView(MessageActivity.this, messageListItem.noticeItems);
                        setList(noticeView);
                        setEmpty(messageListItem.noticeItems);
                    } else {
                        discountView = new MessageDiscountView(MessageActivity.this, messageListItem.discountItems);
                        setList(discountView);
                        setEmpty(messageListItem.discountItems);
                    }
                } else {
                    if (messageListPost.type.equals("1")) {
                        logisticsView.logisticsItems.addAll(messageListItem.logisticsItems);
                        logisticsView.notifyDataSetChanged();
                    } else if (messageListPost.type.equals("0")) {
                        noticeView.messageNoticeItems.addAll(messageListItem.noticeItems);
                        noticeView.notifyDataSetChanged();
                    } else {
                        discountView.messageDiscountItems.addAll(messageListItem.discountItems);
                        discountView.notifyDataSetChanged();
                    }

                }
                notifyDate();

            }
        }
    });

    /**
     * Called only after a first page: an empty list shows the placeholder image and text
     * registered for MessageListPost, while a non-empty one turns refresh back on.
     */
    private void setEmpty(List list) {
        if (list.size() == 0) {
            AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
            asyList.comeType = "1";
            asyList.list.add(R.mipmap.message_no);
            asyList.list.add(R.string.nzsmy);
            AsyActivityView.nothing(context, MessageListPost.class, asyList);
        } else {
            smartRefreshLayout.setEnableRefresh(true);
        }
    }

    /** The tab whose next page was asked for last. */
    private String loadMoreType;
    public MessageLogisticsView logisticsView;
    public MessageNoticeView noticeView;
    public MessageDiscountView discountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_message);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to run first, because every view field used below is null until it does.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.message));

        list.add("交易通知");
        list.add("通知");
        list.add("优惠");

        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page one and keeps the current type, so its
                // result takes the replace path under what 0.
                messageListPost.page = 1;
                messageListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same paging test as in onSuccess; with no page loaded yet, or nothing left, the
                // spinners are closed at once and no request goes out.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    messageListPost.page = currentInfo.current_page + 1;
                    // Remembers which tab this page belongs to, so onSuccess can drop it if the
                    // tab has changed before the reply comes.
                    loadMoreType = messageListPost.type;
                    messageListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }
        });

        mMessageTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {


        // The tab bar offers callbacks for six tabs; only the first three are in use here, so
        // these stay empty.
        @Override
        public void onClick6() {

        }

        @Override
        public void onClick5() {

        }

        @Override
        public void onClick4() {

        }

        @Override
        public void onClick3() {
            // Switching tabs resets paging to page one before the type changes, so a new tab never
            // opens on a later page of the previous one.
            messageListPost.page=1;
            messageListPost.type="2";
            messageListPost.execute(true);
        }

        @Override
        public void onClick2() {
            messageListPost.page=1;
            messageListPost.type="0";
            messageListPost.execute(true);

        }

        @Override
        public void onClick1() {
            messageListPost.page=1;
            messageListPost.type="1";
            messageListPost.execute(true);
        }
    });

        String status = getIntent().getStringExtra("status");
        // "0" opens index 2, "1" opens index 1, and any other non-null value opens index 0.
        if (status != null) {
            if (status.equals("0")) {
                mMessageTab.initTab(list, 2);
            } else if (status.equals("1")) {
                mMessageTab.initTab(list, 1);
            } else {
                mMessageTab.initTab(list, 0);
            }
        } else {
            // Without a status extra the tab comes from extraMap's jumpKey; a key not listed
            // leaves initTab uncalled, and malformed JSON is only logged.
            String extraMap = getIntent().getStringExtra("extraMap");
            try {
                JSONObject jsonObject = new JSONObject(extraMap);
                String jumpKey = jsonObject.optString("jumpKey");
                switch (jumpKey) {
                    case "userMsgList#0":
                        mMessageTab.initTab(list, 1);
                        break;
                    case "userMsgList#1":
                        mMessageTab.initTab(list, 2);
                        break;
                    case "userMsgList#2":
                        mMessageTab.initTab(list, 0);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onBack(View v) {
        super.onBack(v);
        setBroad(1);
    }
}
