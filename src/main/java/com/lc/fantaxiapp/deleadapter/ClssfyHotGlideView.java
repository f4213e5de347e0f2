package com.lc.fantaxiapp.deleadapter;

import android.app.Activity;
import android.content.Intent;

import com.lc.fantaxiapp.recycler.item.ClssfyHotBrandItemItem;
import com.lc.fantaxiapp.recycler.item.ClssfyThreeItemItem;

/**
 * 热门品牌: three to a row, drawn as the third-level categories; a tap searches the brand by name.
 */
public class ClssfyHotGlideView extends ClssfyThreeItemView {

    public ClssfyHotGlideView(Activity activity, ClssfyHotBrandItemItem item) {
        super(activity, item.list);
    }

    @Override
    Intent search(Intent intent, ClssfyThreeItemItem.Child child) {
        return intent.putExtra("goods_name", child.title).putExtra("goods_classify_id", "");
    }

    @Override
    public int getItemViewType(int position) {
        return 25;
    }
}
