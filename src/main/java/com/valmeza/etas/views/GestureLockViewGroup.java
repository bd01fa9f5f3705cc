/*
 * Lays out a gridSize × gridSize grid of GestureLockView cells with RelativeLayout rules, turns a
 * finger drag into an ordered list of selected cell ids, and draws lines joining the selected
 * cells. onTouchEvent sends DOWN, MOVE and UP to onTouchDown, onTouchMove and onTouchUp, which
 * update selectedIds, lastTouch and the touching/finished flags, then invalidate so dispatchDraw
 * recolors the cells and draws the segments and the trailing line. setPattern recolors the cells
 * and the line paint for a DisplayMode, and setPatternDelayed runs it later through resetTask. On
 * finger lift the listener receives the selectedIds list itself, which the next touch-down clears.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.GestureColorRes;
import unnamed.StyleAttrs;

public class GestureLockViewGroup extends RelativeLayout {
    /**
     * Color triples (border, outer, inner) for the unselected, selected and wrong states; the
     * constructor loads resource defaults, and readAttributes replaces each one only when the XML
     * sets it.
     */
    public int unselectInnerColor;
    public int unselectOuterColor;
    public int unselectBorderColor;
    public int selectInnerColor;
    public int selectOuterColor;
    public int selectBorderColor;
    public int wrongInnerColor;
    public int wrongOuterColor;
    public int wrongBorderColor;
    public float innerRadiusRate;
    public float outerBorderWidth;
    /**
     * Multiplier on the derived stroke width in initCells; the default is 0.05f * 100 = 5.
     */
    public float pathWidthRate;
    /**
     * When true, segments run between the cells' getX/getY points in inner colors; when false,
     * lines are trimmed by the outer circle radius and use border colors.
     */
    public boolean pathInCircle;
    /**
     * Ratio of cell size to gap: each gap is cellSize / spacingRatio.
     */
    public double spacingRatio;

    /**
     * Index i holds the cell whose id is i + 1; null until the first onMeasure.
     */
    public GestureLockView[] cells;
    public Path path;
    public Paint paint;
    public int cellSize;
    /**
     * Position of the last MOVE in this view's pixels, used as the free end of the trailing line.
     */
    public Point lastTouch;

    public OnPatternListener listener;
    public int gridSize;
    public boolean showPath;
    /**
     * Ids from 1 to gridSize * gridSize in selection order; onTouchMove drops any id it adds
     * twice, so each id appears at most once.
     */
    public List<Integer> selectedIds;
    /**
     * Null until the first setPattern call; dispatchDraw draws no lines while it is DEFAULT.
     */
    public DisplayMode pattern;
    public boolean touching;
    public boolean finished;
    public Handler handler;
    public Runnable resetTask;
    public DisplayMode delayedPattern;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        unselectInnerColor = getResources().getColor(GestureColorRes.gesture_unselect_inner_circle_color);
        unselectOuterColor = getResources().getColor(GestureColorRes.gesture_unselect_outer_circle_color);
        unselectBorderColor = getResources().getColor(GestureColorRes.gesture_unselect_outer_circle_border_color);

        selectInnerColor = getResources().getColor(GestureColorRes.gesture_select_inner_circle_color);
        selectOuterColor = getResources().getColor(GestureColorRes.gesture_select_outer_circle_color);
        selectBorderColor = getResources().getColor(GestureColorRes.gesture_select_outer_circle_border_color);

        wrongInnerColor = getResources().getColor(GestureColorRes.gesture_wrong_inner_circle_color);
        wrongOuterColor = getResources().getColor(GestureColorRes.gesture_wrong_outer_circle_color);
        wrongBorderColor = getResources().getColor(GestureColorRes.gesture_wrong_outer_circle_border_color);

        innerRadiusRate = 0.2f;
        outerBorderWidth = 5f;
        pathWidthRate = 0.05f * 100;
        pathInCircle = false;

        spacingRatio = 1.4;
        lastTouch = new Point();

        gridSize = 3;
        showPath = true;
        selectedIds = new ArrayList<Integer>();
        touching = false; // 还在触摸过程
        finished = true; // set once the gesture has ended

        handler = new Handler();
        resetTask = new Runnable() {
            @Override
            public void run() {
                setPattern(delayedPattern);
            }
        };

        // Attributes override the resource defaults set above, and initPaint must run before the
        // first onMeasure, because initCells sets the stroke width on paint.
        readAttributes(context, attrs); // 读取属性
        initPaint();
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /**
     * Cells are built from the first measured width only; later passes keep the existing cells.
     * Until that first pass cells is null, while setPattern and dispatchDraw iterate it. They are
     * built before the group measures, so the new cells are measured and placed in the same pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        initCells(w, h);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp();
                break;
            default:
                break;
        }

        // 重绘
        invalidate();
        // Returning true claims the gesture, so the MOVE and UP events that follow DOWN are
        // delivered to this view.
        return true;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Each getter falls back to the current field value, so attributes left unset keep the
        // defaults; spacingRatio and showPath are not read here.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleAttrs.GestureLockViewGroup);

        selectInnerColor = a.getColor(StyleAttrs.GestureLockViewGroup_select_inner_circle_color, selectInnerColor);
        selectOuterColor = a.getColor(StyleAttrs.GestureLockViewGroup_select_outer_circle_color, selectOuterColor);
        selectBorderColor = a.getColor(StyleAttrs.GestureLockViewGroup_select_outer_circle_border_color, selectBorderColor);

        unselectInnerColor = a.getColor(StyleAttrs.GestureLockViewGroup_unselect_inner_circle_color, unselectInnerColor);
        unselectOuterColor = a.getColor(StyleAttrs.GestureLockViewGroup_unselect_outer_circle_color, unselectOuterColor);
        unselectBorderColor = a.getColor(StyleAttrs.GestureLockViewGroup_unselect_outer_circle_border_color, unselectBorderColor);

        wrongInnerColor = a.getColor(StyleAttrs.GestureLockViewGroup_wrong_inner_circle_color, wrongInnerColor);
        wrongOuterColor = a.getColor(StyleAttrs.GestureLockViewGroup_wrong_outer_circle_color, wrongOuterColor);
        wrongBorderColor = a.getColor(StyleAttrs.GestureLockViewGroup_wrong_outer_circle_border_color, wrongBorderColor);

        innerRadiusRate = a.getFloat(StyleAttrs.GestureLockViewGroup_inner_circle_radius_rate, innerRadiusRate);
        outerBorderWidth = a.getDimension(StyleAttrs.GestureLockViewGroup_outer_circle_border_width, outerBorderWidth);
        pathWidthRate = a.getFloat(StyleAttrs.GestureLockViewGroup_path_width_rate, pathWidthRate);
        pathInCircle = a.getBoolean(StyleAttrs.GestureLockViewGroup_path_in_circle, pathInCircle);
        gridSize = a.getInt(StyleAttrs.GestureLockViewGroup_gesture_grid_size, gridSize);

        a.recycle();
    }

    public final void initCells(float w, float h) {

        if (null == cells) {

            cells = new GestureLockView[gridSize * gridSize];

            // 计算单元格尺寸
            cellSize = (int) (w * spacingRatio * 1.0 / ((spacingRatio + 1.0) * gridSize + 1.0));
            // Solving w = n*c + (n+1)*c/r for c gives the formula above; with w = 1080, r = 1.4
            // and n = 3, c = 1512 / 8.2 = 184 and the gap is 184 / 1.4 = 131, so 3*184 + 4*131 =
            // 1076 px.
            int marginPx = (int) (cellSize / spacingRatio);

            // 由路径相关rate计算路径宽度
            if (pathInCircle) {
                // (cellSize - border) / 2 is the radius inside the border; with cellSize 184,
                // border 5 and the defaults the stroke is 89.5 * 0.2 * 5 = 89.5 px, and the other
                // branch gives 5 * 5 = 25 px.
                float gestureRatio = (cellSize - outerBorderWidth) / 2;
                float pathBorderWidth = gestureRatio * innerRadiusRate;
                paint.setStrokeWidth(pathBorderWidth * pathWidthRate);
            } else {
                paint.setStrokeWidth(outerBorderWidth * pathWidthRate);
            }

            // 初始化手势单元格，添加到ViewGropu
            for (int i = 0; i < cells.length; i++) {
                cells[i] = new GestureLockView(getContext());
                // Every cell starts in the unselected colors; setPattern(DEFAULT) restores them
                // later.
                cells[i].setColors(unselectBorderColor, unselectOuterColor, unselectInnerColor);
                // setup params of this cell
                cells[i].setInnerCircleRadiusRate(innerRadiusRate);
                cells[i].setOuterCircleBorder(outerBorderWidth);
                // set id
                cells[i].setId(i + 1);
                // set position via RelativeLayout.LayoutParams
                LayoutParams lp = new RelativeLayout.LayoutParams(cellSize, cellSize);
                // 不是每行的第一个，设置left依赖于左边的child
                if (i % gridSize != 0) {
                    // Ids start at 1 so each can anchor a rule; a cell sits right of its left
                    // neighbour unless it starts a row, and below the cell gridSize earlier unless
                    // it is in the top row.
                    lp.addRule(RelativeLayout.RIGHT_OF, cells[i - 1].getId());
                }
                // 不是第一行设置top依赖上面的child
                if (i > gridSize - 1) {
                    lp.addRule(RelativeLayout.BELOW, cells[i - gridSize].getId());
                }
                // left、top、right、bottom 距离其余九宫格间距一致
                int leftMargin = i % gridSize == 0 ? marginPx : 0;
                int topMargin = i < gridSize ? marginPx : 0;
                // Only the first column gets a left margin and only the first row a top margin,
                // while every cell gets right and bottom margins, so each gap between cells, and
                // each outer edge, is a single marginPx.
                lp.setMargins(leftMargin, topMargin, marginPx, marginPx);
                addView(cells[i], lp);
            }
        }

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the lines end up on top of the cells.
        super.dispatchDraw(canvas);
        for (GestureLockView cell : cells) {
            cell.refresh();
        }

        // draw the links of touched cells
        if (!showPath || this.pattern == DisplayMode.DEFAULT)
            return;
        if (this.selectedIds.isEmpty())
            return;
        // Ids are 1-based, so the cell for an id is at index id - 1.
        GestureLockView start = cells[this.selectedIds.get(0) - 1];
        GestureLockView end = null;
        for (int k = 1; k < this.selectedIds.size(); k++) {
            end = cells[this.selectedIds.get(k) - 1];
            drawSegment(start, end, canvas, paint);
            start = end;
        }

        // add the last link line if exists
        if (this.touching && !this.finished) {
            // The trailing line follows the finger only after a MOVE and before UP.
            drawTail(start, lastTouch, canvas, paint);
        }

    }

    public final void drawSegment(GestureLockView start, GestureLockView end, Canvas canvas, Paint paint) {
        if (pathInCircle) {
            drawStraightLine(start, end, canvas, paint);
        } else {
            drawClippedLine(start, end, canvas, paint);
        }
    }

    public final void drawTail(GestureLockView start, Point end, Canvas canvas, Paint paint) {
        if (pathInCircle) {
            drawStraightTail(start, end, canvas, paint);
        } else {
            drawClippedTail(start, end, canvas, paint);
        }
    }

    public final void drawStraightTail(GestureLockView a, Point b, Canvas canvas, Paint paint) {
        // line from center to the end point
        canvas.drawLine(a.getX(), a.getY(), b.x, b.y, paint);
    }

    /**
     * lineStartRatio moves the start outward by the outer radius along the line; with radius 50
     * and the finger 200 px away, the line starts a quarter of the way out, and nothing is drawn
     * while the finger is within the radius.
     */
    public final void drawClippedTail(GestureLockView a, Point b, Canvas canvas, Paint paint) {
        float destAndSource = distance(a.getX(), a.getY(), b.x, b.y);
        float lineStartRatio = a.getOuterCircleRadius() / destAndSource;
        float lineStartX = a.getX() + (b.x - a.getX()) * lineStartRatio;
        float lineStartY = a.getY() + (b.y - a.getY()) * lineStartRatio;
        // line from circle to the end point
        if (destAndSource > a.getOuterCircleRadius()) {
            canvas.drawLine(lineStartX, lineStartY, b.x, b.y, paint);
        }
    }

    public final void drawStraightLine(GestureLockView a, GestureLockView b, Canvas canvas, Paint paint) {
        // line from centers of a,b
        canvas.drawLine(a.getX(), a.getY(), b.getX(), b.getY(), paint);
    }

    /**
     * Trims a's outer radius from both ends; for a distance of 300 and radius 60 the line runs
     * from 20% to 80% of the way from a to b.
     */
    public final void drawClippedLine(GestureLockView a, GestureLockView b, Canvas canvas, Paint paint) {
        // line clipped by circles
        float destAndSource = distance(a.getX(), a.getY(), b.getX(), b.getY());
        float lineStartRatio = a.getOuterCircleRadius() / destAndSource;
        float lineEndRatio = (destAndSource - a.getOuterCircleRadius())
                / destAndSource;
        float lineStartX = a.getX() + (b.getX() - a.getX()) * lineStartRatio;
        float lineStartY = a.getY() + (b.getY() - a.getY()) * lineStartRatio;
        float lineEndX = a.getX() + (b.getX() - a.getX()) * lineEndRatio;
        float lineEndY = a.getY() + (b.getY() - a.getY()) * lineEndRatio;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
    }

    public final float distance(float x1, float y1, float x2, float y2) {

        return (float) Math.sqrt(Math.pow(Math.abs(x2 - x1), 2)
                + Math.pow(Math.abs(y2 - y1), 2));
    }

    /**
     * Returns the first cell whose shrunken box contains the point, or null when the point falls
     * in a gap or a margin.
     */
    public final GestureLockView getCellAt(int x, int y) {
        for (GestureLockView cell : cells) {
            if (isHitCell(cell, x, y))
                return cell;
        }
        return null;
    }

    /**
     * Duplicates are not checked here; onTouchMove removes any repeats after adding.
     */
    public final void addSelected(GestureLockView self) {
        this.selectedIds.add(self.getId());
        self.setColors(selectBorderColor, selectOuterColor, selectInnerColor);
    }

    /**
     * Gives the step direction from a to b: 1, -1, or 0 when equal.
     */
    public final int signOf(int a, int b) {
        if (b > a) {
            return 1;
        } else if (b < a) {
            return -1;
        } else {
            return 0;
        }
    }

    // Returns the id of the next cell lying between the last selected cell and the touched one, or -1.
    public final int getCrossedCell(int touched) {
        if (this.selectedIds == null || this.selectedIds.size() < 1)
            return -1;
        // Converts both ids to 0-based row and column; diffCol and diffRow are absolute distances,
        // because they are multiplied by their own sign.
        int lastZero = this.selectedIds.get(this.selectedIds.size() - 1) - 1;
        int goalZero = touched - 1;
        int lastCol = lastZero % this.gridSize;
        int lastRow = lastZero / this.gridSize;
        int goalCol = goalZero % this.gridSize;
        int goalRow = goalZero / this.gridSize;
        int dirCol = signOf(lastCol, goalCol);
        int dirRow = signOf(lastRow, goalRow);
        int diffCol = (goalCol - lastCol) * dirCol;
        int diffRow = (goalRow - lastRow) * dirRow;
        int min = diffCol > diffRow ? diffRow : diffCol;
        // An adjacent step in either axis crosses nothing; on a 3x3 grid, 1 to 8 (one column over,
        // two rows down) returns -1.
        if (diffCol == 1 || diffRow == 1)
            return -1;
        // A straight move steps one cell; on a 3x3 grid, 1 to 3 gives column 1, row 0, so id 2.
        if (dirCol == 0 || dirRow == 0) {
            lastCol += dirCol;
            lastRow += dirRow;
        } else { // diagonal
            // A diagonal step needs both distances to be multiples of min, with min above 1; 1 to
            // 9 on a 3x3 grid has diffs 2 and 2, which steps to id 5. On a 4x4 grid, 1 to 16 gives
            // 6, then 11.
            if (min <= 1 || (diffCol % min) != 0 || (diffRow % min) != 0)
                return -1;
            lastCol += (diffCol / min) * dirCol;
            lastRow += (diffRow / min) * dirRow;
        }
        return lastCol + lastRow * this.gridSize + 1;
    }

    public final boolean isHitCell(GestureLockView cell, int x, int y) {
        // Shrinks each side by 15% of cellSize; at cellSize 184 that is 27 px, leaving a central
        // hit box of 130 × 130 px.
        int innerTolerantRange = (int) (cellSize * 0.15);
        return x >= cell.getLeft() + innerTolerantRange
                && x <= cell.getRight() - innerTolerantRange
                && y >= cell.getTop() + innerTolerantRange
                && y <= cell.getBottom() - innerTolerantRange;
    }

    /**
     * Clears the previous chain and resets all cells to the unselected colors before the new
     * gesture begins.
     */
    public final void onTouchDown(float x, float y) {
        this.touching = false;
        this.finished = false;
        selectedIds.clear();
        path.reset();
        setPattern(DisplayMode.DEFAULT); // clear possible high light cell
        if (null != listener) {
            listener.onPatternCleared();
        }
    }

    public final void onTouchMove(float x, float y) {
        this.touching = true;
        int sx = (int) x;
        int sy = (int) y;

        // Recolors the selected cells on every move, which also swaps ERROR coloring back to
        // NORMAL once the finger moves.
        setPattern(DisplayMode.NORMAL);
        GestureLockView cell = getCellAt(sx, sy);
        if (cell != null) {
            int touched = cell.getId();
            if (!this.selectedIds.contains(touched)) {
                // add the unselected one to the chain
                int from = this.selectedIds.size();
                // Adds each crossed cell until getCrossedCell returns -1; each call measures from
                // the last added id, so the walk moves toward the touched cell one crossed cell at
                // a time.
                for (int crossed; -1 != (crossed = getCrossedCell(touched)); )
                    addSelected(this.cells[crossed - 1]);
                addSelected(cell);
                // Walks backward so a removal doesn't shift indexes not yet visited; for chain
                // [5,1], touching 9 adds 5 then 9, giving [5,1,5,9], and index 2 is dropped to
                // leave [5,1,9].
                for (int i = this.selectedIds.size() - 1; i >= from; i--) {
                    if (this.selectedIds.indexOf(this.selectedIds.get(i)) < i)
                        this.selectedIds.remove(i);
                }
            }
        }
        // Updated even when no cell is hit, so the trailing line tracks the finger across gaps.
        this.lastTouch.x = sx;
        this.lastTouch.y = sy;
    }

    public final void onTouchUp() {
        this.touching = false;
        this.finished = true;
        // An empty chain is not reported; cells keep their colors after the finger lifts until the
        // next DOWN or setPattern.
        if (null != listener && selectedIds.size() > 0) {
            listener.onPatternComplete(selectedIds);
        }
    }


    public final void initPaint() {
        // Round caps and joins make the separate segments meet without visible corners; the color
        // comes from setPattern and the width from initCells.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path = new Path();
    }


    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
    }

    public void setPattern(DisplayMode pattern) {

        // DEFAULT recolors every cell, while NORMAL and ERROR recolor only the selected ones and
        // leave the rest as they are.
        this.pattern = pattern;

        switch (pattern) {
            case DEFAULT:
                if (pathInCircle) {
                    paint.setColor(selectInnerColor);
                } else {
                    paint.setColor(selectBorderColor);
                }
                for (GestureLockView cell : cells) {
                    cell.setColors(unselectBorderColor, unselectOuterColor, unselectInnerColor);
                }
                break;
            case NORMAL:
                if (pathInCircle) {
                    paint.setColor(selectInnerColor);
                } else {
                    paint.setColor(selectBorderColor);
                }
                for (GestureLockView cell : cells) {
                    if (selectedIds.contains(cell.getId())) {
                        cell.setColors(selectBorderColor, selectOuterColor, selectInnerColor);
                    }
                }
                break;
            case ERROR:
                if (pathInCircle) {
                    paint.setColor(wrongInnerColor);
                } else {
                    paint.setColor(wrongBorderColor);
                }
                for (GestureLockView cell : cells) {
                    if (selectedIds.contains(cell.getId())) {
                        cell.setColors(wrongBorderColor, wrongOuterColor, wrongInnerColor);
                    }
                }
                break;
            default:
                break;
        }

        // postInvalidate schedules a redraw from any thread, which matters because resetTask runs
        // from the message queue.
        postInvalidate();
    }

    public void setPatternDelayed(DisplayMode pattern, long delayMillis) {
        delayedPattern = pattern;
        // Removing the earlier post first means only the most recent delayed mode is applied,
        // once.
        removeCallbacks(resetTask);
        postDelayed(resetTask, delayMillis);
    }

    /**
     * Removes the reset task from this view's queue, where setPatternDelayed posts it.
     */
    public void cancelPendingReset() {
        if (resetTask != null) {
            removeCallbacks(resetTask);
        }
    }

    public enum DisplayMode {

        /**
         * default status.
         */
        DEFAULT,

        /**
         * Pattern being drawn.
         */
        NORMAL,

        /**
         * wrong recorded pattern.
         */
        ERROR
    }

    public interface OnPatternListener {

        /**
         * A new pattern has begun.
         */
        void onPatternCleared();

        /**
         * The pattern was completed; receives the ids of the selected cells.
         */
        void onPatternComplete(List<Integer> selectedIds);
    }
}
