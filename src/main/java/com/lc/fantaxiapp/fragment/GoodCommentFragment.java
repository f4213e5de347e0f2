/*
 * Lists a goods item's comments, filtered by a tag type and paged. A tag tap posts GoodCommentType
 * on the default bus, and this fragment's own subscriber stores the type and reloads page 1, so
 * the filter always passes through the bus. Each load builds a fresh request whose callback
 * replaces or extends the list. The callback also fills the tag row from the first response and
 * enables pull-up only while more comments exist.
 */
package com.lc.fantaxiapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.CommenttagAdapter;
import com.lc.fantaxiapp.conn.GoodCommentListPost;
import com.lc.fantaxiapp.entity.GoodCommentInfo;
import com.lc.fantaxiapp.eventbus.GoodCommentType;
import com.lc.fantaxiapp.recycler.item.GoodDeatilsComentItem;
import com.lc.fantaxiapp.view.flowlayout.MyFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.AppHolderAdapter;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppAdaptList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments tab of the goods detail: the comment tags (a tag posts GoodCommentType and shows only its
 * comments), then the comments, pulled up a page at a time. Argument "goods_id".
 */
public class GoodCommentFragment extends AppV4Fragment {

    private MyFlowLayout tags;
    private TextView empty;
    private SmartRefreshLayout refresh;
    private CommentAdapter adapter;
    /**
     * type is the tag position last chosen, 0 until a tag is tapped; page is the last page the
     * server returned.
     */
    private int type, page = 1;
    /**
     * The tag titles, filled once from the first response and then kept across filters and pages.
     */
    private final List<String> tabs = new ArrayList<>();

    public static GoodCommentFragment newInstance(String goodsId) {
        GoodCommentFragment fragment = new GoodCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_good_comment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tags = view.findViewById(R.id.comment_tags);
        empty = view.findViewById(R.id.comment_empty);
        refresh = view.findViewById(R.id.comment_refreshLayout);
        adapter = new CommentAdapter(getContext());
        ((AppAdaptList) view.findViewById(R.id.comment_list)).setAdapter(adapter);
        tags.setOnTagClickListener(new MyFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View v, int position, MyFlowLayout parent) {
                // Posts instead of loading directly; the subscriber onEvent applies the new type.
                EventBus.getDefault().post(new GoodCommentType(position));
            }
        });
        refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one received; pull-up is disabled once the
                // total is reached.
                load(page + 1);
            }
        });
        EventBus.getDefault().register(this);
        load(1);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodCommentType commentType) {
        // A new filter restarts at page 1, so the list is replaced rather than extended.
        type = commentType.type;
        load(1);
    }

    private void load(int page) {
        GoodCommentListPost post = new GoodCommentListPost(new AsyCallBack<GoodCommentInfo>() {
            @Override
            public void onSuccess(String toast, int what, GoodCommentInfo info) throws Exception {
                GoodCommentFragment.this.page = info.current_page;
                // Only the first response builds the tag row; later ones, whatever their filter,
                // leave it as it is.
                if (tabs.isEmpty()) {
                    tabs.addAll(info.tabItem.tabs);
                    tags.setAdapter(new CommenttagAdapter(getContext(), tabs));
                }
                // Page 1 replaces the list; other pages append and refresh the adapter.
                if (info.current_page == 1) {
                    adapter.setList(info.list);
                } else {
                    adapter.getList().addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                empty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                // Pull-up stays on while the comments shown so far fall short of the total. With
                // 10 per page and 25 in total, page 2 gives 20 < 25, so it stays on; page 3 gives
                // 30, so it turns off.
                refresh.setEnableLoadMore(info.current_page * info.per_page < info.total);
            }

            @Override
            public void onEnd(String toast, int what) throws Exception {
                // Ends both pull gestures for this request, whichever one started it.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
        // goods_id comes from the arguments set by newInstance.
        post.goods_id = getArguments().getString("goods_id");
        post.type = type;
        post.page = page;
        post.execute(false);
    }

    static class CommentAdapter extends AppHolderAdapter<GoodDeatilsComentItem, CommentAdapter.CommentHolder> {

        CommentAdapter(Context context) {
            super(context);
        }

        static class CommentHolder extends AppHolderAdapter.ViewHolder<GoodDeatilsComentItem> {

            protected CommentHolder(AppHolderAdapter adapter) {
                super(adapter);
            }

            @Override
            protected int resourceId() {
                return R.layout.item_good_comment;
            }

            /**
             * The star line repeats ★ star times by replacing the NUL chars of a new array: star 3
             * gives "★★★", star 0 gives an empty line, and a negative star throws
             * NegativeArraySizeException.
             */
            @Override
            protected void load(Context context, int position, View view, GoodDeatilsComentItem data) {
                ((TextView) view.findViewById(R.id.comment_name)).setText(data.nickname);
                ((TextView) view.findViewById(R.id.comment_star)).setText(new String(new char[data.star]).replace("\0", "★"));
                ((TextView) view.findViewById(R.id.comment_content)).setText(data.content);
                ((TextView) view.findViewById(R.id.comment_attr)).setText(data.create_time + "  " + data.attr);
            }
        }
    }
}
