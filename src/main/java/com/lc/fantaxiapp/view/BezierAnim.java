/*
 * Animates a round dot along a quadratic Bezier curve inside this FrameLayout, from one view's
 * centre to another's. The endpoints come from window positions, made relative to this overlay,
 * and the control point is lifted above both endpoints so the path arcs upward. Once the 500 ms
 * animation ends, the dot is removed and the callback runs.
 */
package com.lc.fantaxiapp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An overlay in which a dot flies on a curve from one view to another (the add-to-cart animation).
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Flies a dot of the given colour from the centre of start to the centre of end, then calls done. */
    public void startCart(View start, View end, int color, final Runnable done) {
        int[] self = new int[2], from = new int[2], to = new int[2];
        getLocationInWindow(self);
        start.getLocationInWindow(from);
        end.getLocationInWindow(to);
        // Subtracting this overlay's window position puts both centres in its own coordinates,
        // which the dot's translation uses.
        final float x0 = from[0] - self[0] + start.getWidth() / 2f, y0 = from[1] - self[1] + start.getHeight() / 2f;
        final float x2 = to[0] - self[0] + end.getWidth() / 2f, y2 = to[1] - self[1] + end.getHeight() / 2f;
        // The control point sits midway across and 200 px above the higher endpoint (smaller y),
        // so the dot rises before it falls.
        final float x1 = (x0 + x2) / 2, y1 = Math.min(y0, y2) - 200;
        final View dot = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        dot.setBackground(shape);
        // The dot is 30 px square, added at the overlay's top-left corner, and moved only by
        // translation.
        final int size = 30;
        addView(dot, new LayoutParams(size, size));
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float t = (float) a.getAnimatedValue(), u = 1 - t;
                // Quadratic Bezier with u = 1 - t, shifted by half the dot size so the dot's
                // centre follows the curve; with x0 = 100 and x2 = 500, x1 = 300, and at t = 0.5 x
                // = 25 + 150 + 125 = 300.
                dot.setTranslationX(u * u * x0 + 2 * u * t * x1 + t * t * x2 - size / 2f);
                dot.setTranslationY(u * u * y0 + 2 * u * t * y1 + t * t * y2 - size / 2f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The dot is removed before done runs, so the callback sees the overlay without
                // it; a null done is skipped.
                removeView(dot);
                if (done != null) done.run();
            }
        });
        animator.start();
    }
}
