/*
 * Shows one rule line of the invitation page by putting the item's rule text into
 * invitation_rule_text of the item_invitation_rule layout. The row has no click handling.
 */
package com.lc.fantaxiapp.recycler.view;

import android.content.Context;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.InvitationRuleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class InvitationRuleView extends AppRecyclerAdapter.ViewHolder<InvitationRuleItem> {

    public InvitationRuleView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_invitation_rule;
    }

    @Override
    public void load(int position, InvitationRuleItem item) {
        ((TextView) itemView.findViewById(R.id.invitation_rule_text)).setText(item.rule);
    }
}
