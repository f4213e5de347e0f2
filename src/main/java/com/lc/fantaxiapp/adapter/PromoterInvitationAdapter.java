/*
 * Binds invitation-record rows with the same agent_promoter_item layout as PromoterAdapter. The
 * difference is that the level icon goes into the image of the invite_level view, not the
 * background of img_level.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.MyInvitationRecordBean;
import com.lc.fantaxiapp.utils.BaseRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 邀请记录
 * PromoterInvitationAdapter
 */
public class PromoterInvitationAdapter extends BaseRecyclerAdapter<MyInvitationRecordBean.DataBean> {

    public PromoterInvitationAdapter(Context context, List<MyInvitationRecordBean.DataBean> list) {
        super(context, list, R.layout.agent_promoter_item);
    }


    @Override
    public void convert(BaseViewHolder holder, MyInvitationRecordBean.DataBean dataBean) {
        holder.setText(R.id.tv_name, dataBean.nickname);
        GlideLoader.getInstance().get(dataBean.avatar, holder.itemView.findViewById(R.id.avator), R.mipmap.my_default_big);
        ImageView img_level = holder.itemView.findViewById(R.id.invite_level);
        // String switch over "1" to "4". A null value throws a NullPointerException, and other
        // strings keep whatever icon the recycled view already showed.
        switch (dataBean.level_id) {
            case "1":
                img_level.setImageResource(R.mipmap.hhr);
                break;
            case "2":
                img_level.setImageResource(R.mipmap.dls);
                break;
            case "3":
                img_level.setImageResource(R.mipmap.red_tuiguang);
                break;
            case "4":
                img_level.setImageResource(R.mipmap.red_shangjia);
                break;
        }

    }


}
