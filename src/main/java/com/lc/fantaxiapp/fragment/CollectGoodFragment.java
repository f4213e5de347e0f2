/*
 * Shows the user's collected goods through the shared collect list. Each list page and each delete
 * goes through one post object held for the fragment's life. Their callbacks hand results back to
 * the base class's onLoaded, onLoadFailed and deleted callback.
 */
package com.lc.fantaxiapp.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.conn.CollectGoodDeletePost;
import com.lc.fantaxiapp.conn.CollectGoodListPost;
import com.lc.fantaxiapp.conn.StoreGoodListPost;
import com.lc.fantaxiapp.recycler.item.GoodsItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 我的收藏 商品: the collected goods; a tap opens the goods.
 */
public class CollectGoodFragment extends CollectListFragment<GoodsItem> {

    private final CollectGoodListPost listPost = new CollectGoodListPost(new AsyCallBack<StoreGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, StoreGoodListPost.Info info) throws Exception {
            // Passes the page numbers so the base class knows whether to replace or append, and
            // whether more pages remain.
            onLoaded(info.current_page, info.last_page, info.list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            onLoadFailed(toast);
        }
    });

    /**
     * The superclass field deleted is initialised before this subclass field, so the post gets a
     * non-null callback.
     */
    private final CollectGoodDeletePost deletePost = new CollectGoodDeletePost(deleted);

    @Override
    protected int type() {
        return 0;
    }

    @Override
    protected void load(int page) {
        listPost.page = page;
        listPost.execute(getContext(), false);
    }

    @Override
    protected void delete(List<GoodsItem> items) {
        StringBuilder ids = new StringBuilder();
        // Joins the ids with commas and no leading comma: ids 3 and 7 give "3,7", and an empty
        // list gives an empty string.
        for (GoodsItem item : items) ids.append(ids.length() == 0 ? "" : ",").append(item.id);
        deletePost.goods_id = ids.toString();
        deletePost.execute(getContext(), true);
    }

    @Override
    protected void bind(ImageView image, TextView title, TextView second, GoodsItem item) {
        GlideLoader.getInstance().get(getContext(), item.thumb_img, image, R.mipmap.glide180_180);
        title.setText(item.title);
        second.setText("¥" + item.shop_price);
    }

    @Override
    protected void open(GoodsItem item) {
        GoodDeatilsActivity.StartActivity(getContext(), item.id);
    }
}
