/*
 * Binds a points goods cell: picture (good_default while loading or missing), title, and a price
 * line. The line always shows the points, and adds "+¥price" only when a price is present and not
 * zero.
 */
package com.lc.fantaxiapp.adapter.basequick;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.PointGoodListModel;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * A points goods cell of the two-column grid: picture, title, points (and money when it costs some).
 */
public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {

    public GoodPointAdapter(List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_good_point, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {
        GlideLoader.getInstance().get(item.getThumb_img(), (ImageView) helper.getView(R.id.good_point_image), R.mipmap.good_default);
        helper.setText(R.id.good_point_title, item.getTitle());
        // For example, integral 100 with price "9.9" gives "100积分+¥9.9", while price "0" or ""
        // gives "100积分". Any non-empty price must parse as a float, or Float.parseFloat throws
        // NumberFormatException.
        helper.setText(R.id.good_point_integral, item.getIntegral() + "积分" + (TextUtils.isEmpty(item.getPrice()) || Float.parseFloat(item.getPrice()) == 0 ? "" : "+¥" + item.getPrice()));
    }
}
