/*
 * Shows ClassilyItem entries in a four-column grid inside a popup and reports one choice. The
 * caller supplies items through load, which hands them to the adapter. A tap on an item clears
 * every isSelect flag, marks the tapped item, forwards it with its position to the
 * OnItemClickCallBack and dismisses. Any touch on the surrounding scroll view also dismisses.
 */
package com.lc.fantaxiapp.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.recycler.item.ClassilyItem;
import com.lc.fantaxiapp.recycler.view.ClassilyTabPopupViewHolder;
import com.lc.fantaxiapp.view.MyRecyclerview;

import java.util.List;

public class GetCouponPopup extends BasePopup {

    private ClassilyTabPopupViewHolder adapter;

    MyRecyclerview adaptGrid;
    ScrollView sc;

    public GetCouponPopup(Context context, final OnItemClickCallBack onItemClickCallBack) {
        super(context, R.layout.popup_get_coupon_tab);

        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        adaptGrid = getContentView().findViewById(R.id.classily_tab_grid);
        sc = getContentView().findViewById(R.id.classily_tab_sc);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adaptGrid.setLayoutManager(new GridLayoutManager(context, 4));
        // The adapter field is assigned in this same expression. The click callback reads it only
        // when a tap arrives, so it is set by then.
        adaptGrid.setAdapter(adapter = new ClassilyTabPopupViewHolder(context, new ClassilyTabPopupViewHolder.OnItemClick() {
            @Override
            public void onItemLClick(int position) {

                for (int i = 0; i < adapter.getItemCount(); i++) {
                    try {
                        adapter.wntjItem.get(i).isSelect = false;
                    } catch (Exception e) {

                    }
                }

                // If the position cannot be read from wntjItem, the caller is not notified, but
                // the popup still dismisses below.
                try {
                    ClassilyItem item = adapter.wntjItem.get(position);
                    item.isSelect = true;
                    onItemClickCallBack.onItemClick(item, position);
                } catch (Exception e) {

                }

                dismiss();
            }
        }));

        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                dismiss();
                // Returning false leaves the touch unconsumed, so the scroll view still handles it
                // after the dismiss.
                return false;
            }
        });
    }


    public void load(List<ClassilyItem> list) {
        adapter.setList(list);
    }


    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item, int position);
    }
}
