/*
 * Quantity stepper for an order confirmation screen: a number label between add and minus buttons,
 * with all three routed to one click handler. The buttons do not change the label themselves. They
 * parse its current value and hand it to addNum or delNum, so the owner decides the new count and
 * writes it back with setNumber. Tapping the label opens NumberDialog for direct entry, and the
 * confirmed text is written to the label before setNum receives it as an int.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.NumberDialog;

public class ConfirmOrderCalculateView extends LinearLayout implements View.OnClickListener{

    /**
     * Each view keeps its own callback, so several steppers on one screen report to their own
     * items.
     */
    public OnCalculateCallBack onCalculateCallBack;
    private TextView number;

    public ConfirmOrderCalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate_confirmorder, this);
        number = findViewById(R.id.calculate_number);
        number.setOnClickListener(this);
        findViewById(R.id.calculate_add).setOnClickListener(this);
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    /**
     * Only the buttons are hidden; the label keeps its listener and can still open the number
     * dialog.
     */
    public void onlyShowNum(){
        findViewById(R.id.calculate_add).setVisibility(GONE);
        findViewById(R.id.calculate_minus).setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        try {
            // Parsing comes first for every tap, so a label that is not an integer, such as an
            // empty string, throws here and the outer catch drops the tap, including a tap meant
            // to open the dialog.
            int num=Integer.valueOf(number.getText().toString());
            switch (view.getId()) {
                case R.id.calculate_minus:
                    // Passes the current value, not the decremented one; e.g. with "3" shown,
                    // delNum receives 3 and the owner must set "2".
                    onCalculateCallBack.delNum(num);
                    break;
                case R.id.calculate_add:
                    onCalculateCallBack.addNum(num);
                    break;
                case R.id.calculate_number:
                    // The dialog starts from the label's current text.
                    new NumberDialog(getContext(), number.getText().toString()) {
                        @Override
                        public void onAffirm(String str) {
                            number.setText(str);
                            // If the entered text does not parse, the label still shows it, but
                            // setNum is skipped.
                            try {
                                onCalculateCallBack.setNum(Integer.parseInt(str));
                            } catch (Exception ex) {
                            }
                        }
                    }.show();
                    break;
            }
        }catch (Exception e){

        }
    }

    public void setNumber(String num) {
        number.setText(num);
    }

    public String getNumber() {
        return number.getText().toString();
    }

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    public static abstract class OnCalculateCallBack {
        public abstract void setNum(int num);

        public abstract void addNum(int num);

        public abstract void delNum(int num);
    }

    public void setOnAddClickListener() {
        findViewById(R.id.calculate_add).setOnClickListener(this);
    }

    /**
     * Without a listener, add taps do nothing until setOnAddClickListener restores it; the minus
     * pair below works the same way.
     */
    public void setOnAddClickNull() {
        findViewById(R.id.calculate_add).setOnClickListener(null);
    }

    public void setOnDelClickNull() {
        findViewById(R.id.calculate_minus).setOnClickListener(null);
    }

    public void setOnDelClickListener() {
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }
}
