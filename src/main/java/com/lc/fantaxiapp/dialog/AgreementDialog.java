/*
 * Wires four views to one onClick, which hands each id to its own abstract hook. Unlike the other
 * dialogs, this one never dismisses itself; each hook decides. The protected constructor lets a
 * subclass use another layout.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.View;

import com.lc.fantaxiapp.R;

/**
 * Asks the user to agree to the user agreement and the privacy policy before using the app.
 */
public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {

    public AgreementDialog(Context context) {
        this(context, R.layout.dialog_agreement);
    }

    /**
     * The layout given must contain all four ids. Otherwise findViewById returns null and
     * setOnClickListener throws a NullPointerException.
     */
    protected AgreementDialog(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
        findViewById(R.id.agreement_affirm).setOnClickListener(this);
        findViewById(R.id.agreement_cancel).setOnClickListener(this);
        findViewById(R.id.agreement_user).setOnClickListener(this);
        findViewById(R.id.agreement_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other id is ignored, and no branch closes the dialog.
        switch (v.getId()) {
            case R.id.agreement_affirm:
                onAffirm();
                break;
            case R.id.agreement_cancel:
                onCancle();
                break;
            case R.id.agreement_user:
                onUserAgreement();
                break;
            case R.id.agreement_privacy:
                onPrivacy();
                break;
        }
    }

    public abstract void onAffirm();

    public abstract void onCancle();

    public abstract void onUserAgreement();

    public abstract void onPrivacy();
}
