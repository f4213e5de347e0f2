/*
 * Invitation list on AppRecyclerAdapter that maps InvitationTitleItem, InvitationTwoItem,
 * InvitationFriendItem and InvitationRuleItem to their matching views. Unlike the other adapters
 * here, its constructor takes a plain Object as the context and passes it to the base class
 * unchanged.
 */
package com.lc.fantaxiapp.adapter;

import com.lc.fantaxiapp.recycler.item.InvitationFriendItem;
import com.lc.fantaxiapp.recycler.item.InvitationRuleItem;
import com.lc.fantaxiapp.recycler.item.InvitationTitleItem;
import com.lc.fantaxiapp.recycler.item.InvitationTwoItem;
import com.lc.fantaxiapp.recycler.view.InvitationFriendView;
import com.lc.fantaxiapp.recycler.view.InvitationRuleView;
import com.lc.fantaxiapp.recycler.view.InvitationTitleView;
import com.lc.fantaxiapp.recycler.view.InvitationTwoView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class InvitationAdapter extends AppRecyclerAdapter {

    public InvitationAdapter(Object context) {
        super(context);
        addItemHolder(InvitationTitleItem.class, InvitationTitleView.class);
        addItemHolder(InvitationTwoItem.class, InvitationTwoView.class);
        addItemHolder(InvitationFriendItem.class, InvitationFriendView.class);
        addItemHolder(InvitationRuleItem.class, InvitationRuleView.class);

    }
}
