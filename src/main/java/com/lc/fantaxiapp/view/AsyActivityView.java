package com.lc.fantaxiapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The part of a screen that shows its content, or in place of it an empty state (a picture over a text), until
 * the list inside it has rows again.
 */
public class AsyActivityView extends FrameLayout {

    private LinearLayout nothingView;
    private RecyclerView.Adapter<?> watched;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (watched != null && watched.getItemCount() > 0 && nothingView != null) {
                nothingView.setVisibility(GONE);
            }
        }
    };

    public AsyActivityView(Context context) {
        super(context);
    }

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the empty state that list describes (picture id, then text id) in the screen's AsyActivityView;
     * post is the request whose reply was empty.
     */
    public static void nothing(Context context, Class<?> post, AsyViewLayout.AsyList list) {
        if (!(context instanceof Activity)) {
            return;
        }
        AsyActivityView view = find(((Activity) context).getWindow().getDecorView());
        if (view != null) {
            view.showNothing(list);
        }
    }

    private static AsyActivityView find(View view) {
        if (view instanceof AsyActivityView) {
            return (AsyActivityView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AsyActivityView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void showNothing(AsyViewLayout.AsyList list) {
        if (nothingView == null) {
            nothingView = new LinearLayout(getContext());
            nothingView.setOrientation(LinearLayout.VERTICAL);
            nothingView.setGravity(Gravity.CENTER);
            nothingView.setBackgroundColor(Color.WHITE);
            nothingView.setClickable(true);
            nothingView.addView(new ImageView(getContext()));
            TextView text = new TextView(getContext());
            text.setId(R.id.asy_nothing_text);
            text.setTextColor(0xFF999999);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 24, 0, 0);
            nothingView.addView(text);
            addView(nothingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        ImageView image = (ImageView) nothingView.getChildAt(0);
        TextView text = (TextView) nothingView.getChildAt(1);
        if (list.list.size() > 0) {
            image.setImageResource(list.list.get(0));
        }
        text.setText(list.list.size() > 1 ? getResources().getString(list.list.get(1)) : "");
        nothingView.bringToFront();
        nothingView.setVisibility(VISIBLE);
        RecyclerView recyclerView = findList(this);
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter != null && adapter != watched) {
            if (watched != null) {
                watched.unregisterAdapterDataObserver(observer);
            }
            watched = adapter;
            adapter.registerAdapterDataObserver(observer);
        }
    }
}
