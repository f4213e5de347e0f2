// Stand-in for the AMap map view (com.amap.api.maps, a map renderer with native code: plain stand-in). It
// draws no tiles: a plain ground with the camera's centre and the markers' titles as text.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.MarkerOptions;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f, y = getHeight() / 2f;
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        for (MarkerOptions m : map.markers) {
            canvas.drawCircle(x, y, 10 * getResources().getDisplayMetrics().density, paint);
            if (m.getTitle() != null) canvas.drawText(m.getTitle(), x + 16 * getResources().getDisplayMetrics().density, y, paint);
        }
        if (map.center != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(map.center.latitude + ", " + map.center.longitude, 8, getHeight() - 8, paint);
        }
    }
}
