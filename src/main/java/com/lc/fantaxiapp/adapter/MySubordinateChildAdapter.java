/*
 * Binds LowerLevelBean InfoBean rows into agent_mysubordinate_item in the same way as
 * MySubordinateAdapter, showing the avatar, the nickname and a level badge. It sets the next_level
 * listener before the badge and visibility, and that listener opens SubordinateChildActivity with
 * the row's partner_id.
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

public class MySubordinateChildAdapter extends BaseRecyclerAdapter<LowerLevelBean.DataBean.InfoBean> {
    public MySubordinateChildAdapter(Context context, List<LowerLevelBean.DataBean.InfoBean> data) {
        super(context, data, R.layout.agent_mysubordinate_item);
    }

    @Override
    public void convert(BaseViewHolder holder, LowerLevelBean.DataBean.InfoBean item) {
        // Sets the listener on every bind so a reused row opens the activity for its current item.
        // The pid extra is partner_id as text, so 7 becomes "7".
        holder.itemView.findViewById(R.id.next_level).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SubordinateChildActivity.class);
            intent.putExtra("pid", item.partner_id + "");
            mContext.startActivity(intent);
        });
        // Uses my_default_big as the fallback avatar image.
        GlideLoader.getInstance().get(item.avatar, holder.itemView.findViewById(R.id.head), R.mipmap.my_default_big);
        holder.setText(R.id.tv_level, item.nickname);
        // Only level_id 1 to 4 set a badge. Level 4 also hides next_level, which was given its
        // click listener above and is shown again for the other levels of a reused row.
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
                holder.itemView.findViewById(R.id.next_level).setVisibility(View.GONE);
                holder.setImageResource(R.id.img_level, R.mipmap.red_shangjia);
                break;
        }
    }

    @Override
    public int getItemCount() {

        // Returns the base class count without change.
        return super.getItemCount();
    }
}
