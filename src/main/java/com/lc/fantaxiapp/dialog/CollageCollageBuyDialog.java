/*
 * Builds a full-width sheet at the bottom from the goods given. It reuses
 * GoodAttributeDialog.AttrAdapter, whose chip taps call loadChoice. loadChoice asks
 * AttrGetPriceImagePost for the stock and picture of the chosen attributes and passes the stock to
 * show. show stores the stock and caps the counter with it. onClick closes the sheet, or checks
 * that stored stock before it dismisses and calls onAffirm.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.AttrGetPriceImagePost;
import com.lc.fantaxiapp.entity.GoodItem;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.lc.fantaxiapp.view.CalculateView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppAdaptList;

/**
 * 我要拼团: pick the attributes and the number of a group-buy goods at its group price; the group's size shows
 * in ren. Confirm hands the choice to onAffirm.
 */
public abstract class CollageCollageBuyDialog extends BaseDialog {

    ImageView mGoodAttributeClose;
    ImageView mGoodAttributeImage;
    TextView mGoodAttributePrice;
    TextView mGoodAttributeAttribute;
    TextView mGoodAttributeKucun;
    AppAdaptList mGoodAttributeListView;
    CalculateView mGoodAttributeCalculate;
    LinearLayout mGoodAttributeCalculateLayout;
    LinearLayout ren;
    TextView mGoodAttributeConfirm;

    private final GoodItem good;
    private final GoodAttributeDialog.AttrAdapter adapter;
    private int stock;

    public CollageCollageBuyDialog(Context context, GoodItem good) {
        super(context);
        setContentView(R.layout.dialog_collage_collage_buy);
        // Fills the view fields, and must come before any of them is used below.
        ButterKnife.bind(this);
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        this.good = good;
        ((TextView) ren.getChildAt(0)).setText(good.group_num + "人团");
        GlideLoader.getInstance().get(context, good.thumb_img, mGoodAttributeImage);
        // The group price goes into MoneyUtils with the symbol and 0.7f, not the price of the
        // chosen attributes.
        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + good.group_price, 0.7f));
        // Overriding onSelected makes every chip tap ask the server again for the new choice.
        adapter = new GoodAttributeDialog.AttrAdapter(context) {
            @Override
            public void onSelected() {
                loadChoice();
            }
        };
        adapter.setList(good.attrList);
        mGoodAttributeListView.setAdapter(adapter);
        // A goods_number that is not a number, or is null, counts as stock 0, which blocks confirm
        // until a server answer says otherwise.
        int number;
        try {
            number = Integer.parseInt(good.goods_number);
        } catch (NumberFormatException e) {
            number = 0;
        }
        show(number);
        loadChoice();
    }

    /**
     * Stores the stock that confirm checks. The counter's max is kept at least 1, so stock 0 gives
     * max 1 while confirm refuses.
     */
    private void show(int stock) {
        this.stock = stock;
        mGoodAttributeKucun.setText("库存" + stock + "件");
        mGoodAttributeAttribute.setText(good.attrList.isEmpty() ? "" : "已选：" + adapter.attrText());
        mGoodAttributeCalculate.setMax(Math.max(1, stock));
    }

    /** The stock and picture of the chosen attributes; the group price stays the goods' own. */
    private void loadChoice() {
        // A goods without attributes keeps the stock parsed in the constructor, and no request is
        // sent.
        if (good.attrList.isEmpty()) return;
        AttrGetPriceImagePost post = new AttrGetPriceImagePost(new AsyCallBack<AttrGetPriceImagePost.Info>() {
            @Override
            public void onSuccess(String toast, int what, AttrGetPriceImagePost.Info info) throws Exception {
                // A picture replaces the goods' thumbnail only when the answer holds a non-empty
                // one.
                show(info.goods_number);
                if (!info.thumb_img.isEmpty()) {
                    GlideLoader.getInstance().get(getContext(), info.thumb_img, mGoodAttributeImage);
                }
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                // A failed request sets stock 0, so confirm refuses until a later request
                // succeeds.
                show(0);
                Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
            }
        });
        post.goods_id = good.id;
        post.goods_attr = adapter.goodsAttr();
        post.execute(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collage_collage_close:
                dismiss();
                break;
            case R.id.collage_collage_confirm:
                // Checks the stock last passed to show, which may belong to an earlier choice
                // while a request is still pending.
                if (stock < 1) {
                    Toast.makeText(getContext(), "库存不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                // Dismisses first, then hands over the ids, the values and the counter's number,
                // which is capped by the stock.
                onAffirm(adapter.goodsAttr(), adapter.attrText(), mGoodAttributeCalculate.getNumber());
                break;
        }
    }

    /** The choice: the chosen goods_attr_ids (comma-separated), their values, the number. */
    public abstract void onAffirm(String goodsAttr, String attrText, int number);
}
