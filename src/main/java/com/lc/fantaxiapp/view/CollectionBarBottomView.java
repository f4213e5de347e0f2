/*
 * Bottom bar for a collection list that reports two user actions through OnCollectAllCallBack:
 * changes of its check box and taps on its delete text. The constructor inflates the layout, sends
 * clicks on the whole bar and on the text to onClick, and forwards the check box's own change
 * events to the callback. setCheck lets the owner set the box from outside.
 * setOnCollectAllCallBack should be called before the user can interact, because with no callback
 * each forwarded call throws and the empty catch swallows it.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.zcx.helper.view.AppCheck;

public class CollectionBarBottomView extends LinearLayout implements View.OnClickListener {

    private CheckView check;
    private TextView textView;
    private OnCollectAllCallBack onCollectAllCallBack;

    public CollectionBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_collect_bar, this);
        // The whole bar is clickable, so a tap anywhere on it, not only on the box, reaches
        // onClick.
        findViewById(R.id.collect_allbar_layout).setOnClickListener(this);
        textView = findViewById(R.id.collect_allbar_deleteall);
        textView.setOnClickListener(this);
        check = findViewById(R.id.collect_allbar_check_layout);
        check.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isCheck) {
                try {
                    // Reached for every change the box reports; a missing callback makes this
                    // throw, and the catch turns the event into a no-op.
                    onCollectAllCallBack.onCheckChange(isCheck);
                } catch (Exception e) {
                }
            }
        });
        ChangeUtils.setViewBackground(textView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collect_allbar_deleteall:
                try {
                    onCollectAllCallBack.onDelete();
                } catch (Exception e) {

                }
                break;
            case R.id.collect_allbar_layout:
                // Flips the box to the opposite of its current state.
                check.setCheck(!check.isCheck());
                break;
        }
    }

    public void setCheck(boolean isCheck) {
        // Uses the two-argument form of setCheck, unlike the one-argument toggle in onClick.
        check.setCheck(isCheck, false);
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack onCollectAllCallBack) {
        this.onCollectAllCallBack = onCollectAllCallBack;
    }

    /**
     * Changes the label of the delete text, which keeps its click handling.
     */
    public void setBottomText(String str) {
        textView.setText(str);
    }

    public interface OnCollectAllCallBack {
        void onCheckChange(boolean isCheck);

        void onDelete();
    }
}
