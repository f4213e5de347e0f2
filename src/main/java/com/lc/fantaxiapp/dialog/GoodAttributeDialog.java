/*
 * Opens a full-width sheet at the bottom for one goods. The type fixes which buttons show, the
 * price that is displayed, and what a confirm means. The nested AttrAdapter keeps one chosen value
 * index per attribute. Each chip tap calls loadChoice, which asks AttrGetPriceImagePost for the
 * price, stock and picture of that choice. The answer goes to show, which updates the views and
 * stores the stock. onClick maps each button to affirm with a cart flag. affirm refuses when the
 * stored stock is below 1, and otherwise dismisses and calls onAffirm.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.GoodAttributeAdapter;
import com.lc.fantaxiapp.conn.AttrGetPriceImagePost;
import com.lc.fantaxiapp.entity.GoodAttributeEntity;
import com.lc.fantaxiapp.entity.GoodItem;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.lc.fantaxiapp.view.CalculateView;
import com.lc.fantaxiapp.view.flowlayout.MyFlowLayout;
import com.lc.fantaxiapp.view.flowlayout.MyTagAdapter;
import com.zcx.helper.adapter.AppHolderAdapter;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppAdaptList;

/**
 * 规格选择: pick one value of each attribute of a goods and the number; the price, stock and picture follow
 * the choice. The type sets the buttons: both add to cart and buy, or one confirm that adds to cart or buys,
 * or the list's add to cart, the rush buy or the bargain. A button hands the choice to onAffirm.
 */
public abstract class GoodAttributeDialog extends BaseDialog {

    /**
     * Only the type given at construction is read. It decides the visible buttons, the price
     * override in show, and the flag of the confirm button.
     */
    public static final int TYPE_SELECT = 0;
    public static final int TYPE_ADD_CAR = 1;
    public static final int TYPE_BUY = 2;
    public static final int TYPE_LIST_ADD_CAR = 3;
    public static final int TYPE_RUSH = 4;
    public static final int TYPE_CUT = 5;

    ImageView mGoodAttributeClose;
    ImageView mGoodAttributeImage;
    TextView mGoodAttributePrice;
    TextView mGoodAttributeAttribute;
    TextView mGoodAttributeKucun;
    AppAdaptList mGoodAttributeListView;
    CalculateView mGoodAttributeCalculate;
    LinearLayout mGoodAttributeCalculateLayout;
    TextView mGoodAttributeAddCar;
    TextView mGoodAttributeConfirm;
    TextView cutconfirm;
    TextView listaddcar;
    TextView mGoodAttributeRush;
    TextView mGoodAttributeBuy;

    private final GoodItem good;
    private final int type;
    private final AttrAdapter adapter;
    /**
     * The stock from the latest show call, which gates affirm.
     */
    private int stock;

    public GoodAttributeDialog(Context context, GoodItem good, int type) {
        super(context);
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        this.good = good;
        this.type = type;
        // TYPE_SELECT shows add-to-cart and buy. TYPE_ADD_CAR and TYPE_BUY share the single
        // confirm. The list add, rush and bargain types each show their own button. Any other
        // value leaves no button visible.
        mGoodAttributeAddCar.setVisibility(type == TYPE_SELECT ? View.VISIBLE : View.GONE);
        mGoodAttributeBuy.setVisibility(type == TYPE_SELECT ? View.VISIBLE : View.GONE);
        mGoodAttributeConfirm.setVisibility(type == TYPE_ADD_CAR || type == TYPE_BUY ? View.VISIBLE : View.GONE);
        listaddcar.setVisibility(type == TYPE_LIST_ADD_CAR ? View.VISIBLE : View.GONE);
        mGoodAttributeRush.setVisibility(type == TYPE_RUSH ? View.VISIBLE : View.GONE);
        cutconfirm.setVisibility(type == TYPE_CUT ? View.VISIBLE : View.GONE);
        GlideLoader.getInstance().get(context, good.thumb_img, mGoodAttributeImage);
        // The anonymous subclass routes each chip tap to loadChoice.
        adapter = new AttrAdapter(context) {
            @Override
            public void onSelected() {
                loadChoice();
            }
        };
        adapter.setList(good.attrList);
        mGoodAttributeListView.setAdapter(adapter);
        // Shows the goods' own price and stock before any answer arrives. loadChoice then asks for
        // the first value of each attribute, which AttrAdapter starts with.
        show(good.shop_price, parse(good.goods_number), null);
        loadChoice();
    }

    /**
     * Turns a non-number, empty or null string into 0; "12" gives 12 and "" gives 0.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Stores the stock and refreshes the price, stock, chosen values and counter. The counter's
     * max is at least 1, so stock 0 gives max 1 while affirm refuses.
     */
    private void show(String price, int stock, String image) {
        this.stock = stock;
        // A rush or a bargain goes at the goods' own rush or bargain price.
        price = type == TYPE_RUSH ? good.limit_price : type == TYPE_CUT ? good.cut_price : price;
        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, 0.7f));
        mGoodAttributeKucun.setText("库存" + stock + "件");
        mGoodAttributeAttribute.setText(good.attrList.isEmpty() ? "" : "已选：" + adapter.attrText());
        mGoodAttributeCalculate.setMax(Math.max(1, stock));
        // A null or empty image keeps the picture already shown.
        if (image != null && !image.isEmpty()) {
            GlideLoader.getInstance().get(getContext(), image, mGoodAttributeImage);
        }
    }

    /** Asks the price, stock and picture of the chosen attributes (a goods without attributes keeps its own). */
    private void loadChoice() {
        // Without attributes the goods' own values stay, and no request is sent.
        if (good.attrList.isEmpty()) return;
        AttrGetPriceImagePost post = new AttrGetPriceImagePost(new AsyCallBack<AttrGetPriceImagePost.Info>() {
            @Override
            public void onSuccess(String toast, int what, AttrGetPriceImagePost.Info info) throws Exception {
                // The server's price shows only for types other than rush and bargain, since show
                // replaces it for those two.
                show(info.price, info.goods_number, info.thumb_img);
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                // On failure the goods' own price shows with stock 0, which blocks affirm until a
                // later success.
                show(good.shop_price, 0, null);
                Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
            }
        });
        post.goods_id = good.id;
        post.goods_attr = adapter.goodsAttr();
        post.execute(false);
    }

    /**
     * Add-to-cart and the list add pass true. Confirm passes true only for TYPE_ADD_CAR, so
     * TYPE_BUY buys. Buy, rush and bargain pass false.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribute_close:
                dismiss();
                break;
            case R.id.good_attribute_add_car:
            case R.id.good_attribute_listaddcar:
                affirm(true);
                break;
            case R.id.good_attribute_confirm:
                affirm(type == TYPE_ADD_CAR);
                break;
            case R.id.good_attribute_buy:
            case R.id.good_attribute_rush:
            case R.id.good_attribute_cutconfirm:
                affirm(false);
                break;
        }
    }

    /**
     * Checks the stock last stored by show, dismisses, then hands the cart flag, the choice and
     * the counter's number to onAffirm.
     */
    private void affirm(boolean addCar) {
        if (stock < 1) {
            Toast.makeText(getContext(), "库存不足", Toast.LENGTH_SHORT).show();
            return;
        }
        dismiss();
        onAffirm(addCar, adapter.goodsAttr(), adapter.attrText(), mGoodAttributeCalculate.getNumber());
    }

    /** The choice: to the cart (or to buy), the chosen goods_attr_ids (comma-separated), their values, the number. */
    public abstract void onAffirm(boolean addCar, String goodsAttr, String attrText, int number);

    /**
     * The attributes of a goods, one row each, with a chip per value; the first value of each starts chosen.
     */
    public static class AttrAdapter extends GoodAttributeAdapter<GoodAttributeEntity, AttrAdapter.AttrHolder> {

        /**
         * Holds one row per attribute. chosen[i] is the index, within getItem(i).list, of the
         * value picked for row i.
         */
        public AttrAdapter(Context context) {
            super(context);
        }

        /**
         * Empty until setList sizes it. New int arrays hold zeros, so every row starts on its
         * first value.
         */
        private int[] chosen = new int[0];

        @Override
        public void setList(java.util.List<GoodAttributeEntity> list) {
            // Each setList resets every choice to the first value. The array is replaced before
            // super.setList, so rows built from the new list read an array of the new size.
            chosen = new int[list.size()];
            super.setList(list);
        }

        /**
         * Joins the goods_attr_id of each row's chosen value with commas; ids 12 and 30 give
         * "12,30". An empty list gives "". Each attribute must have at least one value, since
         * index chosen[i] is read.
         */
        public String goodsAttr() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < getCount(); i++) {
                if (sb.length() > 0) sb.append(',');
                sb.append(getItem(i).list.get(chosen[i]).goods_attr_id);
            }
            return sb.toString();
        }

        /**
         * Same walk as goodsAttr, but joins attr_value with spaces; "Red" and "XL" give "Red XL".
         */
        public String attrText() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < getCount(); i++) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(getItem(i).list.get(chosen[i]).attr_value);
            }
            return sb.toString();
        }

        /**
         * One attribute row: its name and a flow of value chips.
         */
        public static class AttrHolder extends AppHolderAdapter.ViewHolder<GoodAttributeEntity> {

            protected AttrHolder(AppHolderAdapter adapter) {
                super(adapter);
            }

            @Override
            protected int resourceId() {
                return R.layout.item_good_attribute;
            }

            @Override
            protected void load(final Context context, final int position, View view, GoodAttributeEntity data) {
                // The holder's adapter is cast, so this holder works only inside an AttrAdapter.
                final AttrAdapter attrs = (AttrAdapter) adapter;
                ((TextView) view.findViewById(R.id.attribute_name)).setText(data.attr_name);
                MyFlowLayout flow = view.findViewById(R.id.attribute_values);
                // Each chip is inflated from R.layout.tv and starts in the unselected look.
                flow.setAdapter(new MyTagAdapter<GoodAttributeEntity.Attribute>(data.list) {
                    @Override
                    public View getView(MyFlowLayout parent, int i, GoodAttributeEntity.Attribute attribute, int type) {
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, parent, false);
                        tv.setText(attribute.attr_value);
                        unSelected(i, tv);
                        return tv;
                    }

                    @Override
                    public void onSelected(int i, View view) {
                        // The picked chip gets a 1-wide stroke and the text colour set by
                        // ChangeUtils.
                        ChangeUtils.setstroke(view, 1);
                        ChangeUtils.setTextColor((TextView) view);
                    }

                    @Override
                    public void unSelected(int i, View view) {
                        view.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
                        ((TextView) view).setTextColor(Color.parseColor("#333333"));
                    }
                });
                // Marks the stored choice, so a rebound or recycled row shows its row's choice,
                // not a stale one.
                flow.select(attrs.chosen[position]);
                flow.setOnTagClickListener(new MyFlowLayout.OnTagClickListener() {
                    @Override
                    public void onTagClick(View v, int i, MyFlowLayout parent) {
                        // Stores the index under the row's position, then calls onSelected, which
                        // the dialogs route to loadChoice.
                        attrs.chosen[position] = i;
                        attrs.onSelected();
                    }
                });
            }
        }
    }
}
