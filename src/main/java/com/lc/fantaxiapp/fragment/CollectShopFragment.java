/*
 * Shows the shops the user follows through the shared collect list. One list post and one delete
 * post are held for the fragment's life, and their callbacks feed the base class; a tap opens the
 * shop page.
 */
package com.lc.fantaxiapp.fragment;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.NewShopActivity;
import com.lc.fantaxiapp.conn.CollectShopDeletePost;
import com.lc.fantaxiapp.conn.CollectShopListPost;
import com.lc.fantaxiapp.entity.CollectShopBean;
import com.lc.fantaxiapp.recycler.item.CollectShopItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 我的收藏 店铺: the followed shops; a tap opens the shop's home.
 */
public class CollectShopFragment extends CollectListFragment<CollectShopItem> {

    private final CollectShopListPost listPost = new CollectShopListPost(new AsyCallBack<CollectShopBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopBean bean) throws Exception {
            // The shop response nests its paging under result, unlike the goods response.
            onLoaded(bean.result.current_page, bean.result.last_page, bean.result.data);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            onLoadFailed(toast);
        }
    });

    /**
     * deleted belongs to the superclass and is already initialised when this field is set.
     */
    private final CollectShopDeletePost deletePost = new CollectShopDeletePost(deleted);

    @Override
    protected int type() {
        // Matches the type carried by CollactionItem for the shop tab, so this list answers
        // shop-tab selections.
        return 1;
    }

    @Override
    protected void load(int page) {
        listPost.page = page;
        listPost.execute(getContext(), false);
    }

    @Override
    protected void delete(List<CollectShopItem> items) {
        StringBuilder ids = new StringBuilder();
        // Joins store ids with commas: for example, stores 4 and 9 give "4,9".
        for (CollectShopItem item : items) ids.append(ids.length() == 0 ? "" : ",").append(item.store_id);
        deletePost.store_id = ids.toString();
        deletePost.execute(getContext(), true);
    }

    @Override
    protected void bind(ImageView image, TextView title, TextView second, CollectShopItem item) {
        GlideLoader.getInstance().get(getContext(), item.logo, image, R.mipmap.glide180_180);
        title.setText(item.store_name);
        // The second line is the follower count followed by 人关注.
        second.setText(item.collect + "人关注");
    }

    @Override
    protected void open(CollectShopItem item) {
        // The shop page receives the store id in the extra named "integral_order_id".
        startActivity(new Intent(getContext(), NewShopActivity.class).putExtra("integral_order_id", item.store_id));
    }
}
