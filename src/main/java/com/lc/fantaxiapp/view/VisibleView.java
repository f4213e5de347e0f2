package com.lc.fantaxiapp.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * The eye beside a password field: each tap shows or hides the field's text (selected while shown).
 */
public class VisibleView extends AppCompatImageView {

    private MyPassWord passWord;

    public VisibleView(Context context) {
        this(context, null);
    }

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(!isSelected());
                if (passWord != null) {
                    passWord.setShow(isSelected());
                }
            }
        });
    }

    /** The field this eye shows and hides. */
    public void setPassWord(MyPassWord passWord) {
        this.passWord = passWord;
    }
}
