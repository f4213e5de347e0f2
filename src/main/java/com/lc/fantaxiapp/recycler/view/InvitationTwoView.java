/*
 * Shows the invitation summary: the number of friends invited and the reward earned.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.InvitationTwoItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class InvitationTwoView extends AppRecyclerAdapter.ViewHolder<InvitationTwoItem> {

    public InvitationTwoView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_invitation_two;
    }

    /**
     * Appending "" turns invite_num into a String, so setText takes it as text whatever its type;
     * a bare int would instead be read as a resource id.
     */
    @Override
    public void load(int position, InvitationTwoItem item) {
        ((TextView) itemView.findViewById(R.id.invitation_two_num)).setText(item.invite_num + "");
        ((TextView) itemView.findViewById(R.id.invitation_two_reward)).setText(item.reward);
    }
}
