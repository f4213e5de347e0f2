package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.fantaxiapp.R;
import com.zcx.helper.view.AppCheck;

/**
 * The app's round check box: filled when checked, a ring when not.
 */
public class CheckView extends AppCheck {

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.selector_check);
    }
}
