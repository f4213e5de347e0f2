/*
 * Binds a category tab of the points grid. Each item's own isSelect flag drives both the view's
 * selected state and its text colour, so marking a different tab means changing the flags and
 * rebinding.
 */
package com.lc.fantaxiapp.adapter.basequick;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.PointClassfyModel;

import java.util.List;

/**
 * The category tabs of the points grid; the selected one is highlighted.
 */
public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {

    /**
     * The row layout comes from the caller, but it must contain tv_classify_title, which convert
     * looks up.
     */
    public PointClassifyAdapter(int layoutResId, List<PointClassfyModel.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        TextView title = helper.getView(R.id.tv_classify_title);
        title.setText(item.getTitle());
        title.setSelected(item.isSelect());
        // The colour is set on every bind, main_color when selected and s33 otherwise, so recycled
        // tabs never keep a previous tab's highlight.
        title.setTextColor(ContextCompat.getColor(title.getContext(), item.isSelect() ? R.color.main_color : R.color.s33));
    }
}
