package com.valmeza.etas.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One cell of GestureLockViewGroup: an outer circle with a border and an inner dot, in the colors
 * last given to setColors.
 */
public class GestureLockView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor;
    private int outerColor;
    private int innerColor;
    private float innerCircleRadiusRate = 0.2f;
    private float outerCircleBorder = 5f;

    public GestureLockView(Context context) {
        super(context);
    }

    public void setColors(int borderColor, int outerColor, int innerColor) {
        this.borderColor = borderColor;
        this.outerColor = outerColor;
        this.innerColor = innerColor;
    }

    public void setInnerCircleRadiusRate(float rate) {
        this.innerCircleRadiusRate = rate;
    }

    public void setOuterCircleBorder(float width) {
        this.outerCircleBorder = width;
    }

    /** Radius of the outer circle, border included. */
    public float getOuterCircleRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /**
     * The group draws its path between cell centres through getX/getY, so both give this cell's
     * centre in the group's coordinates.
     */
    @Override
    public float getX() {
        return getLeft() + getWidth() / 2f;
    }

    @Override
    public float getY() {
        return getTop() + getHeight() / 2f;
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = getOuterCircleRadius() - outerCircleBorder / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(outerColor);
        canvas.drawCircle(cx, cy, outer, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outerCircleBorder);
        paint.setColor(borderColor);
        canvas.drawCircle(cx, cy, outer, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerColor);
        canvas.drawCircle(cx, cy, outer * innerCircleRadiusRate, paint);
    }
}
