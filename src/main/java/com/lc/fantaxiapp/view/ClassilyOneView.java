/*
 * Holds one category in a recycler list: it shows the item's title, marks the selected one with
 * state and colour, and on a tap passes the item and its position to the owning adapter. The
 * adapter must be a ChangeInteGoodAdapter, because the click handler casts to it.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.ChangeInteGoodAdapter;
import com.lc.fantaxiapp.recycler.item.ClassilyItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * One category in a horizontal strip: its title, highlighted when picked; a tap reports it to the strip.
 */
public class ClassilyOneView extends AppRecyclerAdapter.ViewHolder<ClassilyItem> {

    private TextView title;

    public ClassilyOneView(Context context, AppRecyclerAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public int resourceView() {
        return R.layout.item_classily_one;
    }

    @Override
    protected void onCreate(View view) {
        title = view.findViewById(R.id.classily_one_title);
    }

    @Override
    public void load(final int position, final ClassilyItem item) {
        title.setText(item.title);
        // setSelected drives any state-list background, and the colour is set by hand: main_color
        // when selected, s33 when not.
        title.setSelected(item.isSelect);
        title.setTextColor(ContextCompat.getColor(context, item.isSelect ? R.color.main_color : R.color.s33));
        // The listener is set again on every bind, so a reused row reports its current item and
        // position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChangeInteGoodAdapter) adapter).onItemCallBack(item, position);
            }
        });
    }
}
