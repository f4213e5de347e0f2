/*
 * Shows already agreed applications as read-only rows: the same level icon, nickname, points text
 * and avatar as the pending rows, with no approve button or dialog.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.MyApplyIntegralBean;
import com.lc.fantaxiapp.utils.BaseRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 已同意
 */
public class PointsApplicationAgreedAdapter extends BaseRecyclerAdapter<MyApplyIntegralBean.DataBean> {


    public PointsApplicationAgreedAdapter(Context context, List<MyApplyIntegralBean.DataBean> list) {
        super(context, list, R.layout.points_application_agreed_item);
    }

    @Override
    public void convert(BaseViewHolder holder, MyApplyIntegralBean.DataBean dataBean) {
        ImageView img_level = holder.itemView.findViewById(R.id.img_level);
        // level_id values 1 to 4 map to the same icons as in PointsApplicationAdapter. Other
        // values leave the previous image in place in a recycled row.
        switch (dataBean.level_id) {
            case 1:
                img_level.setImageResource(R.mipmap.hhr);
                break;
            case 2:
                img_level.setImageResource(R.mipmap.dls);
                break;
            case 3:
                img_level.setImageResource(R.mipmap.red_tuiguang);
                break;
            case 4:
                img_level.setImageResource(R.mipmap.red_shangjia);
                break;
        }
        holder.setText(R.id.tv_level, dataBean.nickname);
        holder.setText(R.id.tv_content, dataBean.integral + "积分");
        GlideLoader.getInstance().get(dataBean.avatar, holder.itemView.findViewById(R.id.head), R.mipmap.my_default_big);

    }

    /**
     * Delegates unchanged to the base count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
