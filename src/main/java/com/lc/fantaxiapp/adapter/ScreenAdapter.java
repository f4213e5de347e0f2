/*
 * Shows each ClassilyItem's title in the item_screen layout through BaseQuickAdapter.
 */
package com.lc.fantaxiapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ClassilyItem;

import java.util.List;

public class ScreenAdapter extends BaseQuickAdapter<ClassilyItem, BaseViewHolder> {

    /**
     * data may be null, as the annotation allows, and is passed to BaseQuickAdapter unchanged.
     */
    public ScreenAdapter(@Nullable List<ClassilyItem> data) {
        super(R.layout.item_screen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassilyItem item) {
        helper.setText(R.id.tv_screen_name, item.title);

    }


}
