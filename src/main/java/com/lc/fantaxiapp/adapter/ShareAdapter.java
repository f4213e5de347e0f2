/*
 * Shows share targets as cells with an icon and a name. The constructor fills the list once from
 * ShareItem.GetList, with isProfit choosing its contents. Hodler then binds each ShareItem into
 * item_share through the two views injected by @BindView.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.ShareItem;
import com.zcx.helper.adapter.AppHolderAdapter;

public class ShareAdapter extends AppHolderAdapter<ShareItem,ShareAdapter.Hodler> {
    public ShareAdapter(Context context,boolean isProfit) {
        super(context);
        setList(ShareItem.GetList( isProfit));
    }

    public static class  Hodler extends ViewHolder<ShareItem>{
        @BindView(R.id.share_image)
        ImageView image;
        @BindView(R.id.share_name)
        TextView name;
        protected Hodler(AppHolderAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_share;
        }

        @Override
        protected void load(Context context, int position, View view, ShareItem data) {
            // imageId must be a drawable resource id, because it goes straight to
            // setImageResource.
            image.setImageResource(data.imageId);
            name.setText(data.name);
        }
    }
}
