/*
 * Centered notice with one confirm button; the button or a tap outside closes it, and nothing is
 * reported back to the caller.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.fantaxiapp.R;

/**
 * 领取成功
 */
public class PrizeDialog extends BaseDialog {

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_prize);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.prize_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
