package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.R;

/**
 * Asks the user to confirm a message: cancel closes it, confirm closes it and runs onAffirm.
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    private TextView affirm;

    public AffirmDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_content)).setText(message);
        affirm = findViewById(R.id.affirm_affirm);
        affirm.setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    /** The background of the confirm button. */
    public void setAffirmBg(int resId) {
        affirm.setBackgroundResource(resId);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.affirm_affirm) {
            onAffirm();
        }
    }

    public abstract void onAffirm();
}
