package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.BaseActivity;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The root of a screen whose content comes from a post; nothing() shows the screen's empty state.
 */
public class AsyActivityView extends FrameLayout {

    public AsyActivityView(Context context) {
        super(context);
    }

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows, in place of the screen's list, the empty state of the post's reply: the picture and the text of
     * asyList.list, in that order. The next list the screen sets replaces it.
     */
    public static void nothing(Context context, Class<?> post, AsyViewLayout.AsyList asyList) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setList(new Nothing(context, asyList));
        }
    }

    private static class Nothing extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

        private final Context context;
        private final AsyViewLayout.AsyList asyList;

        Nothing(Context context, AsyViewLayout.AsyList asyList) {
            this.context = context;
            this.asyList = asyList;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.asy_nothing, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView.findViewById(R.id.asy_nothing_image)).setImageResource(asyList.list.get(0));
            ((TextView) holder.itemView.findViewById(R.id.asy_nothing_text)).setText(asyList.list.get(1));
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 29;
        }
    }
}
