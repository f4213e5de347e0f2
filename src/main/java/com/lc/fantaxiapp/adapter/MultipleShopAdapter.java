/*
 * selectItem uses UtilAsyHandler to mark one MultipleShopView as the selection. It then redraws
 * the list and reports that view, along with the caller's isShow flag, to the OnItemSeletcCallBack
 * passed to the constructor.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.lc.fantaxiapp.entity.MultipleShopView;
import com.lc.fantaxiapp.recycler.view.MultipleShopViewHolder;
import com.zcx.helper.adapter.AppHolderAdapter;
import com.zcx.helper.util.UtilAsyHandler;

/**
 * description：多商铺RecycleView的adapter
 */
public class MultipleShopAdapter extends AppHolderAdapter<MultipleShopView, MultipleShopViewHolder> {

    private OnItemSeletcCallBack onItemSeletcCallBack;


    public MultipleShopAdapter(Context context, OnItemSeletcCallBack onItemSeletcCallBack) {
        super(context);
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    /**
     * 选中item的时候的方法
     *
     * @param multipleShopView 对象实体
     */
    public void selectItem(final MultipleShopView multipleShopView, final boolean isShow) {
        // doHandler clears isSelect on every row and then sets it on the given view, leaving that
        // view as the only selected one; a row whose clear throws is skipped. Redrawing and the
        // callback wait for doComplete.
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {
                for (int i = 0; i < list.size(); i++) {
                    try {
                        list.get(i).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                multipleShopView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(multipleShopView, isShow);
            }
        };

    }

    public interface OnItemSeletcCallBack {

        public void onItemClick(MultipleShopView view, boolean isShow);
    }
}
