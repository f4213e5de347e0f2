/*
 * Dialog whose content is assembled by CustomDialog.Builder. create inflates dialog_custom, stores
 * the name, points, head image and level views in the new dialog's private fields, and wires the
 * agree button to dismiss it. onStart resizes the window each time the dialog is shown, because
 * size attributes on a layout root inflated without a parent are ignored.
 */
package com.lc.fantaxiapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lc.fantaxiapp.R;

/**
 * Full-width dialog built through Builder, each holding its own views.
 */
public class CustomDialog extends Dialog {
    private TextView tv_dialog_custom_name, jifen;
    private CircleImageView img;
    private ImageView imgLevel;

    public CustomDialog(@NonNull Context context) {
        super(context);
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽为整个屏幕
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高为自动适应高度
        // The attributes must be written back; changing the returned object alone does not resize
        // the window.
        window.setAttributes(attributes);
    }


    public static class Builder {
        private final Context mContext;
        /**
         * Overwritten on every create, so it only refers to the button of the most recent dialog.
         */
        private TextView agree;


        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public CustomDialog create() {
            // Each call returns a new dialog, so one Builder can produce several independent
            // dialogs.
            final CustomDialog dialog = new CustomDialog(this.mContext, R.style.LuckyDrawDialog);
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_custom, null);
            dialog.setContentView(view);
            agree = view.findViewById(R.id.tv_dialog_custom_agree);
            dialog.jifen = view.findViewById(R.id.tv_dialog_custom_jif);
            dialog.tv_dialog_custom_name = view.findViewById(R.id.tv_dialog_custom_name);
            dialog.img = view.findViewById(R.id.dialog_custom_head);
            dialog.imgLevel = view.findViewById(R.id.tv_dialog_custom_img_level);
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
