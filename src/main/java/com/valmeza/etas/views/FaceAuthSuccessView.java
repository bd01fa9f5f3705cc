/*
 * An animated success mark. Calling setOnFinishListener runs a 600 ms animator whose progress goes
 * from 0 to 1. onDraw turns that progress into a partial circle and then a two-stroke check mark,
 * and the listener fires at the end.
 */
package com.valmeza.etas.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Face success mark: a circle of the given radius drawn round, then a check mark inside it.
 * Setting the finish listener starts the drawing; the listener runs when it is complete.
 */
public class FaceAuthSuccessView extends View {

    public interface OnFinishListener {
        void onFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path check = new Path();
    private int radius;
    /**
     * Animation progress from 0 to 1; while it is 0, nothing is drawn.
     */
    private float progress;

    public FaceAuthSuccessView(Context context) {
        this(context, null);
    }

    public FaceAuthSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.WHITE);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Each call starts a new animation. Setting a null listener still plays the animation, just
     * without a callback.
     */
    public void setOnFinishListener(final OnFinishListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Progress is pinned to 1 so the final frame shows the complete mark before the
                // listener runs.
                progress = 1f;
                invalidate();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a positive radius, or before any animation has started, the view stays blank.
        if (radius <= 0 || progress <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is shrunk by the stroke width so that the stroke, which extends half its
        // width outward, stays inside the requested radius.
        float r = radius - paint.getStrokeWidth();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        // the first 70% draws the circle, the rest the check mark
        float circle = Math.min(1f, progress / 0.7f);
        // The arc starts at the top (-90°). For example, progress 0.35 gives a circle fraction of
        // 0.5, which is a 180° arc.
        canvas.drawArc(oval, -90f, 360f * circle, false, paint);
        if (progress > 0.7f) {
            // Progress 0.85 gives a mark value of 0.5. That reaches the else branch with t = 0, so
            // only the first stroke is drawn, ending at the bend.
            float mark = (progress - 0.7f) / 0.3f;
            // The path is rebuilt on every frame because it only grows toward the current point.
            check.reset();
            check.moveTo(cx - r * 0.45f, cy);
            float midX = cx - r * 0.1f;
            float midY = cy + r * 0.35f;
            if (mark < 0.5f) {
                float t = mark * 2f;
                check.lineTo(cx - r * 0.45f + (midX - (cx - r * 0.45f)) * t, cy + (midY - cy) * t);
            } else {
                float t = (mark - 0.5f) * 2f;
                check.lineTo(midX, midY);
                // The second stroke runs from the bend to the upper-right point (cx + 0.45r, cy -
                // 0.3r).
                check.lineTo(midX + (cx + r * 0.45f - midX) * t, midY + (cy - r * 0.3f - midY) * t);
            }
            canvas.drawPath(check, paint);
        }
    }
}
