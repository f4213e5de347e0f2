/*
 * Shows a coupon prize won in the lottery, with its image and title, and keeps the draw result for
 * the confirm button. Confirm either finishes LotteryActivity or opens CouponActivity, chosen by
 * the result's prize type, and then closes the dialog. The other two buttons only close it.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.CouponActivity;
import com.lc.fantaxiapp.activity.LotteryActivity;
import com.lc.fantaxiapp.conn.LotteryHomePost;
import com.lc.fantaxiapp.conn.LotteryResultPost;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;

public class LotteryCouponDialog extends BaseDialog {

    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLotteryCouponConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLotteryCouponDismiss;
    /**
     * This field is public and read at click time, so a value assigned after construction is the
     * one confirm uses.
     */
    public LotteryResultPost.Info currentInfo;

    public LotteryCouponDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize coupon) {
        super(context);
        setContentView(R.layout.dialog_lottery_coupon);
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, coupon.file, mLotteryCouponIv);
        mLotteryCouponName.setText(coupon.prize_title);
        currentInfo = info;
        setBroad();
    }

    @OnClick({R.id.lottery_coupon_again, R.id.lottery_coupon_confirm, R.id.lottery_coupon_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lottery_coupon_again:
                dismiss();
                break;
            case R.id.lottery_coupon_confirm:
                // With no result, the confirm click does nothing and the dialog stays open.
                if (currentInfo!=null) {
                    // prize_type must be non-null here. Type "2" finishes LotteryActivity through
                    // the activity stack; any other value, such as "1", opens CouponActivity.
                    if (currentInfo.prize_type.equals("2")) {
                        ActivityStack.finishActivity(LotteryActivity.class);
                    } else {
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                    dismiss();
                }
                break;
            case R.id.lottery_coupon_dismiss:
                dismiss();
                break;
        }
    }
}
