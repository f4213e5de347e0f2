// Stand-in for MPAndroidChart 3.x (chart renderer, not served by any registry): a plain chart that keeps its data
// and draws it simply.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
