/*
 * Bottom picker whose layout and listeners are set in onCreate, not in the constructor, so its
 * views exist only once the dialog is created. Every click, cancel included, ends by dismissing
 * it, after any onSex call.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.lc.fantaxiapp.R;

/**
 * Bottom dialog that offers man or woman. Subclasses get the choice ("1" man, "2" woman); cancel only closes.
 */
public abstract class SexDialog extends BaseDialog implements View.OnClickListener {

    public SexDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.sex_man).setOnClickListener(this);
        findViewById(R.id.sex_woman).setOnClickListener(this);
        findViewById(R.id.sex_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sex_man:
                onSex("1");
                break;
            case R.id.sex_woman:
                onSex("2");
                break;
            default:
                break;
        }
        // Runs after onSex, so the subclass handles the choice while the dialog is still open.
        dismiss();
    }

    protected abstract void onSex(String sex);
}
