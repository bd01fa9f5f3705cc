/*
 * Draws a 3 × 3 dot preview of an entered pattern. setIndicator or clearIndicator replaces the
 * list of selected ids, and onDraw fills the dots whose id is in that list, in row-major order.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.GestureColorRes;

/**
 * Small 3 × 3 preview of the pattern being enrolled: the dots whose ids (1..9, as in
 * GestureLockViewGroup) are in the indicator are filled, the others outlined.
 */
public class GestureIndicatorGroup extends View {
    private static final int GRID_SIZE = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A copy of the caller's ids. Duplicates are harmless because only contains is checked.
     */
    private final List<Integer> selectedIds = new ArrayList<>();
    private final int selectedColor;
    private final int unselectedColor;

    public GestureIndicatorGroup(Context context) {
        this(context, null);
    }

    public GestureIndicatorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedColor = getResources().getColor(GestureColorRes.gesture_select_inner_circle_color);
        unselectedColor = getResources().getColor(GestureColorRes.gesture_unselect_outer_circle_border_color);
    }

    /**
     * A null list clears the preview, the same as clearIndicator.
     */
    public void setIndicator(List<Integer> ids) {
        selectedIds.clear();
        if (ids != null) {
            selectedIds.addAll(ids);
        }
        invalidate();
    }

    public void clearIndicator() {
        selectedIds.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Square cells are sized from the shorter side and anchored at the top left. A 90 × 120
        // view gives a cell of 30, a radius of 7.5 and a stroke of 1.875.
        float cell = Math.min(getWidth(), getHeight()) / (float) GRID_SIZE;
        float radius = cell / 4f;
        paint.setStrokeWidth(Math.max(1f, radius / 4f));
        for (int i = 0; i < GRID_SIZE * GRID_SIZE; i++) {
            float cx = cell * (i % GRID_SIZE) + cell / 2f;
            float cy = cell * (i / GRID_SIZE) + cell / 2f;
            // Index i maps to id i + 1, so id 1 is the top-left dot, id 5 the centre at (45, 45)
            // in that example, and id 9 the bottom-right dot.
            boolean selected = selectedIds.contains(i + 1);
            paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(selected ? selectedColor : unselectedColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
