/*
 * Bottom-anchored picture-source chooser: tapping the camera or album entry calls the matching
 * abstract hook, and every tap, including cancel, closes the dialog.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.fantaxiapp.R;

public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {
    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head);
        Window window = getWindow();
        window.getAttributes();
        // The keyboard does not resize or pan this window, and gravity places the sheet at the
        // bottom of the screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.BOTTOM);
        this.findViewById(R.id.head_album).setOnClickListener(this);
        this.findViewById(R.id.head_camera).setOnClickListener(this);
        this.findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The cancel id falls to default, so it only reaches the dismiss below.
        switch (view.getId()) {
            case R.id.head_camera:
                onCamera();
                break;
            case R.id.head_album:
                onAlbum();
                break;
            default:
                break;
        }
        // Runs after any hook call, so subclasses start camera or album work with the dialog
        // already closing.
        dismiss();
    }

    /**
     * 相机
     */
    protected abstract void onCamera();

    /**
     * 相册
     */
    protected abstract void onAlbum();
}
