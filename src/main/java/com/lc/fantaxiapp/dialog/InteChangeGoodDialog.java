/*
 * Bottom-anchored dialog for redeeming points for a coupon-style item, filled from one
 * ExchangeDetails record: up to three pictures, the actual price, a minimum-spend label, the
 * title, the points cost and the member's remaining points. Each tappable area calls one abstract
 * hook that subclasses implement, and every tap then closes the dialog.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.CouponExchangeNowPost;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

//积分兑换商品
public abstract class InteChangeGoodDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.change_good_dia_rl)
    ImageView bg;
    @BindView(R.id.change_good_dia_money)
    TextView mChangeGoodDiaMoney;
    @BindView(R.id.change_good_dia_type)
    TextView mChangeGoodDiaType;
    @BindView(R.id.change_good_dia_duihuan)
    TextView mChangeGoodDiaDuihuan;
    @BindView(R.id.change_good_dia_zjf)
    TextView mChangeGoodDiaZjf;
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout mChangeGoodDiaDelete;
    @BindView(R.id.change_good_dia_pic1)
    ImageView mChangeGoodDiaPic1;
    @BindView(R.id.change_good_dia_pic2)
    ImageView mChangeGoodDiaPic2;
    @BindView(R.id.change_good_dia_pic3)
    ImageView mChangeGoodDiaPic3;
    @BindView(R.id.change_good_dia_lookall)
    TextView mChangeGoodDiaLookall;
    @BindView(R.id.rl_pic1)
    RelativeLayout rl_pic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rl_pic2;
    @BindView(R.id.rl_pic3)
    RelativeLayout rl_pic3;
    @BindView(R.id.change_good_price)
    TextView price;

    public InteChangeGoodDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails details) {
        super(context);
        setContentView(R.layout.dialog_inte_change_good);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        // The three picture containers are hidden only when the list is empty; otherwise all three
        // stay visible.
        if (details.list.size() == 0) {
            rl_pic1.setVisibility(View.GONE);
            rl_pic2.setVisibility(View.GONE);
            rl_pic3.setVisibility(View.GONE);
        }
        // Each load sits in its own try so a list shorter than three just skips the missing
        // entries; for example, with two URLs the third get(2) throws, is swallowed, and pic3
        // stays without an image.
        try {
            GlideLoader.getInstance().get(context, details.list.get(0), mChangeGoodDiaPic1);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, details.list.get(1), mChangeGoodDiaPic2);
        } catch (Exception e) {
        }
        try {
            GlideLoader.getInstance().get(context, details.list.get(2), mChangeGoodDiaPic3);
        } catch (Exception e) {
        }
        // The actual price goes through MoneyUtils.clearD before display.
        mChangeGoodDiaMoney.setText(MoneyUtils.clearD(details.actual_price));
        // Minimum-spend label built around details.price.
        price.setText("满"+details.price+"可用");

        mChangeGoodDiaType.setText(details.title);
        // Points cost text built from details.integral.
        mChangeGoodDiaDuihuan.setText("花" + details.integral + "积分兑换");
        // Remaining points text built from details.member_integral; tapping this line calls
        // onGetInte().
        mChangeGoodDiaZjf.setText("你的账号还有" + details.member_integral + "个积分、去领积分>");
       ChangeUtils.setViewColor(mChangeGoodDiaDuihuan);
    }

    /**
     * Every branch falls through to the shared dismiss(), so hooks run while the dialog is still
     * showing; the delete branch dismisses twice, and the second call has no effect because the
     * dialog is already hidden.
     */
    @Override
    @OnClick({R.id.change_good_dia_delete, R.id.change_good_dia_duihuan, R.id.change_good_dia_lookall
            , R.id.change_good_dia_zjf, R.id.change_good_dia_pic1, R.id.change_good_dia_pic2, R.id.change_good_dia_pic3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_good_dia_delete:
                dismiss();
                break;
            case R.id.change_good_dia_zjf:
                onGetInte();
                break;
            case R.id.change_good_dia_pic1:
                onPic1();
                break;
            case R.id.change_good_dia_pic2:
                onPic2();
                break;
            case R.id.change_good_dia_pic3:
                onPic3();
                break;
            case R.id.change_good_dia_duihuan:
                onDuiHuan();
                break;
            case R.id.change_good_dia_lookall:
                onLookAllGood();
                break;
        }
        dismiss();
    }

    /**
     * Called when the remaining-points line is tapped.
     */
    public abstract void onGetInte();
    public abstract void onPic1();
    public abstract void onPic2();
    public abstract void onPic3();
    /**
     * Called when the redeem text is tapped.
     */
    public abstract void onDuiHuan();
    public abstract void onLookAllGood();
}
