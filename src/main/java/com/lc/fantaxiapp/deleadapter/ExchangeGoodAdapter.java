/*
 * Shows a single exchange-goods card as one vlayout DelegateAdapter section laid out by a
 * LinearLayoutHelper. The constructor keeps the context and an ExchangePost.Info, and
 * onCreateViewHolder inflates and scales the exchange_good layout. onBindViewHolder copies the
 * image, name, integral count and a unit/price line from that info into the holder. The item count
 * is fixed at 1, so the card row exists even while the info is null.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ExchangePost;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 兑换商品
 */
public class ExchangeGoodAdapter extends DelegateAdapter.Adapter<ExchangeGoodAdapter.ViewHolder>
{
    public Context context;
    /**
     * Read again on every bind, so assigning a new info and then notifying the adapter redraws the
     * card.
     */
    public ExchangePost.Info currentInfo;
    private LinearLayoutHelper layoutHelper;

    public ExchangeGoodAdapter(Context context, ExchangePost.Info currentInfo)
    {
        this.context = context;
        this.currentInfo = currentInfo;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper()
    {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false so the RecyclerView attaches the row itself; the cast needs the
        // layout's root to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.exchange_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // With no info the holder's views are left as inflated.
        if (currentInfo != null)
        {
            GlideLoader.getInstance().get(context, currentInfo.file, holder.mExchangeGoodImage);

            holder.mExchangeGoodTitle.setText(currentInfo.name);

            // Appending an empty string makes the integral value a String, so it is shown as text.
            holder.mConfirmOrderTvIntegral.setText(currentInfo.integral+"");

            // Freight is checked before price, so freightPrice "5" with price "10" shows the
            // integral label, 运费 and 5, and price is never read. freightPrice must parse as a
            // float here, since Float.valueOf throws on null or non-numeric text; price is parsed
            // only after TextUtil.isNull returns false for it.
            if (Float.valueOf(currentInfo.freightPrice) > 0)
            {
                holder.dw.setText(context.getResources().getString(R.string.integral)+"运费"+currentInfo.freightPrice);
            }
            else if (TextUtil.isNull(currentInfo.price))
            {
                holder.dw.setText(context.getResources().getString(R.string.integral));
            }
            else if (Float.valueOf(currentInfo.price) == 0)
            {
                // Price "0" or "0.00" parses to 0, so only the label is shown.
                holder.dw.setText(context.getResources().getString(R.string.integral));
            }
            else
            {
                // Only a nonzero price with no freight gets here; for example price "12.5" shows
                // the label followed by +¥12.5.
                holder.dw.setText(context.getResources().getString(R.string.integral)+"+" + "¥" + currentInfo.price);
            }

            ChangeUtils.setTextColor(holder.mConfirmOrderTvIntegral);
            ChangeUtils.setTextColor(holder.dw);
        }

    }

    @Override
    public int getItemCount()
    {
        // Always one row, whatever currentInfo holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.exchange_good_image)
        ImageView mExchangeGoodImage;
        @BindView(R.id.exchange_good_title)
        TextView mExchangeGoodTitle;
        @BindView(R.id.exchange_good_attr)
        TextView mExchangeGoodAttr;
        @BindView(R.id.confirm_order_tv_integral)
        TextView mConfirmOrderTvIntegral;
        @BindView(R.id.confirm_order_tv_dw)
        TextView dw;

        public ViewHolder(View itemView)
        {
            super(itemView);
            // Fills the @BindView fields from itemView; the fields are package-private so the
            // binding class can assign them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
