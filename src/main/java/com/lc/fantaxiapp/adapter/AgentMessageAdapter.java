/*
 * Shows message-center entries in a recycler list, binding each DataBean's info and creation time
 * into an agent_message_center_item row. The row's tv_look view opens MessageCenterdetailsActivity
 * for that entry, passing its id and info as intent extras.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.MessageCenterdetailsActivity;
import com.lc.fantaxiapp.entity.AgentMyMessageBean;
import com.lc.fantaxiapp.utils.BaseRecyclerAdapter;

import java.util.List;

public class AgentMessageAdapter extends BaseRecyclerAdapter<AgentMyMessageBean.DataBean> {

    public AgentMessageAdapter(Context context, List list) {
        super(context, list, R.layout.agent_message_center_item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, final AgentMyMessageBean.DataBean data) {
        helper.setText(R.id.tv_title,data.info);
        helper.setText(R.id.tv_time,data.create_time);
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // opens the entry it now shows. mContext is the context inherited from the base adapter.
        helper.itemView.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MessageCenterdetailsActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("info", data.info);
                mContext.startActivity(intent);
            }
        });
    }
}
