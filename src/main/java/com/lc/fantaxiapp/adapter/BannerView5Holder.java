/*
 * Banner page holder for recharge offers. createView inflates banner_item5 and caches the
 * background, two text views and an image. onBind, run after it on the same instance, shows one
 * RechargeMoney's amount, its bonus text and its picture. No click handling is set.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.RechargePost;
import com.lc.fantaxiapp.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class BannerView5Holder implements MYViewHolder<RechargePost.Info.RechargeMoney> {

    private RelativeLayout mBG;
    /**
     * 充值金额
     */
    private TextView holder5_money;

    /**
     * 赠送金额
     */
    private TextView holder5_jlj;

    private ImageView pic;

    @Override
    public View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.banner_item5, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        mBG= v.findViewById(R.id.holder5_bg);
        holder5_money= v.findViewById(R.id.holder5_money);
        holder5_jlj= v.findViewById(R.id.holder5_jlj);
        pic= v.findViewById(R.id.holder5_iv);
        return v;
    }

    @Override
    public void onBind(final Context context, int position,RechargePost.Info.RechargeMoney rechargeMoney) {
        holder5_money.setText(rechargeMoney.money);
        // The bonus line wraps jlj in fixed text; for example, jlj "20" gives 奖励20元现金存入钱包账户.
        holder5_jlj.setText("奖励" + rechargeMoney.jlj + "元现金存入钱包账户");
        // Any exception from the image load is caught and dropped, so it does not escape onBind,
        // and the text set above stays in place.
        try {
        GlideLoader.getInstance().get(context, rechargeMoney.file, pic, R.mipmap.glide553_344);
        }catch (Exception e){

        }
    }
}
