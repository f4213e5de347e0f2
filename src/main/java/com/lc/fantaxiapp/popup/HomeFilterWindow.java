/*
 * Shows a drop-down list of ClassilyItem filters and reports the id of the tapped one. The
 * constructor copies the list, builds the RecyclerView and ScreenAdapter over that copy, then sets
 * size, focus and dismiss gestures; setmData later swaps the contents without a new adapter.
 * showAsDropDown makes the mask view opaque and dismiss makes it transparent again, so the two
 * overrides work as a pair. A tap on an item calls the listener from setFilterListener with the
 * item's id and closes the window.
 */
package com.lc.fantaxiapp.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.ScreenAdapter;
import com.lc.fantaxiapp.recycler.item.ClassilyItem;

import java.util.ArrayList;
import java.util.List;

public class HomeFilterWindow extends PopupWindow {
    private Context mContext;

    private View mRootView;

    private OnItemClickListener mListener;

    private final Window mWindow;

    private int mCheckID = -1;

    private View mMaskView;

    private boolean misBrand;
    private ScreenAdapter adapter;
    /**
     * A copy of the list passed to the constructor, shared with the adapter. setmData refills it in
     * place, so the caller's list stays as it was.
     */
    private final List<ClassilyItem> mData;

    public HomeFilterWindow(Activity mContext, ViewGroup group, List<ClassilyItem> aList) {
        super(mContext);
        this.mContext = mContext;
        mWindow = mContext.getWindow();
        // Must be set before initWindow, which hands this list to the adapter and reads mContext
        // for the layout manager.
        this.mData = new ArrayList<>(aList);
        initWindow(mContext, group);
        configPop(group);
    }


    private void initWindow(Context context, ViewGroup group) {
        mRootView = LayoutInflater.from(context).inflate(R.layout.wp_public_filter, group, false);
        RecyclerView recyclerView = mRootView.findViewById(R.id.rv_screen);
        mMaskView = mRootView.findViewById(R.id.view_mask);
        adapter = new ScreenAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mData directly, which holds because the adapter was built
                // over this same list object.
                String id = mData.get(position).id;
                // The listener receives only the id string, not the item itself.
                mListener.onFinish(id);
                dismiss();
            }
        });
    }


    public void setmData(List<ClassilyItem> aList) {
        mData.clear();
        mData.addAll(aList);
        // mData is the list the adapter already holds, so setNewData gets the same object back and
        // redraws from the refilled contents.
        adapter.setNewData(mData);
    }

    /**
     * 配置PopWindow参数
     */
    private void configPop(ViewGroup itemView) {
        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // On ACTION_UP, a release above cl_layout's bottom edge dismisses: with a bottom of 600, y
        // 400 closes the window while y 700 leaves it open. Returning true consumes every touch
        // that reaches the root view.
        mRootView.setOnTouchListener((view, event) -> {
            View layout = mRootView.findViewById(R.id.cl_layout);
            //根据下面的范围判断
            int dHeight = layout.getBottom();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < dHeight) {
                    this.dismiss();
                }
            }
            return true;
        });
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // This runs on both the down and the up event of the back key; returning false
                // lets the key pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return false;
            }
        });
    }


    /**
     * 名称：showAsDropDown
     * 描述：以某个控件在底部弹出
     */
    @Override
    public void showAsDropDown(View parent, int xoff, int yoff, int gravity) {
        mMaskView.setAlpha(1);
        // The gravity argument is ignored; the window always anchors with Gravity.BOTTOM.
        super.showAsDropDown(parent, xoff, yoff, Gravity.BOTTOM);
    }


    @Override
    public void dismiss() {
        // Alpha 0 hides the mask without removing it, so showAsDropDown can reveal it again by
        // alpha alone.
        if (mMaskView != null)
            mMaskView.setAlpha(0);
        super.dismiss();
    }


    public void setFilterListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onFinish(String id);
    }
}
