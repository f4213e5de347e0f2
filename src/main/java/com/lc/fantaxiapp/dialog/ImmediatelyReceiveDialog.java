/*
 * Centered dialog that closes on an outside tap; tapping its receive image opens a PrizeDialog,
 * and tapping either that image or the delete image dismisses it.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;

/**
 * 立即领取
 */

public class ImmediatelyReceiveDialog extends BaseDialog {
    @BindView(R.id.receive_title)
    TextView mReceiveTitle;
    @BindView(R.id.receive_ljlq)
    ImageView mReceiveLjlq;
    @BindView(R.id.receive_delete)
    ImageView mReceiveDelete;

    public ImmediatelyReceiveDialog(Context context) {
        super(context);
        setContentView(R.layout.immediately_receive);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.receive_ljlq,R.id.receive_delete})
    public void onClick(View view) {
        // The delete image has no case, so it only dismisses; the receive image opens the prize
        // dialog first, then both dismiss.
        switch (view.getId()) {
            case R.id.receive_ljlq:
                new PrizeDialog(getContext()).show();
                break;
        }
        dismiss();
    }
}
