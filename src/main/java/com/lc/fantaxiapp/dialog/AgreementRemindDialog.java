package com.lc.fantaxiapp.dialog;

import android.content.Context;

import com.lc.fantaxiapp.R;

/**
 * Asks once more, after the user declined the agreement: agree, or leave the app.
 */
public abstract class AgreementRemindDialog extends AgreementDialog {

    public AgreementRemindDialog(Context context) {
        super(context, R.layout.dialog_agreement_remind);
    }
}
