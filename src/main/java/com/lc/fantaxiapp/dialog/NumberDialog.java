/*
 * Input dialog: the constructor fills the field with the given text; affirm passes the trimmed
 * text to the subclass's onAffirm and then closes, and cancel only closes.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lc.fantaxiapp.R;

/**
 * Asks for a number, starting with the given text; affirm hands the typed text to onAffirm.
 */
public abstract class NumberDialog extends BaseDialog implements View.OnClickListener {

    private final EditText input;

    public NumberDialog(Context context, String number) {
        super(context);
        setContentView(R.layout.dialog_number);
        input = findViewById(R.id.number_input);
        input.setText(number);
        // Puts the cursor after the prefilled text, so typing appends to it.
        input.setSelection(input.getText().length());
        findViewById(R.id.number_cancel).setOnClickListener(this);
        findViewById(R.id.number_affirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.number_affirm) {
            // Trimmed, so an entry of only spaces arrives as an empty string; nothing here checks
            // that the text is a number.
            onAffirm(input.getText().toString().trim());
        }
        dismiss();
    }

    public abstract void onAffirm(String str);
}
