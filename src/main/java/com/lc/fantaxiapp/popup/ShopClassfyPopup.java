/*
 * Popup list of MultipleView categories that reports a selection. load stores the list and hands
 * it to ShopHomeClassfyAdapter. Picking an entry forwards it to the OnItemClickCallBack and
 * dismisses, and a click on shop_classfy_rl also dismisses.
 */
package com.lc.fantaxiapp.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.deleadapter.ShopHomeClassfyAdapter;
import com.lc.fantaxiapp.entity.MultipleView;
import com.lc.fantaxiapp.utils.Utils;

import java.util.List;

public class ShopClassfyPopup extends BasePopup {

    public ShopHomeClassfyAdapter adapter;
    ListView listView;
    RelativeLayout rl;

    public List<MultipleView> aList;

    public ShopClassfyPopup(final Context context, final OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_shop_classfy);

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        listView = getContentView().findViewById(R.id.shop_classfy_rec);
        // The divider height is one dp converted to pixels for the current screen density.
        listView.setDividerHeight(Utils.dp2px(context, 1.0F));
        listView.setAdapter(adapter = new ShopHomeClassfyAdapter(context, new ShopHomeClassfyAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleView item, boolean isAllButton) {
                // isAllButton is not forwarded; the caller receives only the item.
                onItemClickCallBack.onItemClick(item);
                dismiss();
            }
        }));

        rl = getContentView().findViewById(R.id.shop_classfy_rl);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void load(List<MultipleView> aList) {
        this.adapter.setList(this.aList = aList);
    }

    /**
     * Returns the same list reference last passed to load, or null before any load.
     */
    public List<MultipleView> getList() {
        return aList;
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView item);
    }
}
