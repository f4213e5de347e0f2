/*
 * Abstract centred dialog with one button: a click runs the subclass's complete() and then closes
 * the dialog. The constructor sets the layout and binds the button before adjusting the window.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;

public abstract class CollageImageSuccessDialog extends BaseDialog {


    @BindView(R.id.collage_success_dialog_wxhy)
    TextView mCollageSuccessDialogWxhy;

    public CollageImageSuccessDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_collage_success);
        ButterKnife.bind(this);

        Window dialogWindow = this.getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.collage_success_dialog_wxhy)
    public void onClick() {
        // complete runs before dismiss, so the subclass's action executes while the dialog is
        // still showing.
        complete();
        dismiss();
    }

    public abstract void complete();
}
