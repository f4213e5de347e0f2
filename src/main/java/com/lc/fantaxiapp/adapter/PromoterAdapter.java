/*
 * Binds invitation-record rows into agent_promoter_item: the nickname, the avatar with a default
 * image, and a level icon chosen from the string level_id.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.MyInvitationRecordBean;
import com.lc.fantaxiapp.utils.BaseRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 我的代言人适配器
 */
public class PromoterAdapter extends BaseRecyclerAdapter<MyInvitationRecordBean.DataBean> {

    /**
     * Takes a raw List, so the element type is not checked here. convert treats each element as a
     * MyInvitationRecordBean.DataBean.
     */
    public PromoterAdapter(Context context, List list) {
        super(context, list, R.layout.agent_promoter_item);
    }

    @Override
    public void convert(BaseViewHolder holder, MyInvitationRecordBean.DataBean dataBean) {
        holder.setText(R.id.tv_name, dataBean.nickname);
        GlideLoader.getInstance().get(dataBean.avatar, holder.itemView.findViewById(R.id.avator), R.mipmap.my_default_big);
        // level_id is a String here and is matched against "1" to "4". A null value makes the
        // switch throw a NullPointerException, and any other string leaves the icon unchanged. The
        // icon is set as the view's background, not its image.
        switch (dataBean.level_id) {
            case "1":
                holder.itemView.findViewById(R.id.img_level).setBackgroundResource(R.mipmap.hhr);
                break;
            case "2":
                holder.itemView.findViewById(R.id.img_level).setBackgroundResource(R.mipmap.dls);
                break;
            case "3":
                holder.itemView.findViewById(R.id.img_level).setBackgroundResource(R.mipmap.red_tuiguang);
                break;
            case "4":
                holder.itemView.findViewById(R.id.img_level).setBackgroundResource(R.mipmap.red_shangjia);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
