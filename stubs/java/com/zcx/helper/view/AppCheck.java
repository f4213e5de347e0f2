// Stand-in for the zcx helper library (not served by any registry): a check box drawn by its image; a tap
// toggles it, and the listener hears each change unless the change was made with notify false.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AppCheck extends ImageView {

    private boolean check;
    private OnCheckChangeListener listener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(!check);
            }
        });
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        setCheck(check, true);
    }

    /** Shows the state (as the view's selected state); tells the listener when notify is true. */
    public void setCheck(boolean check, boolean notify) {
        this.check = check;
        setSelected(check);
        if (notify && listener != null) {
            listener.onCheckChange(this, check);
        }
    }

    public interface OnCheckChangeListener {
        void onCheckChange(View view, boolean isCheck);
    }
}
