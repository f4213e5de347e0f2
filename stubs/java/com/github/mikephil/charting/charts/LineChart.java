// Stand-in for MPAndroidChart 3.x (chart renderer, not served by any registry): a plain line chart that keeps its
// data and draws the first data set as a polyline with its point values and x-axis labels (no animation, no touch).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }

    private float px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getEntryCount() == 0) {
            return;
        }
        LineDataSet set = data.getDataSetByIndex(0);
        float labelSpace = px(xAxis.getTextSize()) * 2;
        float left = getPaddingLeft() + px(20), right = getWidth() - getPaddingRight() - px(20);
        float top = getPaddingTop() + px(set.getValueTextSize()) * 2, bottom = getHeight() - getPaddingBottom() - labelSpace;
        float maxX = xAxis.getAxisMinimum(), maxY = axisLeft.getAxisMinimum();
        for (int i = 0; i < set.getEntryCount(); i++) {
            maxX = Math.max(maxX, set.getEntryForIndex(i).getX());
            maxY = Math.max(maxY, set.getEntryForIndex(i).getY());
        }
        float spanX = Math.max(1f, maxX - xAxis.getAxisMinimum());
        float spanY = maxY - axisLeft.getAxisMinimum() <= 0 ? 1f : maxY - axisLeft.getAxisMinimum();
        Path line = new Path();
        float[] xs = new float[set.getEntryCount()], ys = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = left + (e.getX() - xAxis.getAxisMinimum()) / spanX * (right - left);
            ys[i] = bottom - (e.getY() - axisLeft.getAxisMinimum()) / spanY * (bottom - top);
            if (i == 0) line.moveTo(xs[i], ys[i]);
            else line.lineTo(xs[i], ys[i]);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xs[xs.length - 1], bottom);
            fill.lineTo(xs[0], bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(30);
            canvas.drawPath(fill, paint);
        }
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(Math.max(1f, px(set.getLineWidth())));
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xs.length; i++) {
            Entry e = set.getEntryForIndex(i);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(xs[i], ys[i], px(3), paint);
            if (set.getValueFormatter() != null) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(px(set.getValueTextSize()));
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, 0, null), xs[i], ys[i] - px(6), paint);
            }
            if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                paint.setColor(xAxis.getTextColor());
                paint.setTextSize(px(xAxis.getTextSize()));
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX(), xAxis), xs[i], bottom + labelSpace * 0.75f, paint);
            }
        }
    }
}
