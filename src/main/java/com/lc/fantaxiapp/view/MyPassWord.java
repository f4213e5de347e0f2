package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A password field: its text is hidden until setShow(true).
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context) {
        super(context);
        setShow(false);
    }

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShow(false);
    }

    public MyPassWord(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShow(false);
    }

    /** Shows or hides the typed text, keeping the cursor at its end. */
    public void setShow(boolean show) {
        setInputType(InputType.TYPE_CLASS_TEXT | (show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        setSelection(getText() == null ? 0 : getText().length());
    }
}
