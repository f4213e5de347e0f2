/*
 * Keeps a count in a TextView that runs from 1 up to max, changed by the minus and plus buttons or
 * by typing it into a NumberDialog. All three taps go through one onClick that switches on the
 * view id. getNumber parses the shown text, so every path writes only whole numbers there. max
 * starts with no practical limit until setMax lowers it.
 */
package com.lc.fantaxiapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.NumberDialog;

/**
 * The number to buy: minus, the number and plus, kept from 1 to the stock. Tapping the number opens a
 * NumberDialog.
 */
public class CalculateView extends LinearLayout implements View.OnClickListener {

    private final TextView number;
    /**
     * The upper bound on the count; Integer.MAX_VALUE means no stock limit has been set yet.
     */
    private int max = Integer.MAX_VALUE;

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate, this);
        number = findViewById(R.id.calculate_number);
        number.setOnClickListener(this);
        findViewById(R.id.calculate_add).setOnClickListener(this);
        findViewById(R.id.calculate_minus).setOnClickListener(this);
    }

    public int getNumber() {
        return Integer.parseInt(number.getText().toString());
    }

    /** The stock: the number may not pass it (and drops to it). */
    public void setMax(int max) {
        this.max = max;
        // Only a count above the new max changes: showing 5, setMax(3) shows 3, and setMax(0)
        // shows 1 because the count never drops below 1.
        if (getNumber() > max) number.setText(String.valueOf(Math.max(1, max)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calculate_minus:
                // Minus stops at 1, so the count never reaches 0.
                if (getNumber() > 1) number.setText(String.valueOf(getNumber() - 1));
                break;
            case R.id.calculate_add:
                // At max, plus leaves the count as it is and shows a short toast.
                if (getNumber() < max) {
                    number.setText(String.valueOf(getNumber() + 1));
                } else {
                    Toast.makeText(getContext(), "库存不足", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.calculate_number:
                // The dialog opens with the current count as its text.
                new NumberDialog(getContext(), number.getText().toString()) {
                    @Override
                    public void onAffirm(String str) {
                        try {
                            int n = Integer.parseInt(str);
                            // Only a whole number from 1 to max is accepted; with max 5, "7" or
                            // "abc" leaves the count unchanged and shows the prompt with the range
                            // 1 to 5.
                            if (n >= 1 && n <= max) {
                                number.setText(str);
                                return;
                            }
                        } catch (NumberFormatException e) {
                            // not a number: falls through to the prompt
                        }
                        Toast.makeText(getContext(), "请输入1到" + max + "之间的数量", Toast.LENGTH_SHORT).show();
                    }
                }.show();
                break;
        }
    }
}
