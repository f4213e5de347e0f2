/*
 * Binds the invitation banner: item.image is drawn with invitation_banner passed as the default
 * picture, and the share button is wired on each bind.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * The banner; the invite button posts the item so the page opens its share dialog.
 */
public class InvitationTitleView extends AppRecyclerAdapter.ViewHolder<InvitationTitleItem> {

    public InvitationTitleView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_invitation_title;
    }

    @Override
    public void load(int position, final InvitationTitleItem item) {
        GlideLoader.getInstance().get(item.image, (ImageView) itemView.findViewById(R.id.invitation_title_image), R.mipmap.invitation_banner);
        // The listener is replaced on every bind, so a recycled row posts its current item, which
        // is captured through the final parameter.
        itemView.findViewById(R.id.invitation_title_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound item itself is posted on the default EventBus. Only a subscriber that
                // accepts InvitationTitleItem reacts; with none registered, the tap has no effect
                // here.
                EventBus.getDefault().post(item);
            }
        });
    }
}
