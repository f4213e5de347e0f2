/*
 * A titled dialog whose title, message and confirm label come from the constructor. Both buttons
 * go to onClick, which always dismisses. Only the confirm button then calls the subclass's
 * onAffirm.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;

/**
 * A titled message with cancel on the left and the confirm text on the right; confirm runs onAffirm.
 */
public abstract class AffirmLeftConfirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmLeftConfirmDialog(Context context, String title, String message, String confirm) {
        super(context);
        setContentView(R.layout.dialog_affirm_left_confirm);
        ((TextView) findViewById(R.id.affirm_left_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_left_content)).setText(message);
        TextView affirm = findViewById(R.id.affirm_left_affirm);
        affirm.setText(confirm);
        affirm.setOnClickListener(this);
        findViewById(R.id.affirm_left_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the id check, so cancel and confirm both close the dialog, and onAffirm
        // runs after it closes.
        dismiss();
        if (v.getId() == R.id.affirm_left_affirm) {
            onAffirm();
        }
    }

    public abstract void onAffirm();
}
