/*
 * Shows the help center as one linear section, each class's title followed by its articles. The
 * constructor flattens the classes into a single rows list of Strings and ArticleBeans. The view
 * type, the layout and the binding all follow from whether a row is a String. Tapping an article
 * opens WebActivity with its title and the article page address.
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
import com.lc.fantaxiapp.activity.WebActivity;
import com.lc.fantaxiapp.conn.Conn;
import com.lc.fantaxiapp.entity.HelpCenterList;

import java.util.ArrayList;
import java.util.List;

/**
 * The help center list: each class's title, then its articles. Tapping an article opens its page.
 */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {

    /**
     * The two view types, one for title rows and one for article rows.
     */
    private static final int CLASSIFY = 0;
    private static final int ARTICLE = 1;

    private Context context;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();
    /** Class titles (String) and articles (ArticleBean) in the order they are shown. */
    private List<Object> rows = new ArrayList<>();

    /**
     * The rows are built once here, so later changes to the caller's list are not shown. For
     * example, classes with 2 and 1 articles give [title1, a, b, title2, c], a count of 5. An
     * article list of null would make addAll throw a NullPointerException.
     */
    public HelpCenterAdapter(Context context, List<HelpCenterList.ResultBean> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        for (HelpCenterList.ResultBean classify : list) {
            rows.add(classify.title);
            rows.addAll(classify.article);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A null title is not an instance of String, so it would be typed as an article; class
        // titles must be non-null to show as titles.
        return rows.get(position) instanceof String ? CLASSIFY : ARTICLE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must hold a view with id help_title, since one ViewHolder serves both.
        int layout = viewType == CLASSIFY ? R.layout.item_help_classify : R.layout.item_help_article;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            holder.title.setText((String) row);
            // Title rows get no tap handler.
            holder.itemView.setOnClickListener(null);
            return;
        }
        final HelpCenterList.ResultBean.ArticleBean article = (HelpCenterList.ResultBean.ArticleBean) row;
        holder.title.setText(article.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is Conn.ARTICLE_VIEW_WEB with the article_id appended directly; the
                // article's title is passed along with it.
                WebActivity.startActivitys(context, article.title, Conn.ARTICLE_VIEW_WEB + article.article_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The flattened count: one row per class plus one per article.
        return rows.size();
    }

    /**
     * Serves both row types through the single shared help_title view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.help_title);
        }
    }
}
