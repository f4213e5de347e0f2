/*
 * Binds invitation-record rows into the agent_invited_item layout for a recycler list, one
 * DataBean per row. For each row, convert loads the avatar, sets the nickname and picks a level
 * badge image from level_id.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.MyInvitationRecordBean;
import com.lc.fantaxiapp.utils.BaseRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class AgentAdapter extends BaseRecyclerAdapter<MyInvitationRecordBean.DataBean> {

    public AgentAdapter(Context context, List list) {
        super(context, list, R.layout.agent_invited_item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, final MyInvitationRecordBean.DataBean item) {

        // The avatar URL loads into the head view, with my_default_big passed as the default
        // image.
        GlideLoader.getInstance().get(item.avatar, helper.itemView.findViewById(R.id.head), R.mipmap.my_default_big);
        helper.setText(R.id.tv_name,item.nickname);

        // level_id is compared as a string, so each of "1" to "4" selects one badge. Any other
        // value sets no background, and a null level_id throws NullPointerException, because a
        // Java switch on a null String does.
        switch (item.level_id){
            case "1":
                helper.itemView.findViewById(R.id.img_level).setBackgroundResource(R.mipmap.hhr);
                break;
            case "2":
                helper.itemView.findViewById(R.id.img_level).setBackgroundResource(R.mipmap.dls);
                break;
            case "3":
                helper.itemView.findViewById(R.id.img_level).setBackgroundResource(R.mipmap.red_tuiguang);
                break;
            case "4":
                helper.itemView.findViewById(R.id.img_level).setBackgroundResource(R.mipmap.red_shangjia);
                break;
        }
    }
}
