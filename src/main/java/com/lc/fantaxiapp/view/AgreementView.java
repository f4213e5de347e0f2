package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * The "I have read and agree" tick in front of an agreement link; a tap ticks or unticks it.
 */
public class AgreementView extends AppCompatCheckBox {

    public AgreementView(Context context) {
        super(context);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the user has ticked it. */
    public boolean isCheck() {
        return isChecked();
    }
}
