/*
 * A paged list of collected entries shared by the goods and shop tabs; subclasses supply the
 * request, the delete and the row content. onCreateView wires the RecyclerView adapter, the bottom
 * bar and the pull gestures, registers for bus events and loads page 1. Responses come back
 * through onLoaded or onLoadFailed, and a successful delete comes back through deleted, which
 * leaves edit mode and reloads. The adapter is posted on the default bus after each load, and
 * whenever a CollactionItem with this list's type arrives.
 */
package com.lc.fantaxiapp.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.deleadapter.BaseCarAdapter;
import com.lc.fantaxiapp.eventbus.CollactionItem;
import com.lc.fantaxiapp.view.CheckView;
import com.lc.fantaxiapp.view.CollectionBarBottomView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 我的收藏 list (goods or shops): pages by pull-down and pull-up; in edit mode rows are checked, the bottom bar
 * checks all and deletes the checked ones. Its adapter goes out on the default bus after each load and when
 * its tab (CollactionItem) is chosen, so MyCollectActivity can offer edit mode.
 */
public abstract class CollectListFragment<T> extends AppV4Fragment {

    protected BaseCarAdapter<T> adapter;
    private SmartRefreshLayout refresh;
    private CollectionBarBottomView bar;
    private View empty;
    /**
     * Both start at 1, so a pull-up before any page has loaded only ends the gesture.
     */
    private int page = 1, lastPage = 1;

    /** The CollactionItem type of this list: 0 goods, 1 shops. */
    protected abstract int type();

    protected abstract void load(int page);

    protected abstract void delete(List<T> items);

    /** Fills one row: picture, title and second line. */
    protected abstract void bind(ImageView image, TextView title, TextView second, T item);

    /** A tap on a row outside edit mode. */
    protected abstract void open(T item);

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refresh = view.findViewById(R.id.collect_refresh);
        bar = view.findViewById(R.id.collect_bar);
        empty = view.findViewById(R.id.collect_empty);
        RecyclerView rec = view.findViewById(R.id.collect_rec);
        rec.setLayoutManager(new LinearLayoutManager(getContext()));
        rec.setAdapter(adapter = new RowAdapter());
        adapter.setOnCheckChange(new BaseCarAdapter.OnCheckChange() {
            @Override
            public void onChange(BaseCarAdapter a) {
                // Whenever the checks or the edit mode change, the bottom bar shows only in edit
                // mode, and its check-all box follows whether every row is checked.
                bar.setVisibility(a.isDeleteType() ? View.VISIBLE : View.GONE);
                bar.setCheck(a.isAllCheck());
            }
        });
        bar.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                adapter.checkAll(isCheck);
            }

            @Override
            public void onDelete() {
                // Deletes whatever the adapter reports as checked; the subclass sends all their
                // ids in one request.
                delete(adapter.getChecked());
            }
        });
        refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page only while one remains: page 2 of 3 loads page 3, while
                // page 3 of 3 just ends the gesture.
                if (page < lastPage) load(page + 1);
                else refresh.finishLoadMore();
            }
        });
        // Registered here and unregistered in onDestroyView, so each view lifetime registers once;
        // registering the same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this);
        load(1);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onCollactionItem(CollactionItem item) {
        // Both tab fragments receive each CollactionItem; only the one whose type matches
        // republishes its adapter.
        if (item.type == type()) EventBus.getDefault().post(adapter);
    }

    /** A page came back: the first replaces the list, later ones add to it. */
    protected void onLoaded(int page, int lastPage, List<T> items) {
        // The page numbers come from the response, not from the request, and later decide what a
        // pull-up asks for.
        this.page = page;
        this.lastPage = lastPage;
        if (page == 1) adapter.setList(items);
        else adapter.addList(items);
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // The empty view depends on the whole list held by the adapter, not on the page just
        // received.
        empty.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
        EventBus.getDefault().post(adapter);
    }

    /** The callback of the delete posts: leaves edit mode and loads the list again. */
    protected AsyCallBack<String> deleted = new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            ToastUtils.showShort(toast);
            // Leaving edit mode before reloading keeps the removed rows' checks from lingering;
            // page 1 then replaces the whole list.
            adapter.deleteType(false);
            load(1);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    };

    /** Ends the pull gestures when a page fails. */
    protected void onLoadFailed(String toast) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastUtils.showShort(toast);
    }

    private class RowAdapter extends BaseCarAdapter<T> {

        RowAdapter() {
            super(CollectListFragment.this.getContext());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final T item = getItem(position);
            View row = holder.itemView;
            CheckView check = row.findViewById(R.id.collect_item_check);
            // The check box is shown only in edit mode and reflects whether the adapter has this
            // item checked.
            check.setVisibility(isDeleteType() ? View.VISIBLE : View.GONE);
            check.setCheck(isCheck(item), false);
            bind((ImageView) row.findViewById(R.id.collect_item_image), (TextView) row.findViewById(R.id.collect_item_title),
                    (TextView) row.findViewById(R.id.collect_item_second), item);
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode a tap toggles the item's check instead of opening it.
                    if (isDeleteType()) setCheck(item, !isCheck(item));
                    else open(item);
                }
            };
            row.setOnClickListener(click);
            // The check box gets the same listener, so tapping it behaves like tapping the row.
            check.setOnClickListener(click);
        }
    }
}
