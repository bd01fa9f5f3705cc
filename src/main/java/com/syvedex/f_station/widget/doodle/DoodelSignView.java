/*
 * Lets the user draw freehand strokes that stay on screen. dispatchTouchEvent sends touches to a
 * TouchGestureDetector, whose down, scroll and up callbacks each build on one Path per stroke in
 * paths and call invalidate. onDraw then paints every stored Path with the one shared red paint.
 */
package com.syvedex.f_station.widget.doodle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.TouchGestureDetector;

/**
 * 自定义手绘涂鸦签字控件
 */
public class DoodelSignView extends View {

    public Paint paint; // 画笔
    public Path currentPath; // 当前路径
    public List<Path> paths; // 所有路径
    public float lastX, lastY; // 上一次的坐标

    public DoodelSignView(Context context) {
        super(context);
        init();
    }

    public DoodelSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoodelSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20f);
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        paths = new ArrayList<>();

        // gestureDetector is created here, and every constructor calls init, so it is set before
        // any event reaches dispatchTouchEvent.
        gestureDetector = new TouchGestureDetector(getContext(), new TouchGestureDetector.Callback() {

            @Override
            public void onTouchDown(MotionEvent e) {
                currentPath = new Path(); // 当前路径
                paths.add(currentPath); // 把路径添加
                currentPath.moveTo(e.getX(), e.getY()); // 当前路径移动到事件的位置
                lastX = e.getX(); // 把上一次的 X 坐标设置为当前的 X 坐标
                lastY = e.getY(); // 把上一次的 Y 坐标设置为当前的 Y 坐标
                invalidate();// 会触发重新绘制
            }

            @Override
            public void onTouchUp(MotionEvent e) {
                // Ends the stroke at the midpoint between the last point and the up point, then
                // clears currentPath. onScroll and onTouchUp both depend on an earlier onTouchDown
                // having set currentPath.
                currentPath.quadTo(lastX, lastY, (e.getX() + lastX) / 2, (e.getY() + lastY) / 2);
                currentPath = null;
                invalidate();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Smooths the line by curving to the midpoint of the last and new points, with the
                // last point as control. For example, from last (10,10) and new (30,20) it curves
                // to (20,15).
                currentPath.quadTo(lastX, lastY, (e2.getX() + lastX) / 2, (e2.getY() + lastY) / 2);
                lastX = e2.getX();
                lastY = e2.getY();
                invalidate();
                return true;
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {

        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    public TouchGestureDetector gestureDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the detector returns false, the event goes through normal View dispatch; otherwise
        // it counts as consumed.
        if (!gestureDetector.onTouchEvent(ev)) {
            return super.dispatchTouchEvent(ev);
        }
        return true;
    }
}
