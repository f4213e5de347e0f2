/*
 * Bottom dialog that builds and shows a two-level options picker of days and time slots using the
 * pickerview library, as soon as it is constructed. The constructor fills days and daySlots first
 * and only then calls initCustomOptionPicker, because setPicker reads both lists. The picker field
 * is then shared with the cancel-button listener inside the picker's own layout. The selection
 * callback receives the chosen indexes but does nothing with them.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.fantaxiapp.R;

import java.util.ArrayList;
import java.util.List;

public class TcsdDialog extends BaseDialog {

    /**
     * Assigned once in initCustomOptionPicker. The cancel listener reads it only when a click
     * arrives, and by then build() has already returned and the assignment is done.
     */
    private OptionsPickerView pvCustomOptions;
    private List<String> days = new ArrayList<>();
    /**
     * Second-level options; index i holds the slots shown for day i, so it must stay the
     * same length as days.
     */
    private List<List<String>> daySlots = new ArrayList<>();
    /**
     * Every daySlots entry points at this one list, so all days show the same slots; after the
     * constructor it holds 16 entries.
     */
    private List<String> slots = new ArrayList<>();

    public TcsdDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tcsd_time);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
        // This second call replaces the CENTER gravity set just above, so the dialog window ends
        // up anchored to the bottom.
        getWindow().setGravity(Gravity.BOTTOM);

        // Each of the 16 blocks below appends one day label to days and one reference to the
        // shared slots list to daySlots, so the two lists stay the same length. Every block's slot
        // lands in that same slots list.
        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");
        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");
        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");
        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");
        days.add("今天2018-06-18|周二");
        daySlots.add(slots);
        slots.add("16:30-17:00");

        // Runs last, after both lists are full. It shows the picker immediately, so constructing
        // this dialog is enough to put the picker on screen.
        initCustomOptionPicker();
    }

    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The id is looked up inside the inflated picker layout v, not in the
                        // dialog's own content view, so the cancel view must exist in
                        // dialog_tcsd_time.
                        final TextView tvCancel = v.findViewById(R.id.dialog_tv_cancle);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The picker is a dialog of its own, so cancel closes it.
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .build();
        // Two-level picker: 16 days, each paired with the daySlots entry at the same index.
        pvCustomOptions.setPicker(days, daySlots);
        pvCustomOptions.show();
    }
}
