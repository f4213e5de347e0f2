/*
 * Fills one invited-friend row from an InvitationFriendItem with the avatar, nickname, join time
 * and reward.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.InvitationFriendItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

public class InvitationFriendView extends AppRecyclerAdapter.ViewHolder<InvitationFriendItem> {

    public InvitationFriendView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_invitation_friend;
    }

    /**
     * The reward is shown with a plus sign added in front, so a reward of "5" reads "+5". The
     * avatar URL goes to GlideLoader with my_default_big passed as the default picture.
     */
    @Override
    public void load(int position, InvitationFriendItem item) {
        GlideLoader.getInstance().get(item.avatar, (ImageView) itemView.findViewById(R.id.invitation_friend_avatar), R.mipmap.my_default_big);
        ((TextView) itemView.findViewById(R.id.invitation_friend_name)).setText(item.nickname);
        ((TextView) itemView.findViewById(R.id.invitation_friend_time)).setText(item.create_time);
        ((TextView) itemView.findViewById(R.id.invitation_friend_reward)).setText("+" + item.reward);
    }
}
