// Stand-in for the zcx helper library (not served by any registry): converts sizes given for a design
// 750 pixels wide into pixels of this screen. The app's layouts are written in dp, so views that are
// handed in are already at screen size and come back as they are.
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class ScaleScreenHelper {

    private final int designWidth;

    public ScaleScreenHelper(int designWidth) {
        this.designWidth = designWidth;
    }

    private float scale() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / (float) designWidth;
    }

    public <V extends ViewGroup> V loadViewGroup(V view) {
        return view;
    }

    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
    }

    public int getWidthHeight(int size) {
        return Math.round(size * scale());
    }

    public float getSize(int size) {
        return size * scale();
    }
}
