/*
 * Binds LowerLevelBean InfoBean rows into agent_mysubordinate_item, showing the avatar, the
 * nickname and a level badge chosen by level_id. Each row has a next_level button that opens
 * SubordinateChildActivity for that entry's partner_id. MySubordinateChildAdapter binds the same
 * layout and opens the same activity.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.SubordinateChildActivity;
import com.lc.fantaxiapp.entity.LowerLevelBean;
import com.lc.fantaxiapp.utils.BaseRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class MySubordinateAdapter extends BaseRecyclerAdapter<LowerLevelBean.DataBean.InfoBean> {
    public MySubordinateAdapter(Context context, List<LowerLevelBean.DataBean.InfoBean> data) {
        super(context, data, R.layout.agent_mysubordinate_item);
    }

    @Override
    public void convert(BaseViewHolder holder, LowerLevelBean.DataBean.InfoBean item) {
        // Loads the avatar into the head view, with my_default_big as the fallback image.
        GlideLoader.getInstance().get(item.avatar, holder.itemView.findViewById(R.id.head), R.mipmap.my_default_big);
        // Only level_id 1 to 4 set a badge. Level 4 also hides the next_level button, which a
        // reused row shows again for the other levels.
        holder.itemView.findViewById(R.id.next_level).setVisibility(View.VISIBLE);
        switch (item.level_id) {
            case 1:
                holder.setImageResource(R.id.img_level, R.mipmap.hhr);
                break;
            case 2:
                holder.setImageResource(R.id.img_level, R.mipmap.dls);
                break;
            case 3:
                holder.setImageResource(R.id.img_level, R.mipmap.red_tuiguang);
                break;
            case 4:
                holder.setImageResource(R.id.img_level, R.mipmap.red_shangjia);
                holder.itemView.findViewById(R.id.next_level).setVisibility(View.GONE);
                break;
        }
        holder.setText(R.id.tv_level, item.nickname);
        // Passes partner_id as the "pid" string extra, so partner_id 12 becomes "12".
        holder.itemView.findViewById(R.id.next_level).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SubordinateChildActivity.class);
                intent.putExtra("pid", item.partner_id + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        // Returns the base class count without change.
        return super.getItemCount();
    }
}
