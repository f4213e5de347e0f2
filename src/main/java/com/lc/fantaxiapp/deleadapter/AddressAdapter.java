/*
 * Shows the caller's addresses as rows in a linear vlayout section and passes the tapped Address
 * to the abstract onPick, which a subclass supplies. Each bind reads the list entry at that
 * position, so the rows follow whatever the list holds when they are redrawn. The holder looks up
 * its three text views once, and binding only sets their text, the mark's visibility and the tap
 * handler.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.Address;

import java.util.List;

/**
 * The address rows: receiver and phone, the full address, a mark on the default one. A tap goes to onPick.
 */
public abstract class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {

    private Context context;
    /**
     * One helper is kept for the adapter's life and returned on every call.
     */
    private LayoutHelper layoutHelper = new LinearLayoutHelper();
    /** The caller's list, shown as it is at each redraw. */
    private List<Address> list;

    public AddressAdapter(Context context, List<Address> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The address is final because the click handler below captures it.
        final Address address = list.get(position);
        holder.namePhone.setText(address.name + "  " + address.phone);
        // The five parts are joined with no separator, e.g. a province, city, area, street and
        // house number run together as one string.
        holder.address.setText(address.province + address.city + address.area + address.street + address.address);
        // Only the string "1" shows the mark; any other value, null included, hides it, because
        // equals is called on the literal.
        holder.isDefault.setVisibility("1".equals(address.is_default) ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind, so a recycled row reports its new address and
        // not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPick(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read live from the caller's list, so after the list changes the owner must
        // notify the adapter before the next layout.
        return list.size();
    }

    public abstract void onPick(Address address);

    /**
     * Looks up the three text views once per inflated row so that binding needs no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView namePhone;
        TextView address;
        TextView isDefault;

        public ViewHolder(View itemView) {
            super(itemView);
            namePhone = itemView.findViewById(R.id.address_item_namephone);
            address = itemView.findViewById(R.id.address_item_address);
            isDefault = itemView.findViewById(R.id.address_item_default);
        }
    }
}
