// Stand-in for ConsecutiveScroller's ConsecutiveScrollerLayout (not served): a vertical LinearLayout that
// scrolls its children as one column. Children are measured at their full height, except lists (children
// that scroll their own content, e.g. RecyclerView), which get at most the layout's height: scrolling moves
// the layout until a list's top reaches the top, then the list's rows, then the layout on past the list
// (so a list's own scrollToPosition shows that row once the list is at the top). Children marked
// app:layout_isSticky="true" stick below the top (plus setStickyOffset / app:stickyOffset) once scrolled
// past it; with app:isPermanent="true" the stuck ones stack, otherwise the last one passed stays and pushes
// nothing. Listeners: vertical scroll, sticky view change, permanent sticky list change.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import androidx.core.view.ScrollingView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub has no nested scrolling, unlike the library's ConsecutiveScrollerLayout, which takes
 * part in nested scrolling with its parents and children. Here it only handles touches itself and
 * scrolls lists by calling their scrollBy.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {
  public static final int SCROLL_STATE_IDLE = 0;
  public static final int SCROLL_STATE_DRAGGING = 1;
  public static final int SCROLL_STATE_SETTLING = 2;

  private final OverScroller scroller;
  private final int touchSlop;
  private final int minFlingVelocity;
  private final int maxFlingVelocity;
  private VelocityTracker velocityTracker;
  private float downY;
  private float lastY;
  private boolean dragging;
  private int scrollState = SCROLL_STATE_IDLE;
  private int lastFlingY;
  private int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
  private boolean permanent;
  private int stickyOffset;
  private View currentSticky;
  private List<View> currentPermanent = Collections.emptyList();
  private final List<View> drawOrder = new ArrayList<>();
  private OnScrollChangeListener onVerticalScrollChangeListener;
  private OnStickyChangeListener onStickyChangeListener;
  private OnPermanentStickyChangeListener onPermanentStickyChangeListener;

  public ConsecutiveScrollerLayout(Context context) {
    this(context, null);
  }

  public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    scroller = new OverScroller(context);
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    setChildrenDrawingOrderEnabled(true);
    if (attrs != null) {
      for (int i = 0; i < attrs.getAttributeCount(); i++) {
        String name = attrs.getAttributeName(i);
        int attr = attrs.getAttributeNameResource(i);
        if (attr == 0 || !("isPermanent".equals(name) || "stickyOffset".equals(name))) {
          continue;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
        if ("isPermanent".equals(name)) {
          permanent = a.getBoolean(0, false);
        } else {
          stickyOffset = a.getDimensionPixelSize(0, 0);
        }
        a.recycle();
      }
    }
  }

  public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
    onVerticalScrollChangeListener = listener;
  }

  public void setOnStickyChangeListener(OnStickyChangeListener listener) {
    onStickyChangeListener = listener;
  }

  public void setOnPermanentStickyChangeListener(OnPermanentStickyChangeListener listener) {
    onPermanentStickyChangeListener = listener;
  }

  /** The distance from the top at which sticky views stop. */
  public void setStickyOffset(int offset) {
    stickyOffset = offset;
    updateSticky();
  }

  /** Scrolls so that the child's top is at the top (as far as the content allows). */
  public void scrollToChild(View child) {
    if (child == null || child.getParent() != this) {
      return;
    }
    scroller.forceFinished(true);
    scrollTo(0, child.getTop());
  }

  private int maxScrollY() {
    int bottom = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        bottom = Math.max(bottom, child.getBottom() + ((MarginLayoutParams) child.getLayoutParams()).bottomMargin);
      }
    }
    return Math.max(0, bottom + getPaddingBottom() - getHeight());
  }

  @Override
  public void scrollTo(int x, int y) {
    super.scrollTo(0, Math.max(0, Math.min(y, maxScrollY())));
  }

  private static boolean isList(View child) {
    return child instanceof ScrollingView && child.getVisibility() != GONE;
  }

  /** The list whose top is at the layout's top: the column's scroll goes through its rows. */
  private View dockedList() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (isList(child) && child.getTop() == getScrollY()) {
        return child;
      }
    }
    return null;
  }

  /**
   * Scrolls the column by dy (down when positive): a docked list scrolls its rows while it can, the
   * layout moves otherwise and stops at the next list's top. Returns whether anything moved.
   */
  private boolean scrollColumn(int dy) {
    boolean moved = false;
    while (dy != 0) {
      int dir = dy > 0 ? 1 : -1;
      View list = dockedList();
      if (list != null && list.canScrollVertically(dir)) {
        int before = ((ScrollingView) list).computeVerticalScrollOffset();
        list.scrollBy(0, dy);
        moved = true;
        int rest = dy - (((ScrollingView) list).computeVerticalScrollOffset() - before);
        if (list.canScrollVertically(dir) || rest * dir <= 0) {
          return true;
        }
        dy = rest;
        continue;
      }
      int y = getScrollY();
      int stop = dir > 0 ? maxScrollY() : 0;
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        int top = child.getTop();
        if (isList(child) && (dir > 0 ? top > y && top < stop : top < y && top > stop)) {
          stop = top;
        }
      }
      int target = dir > 0 ? Math.min(y + dy, stop) : Math.max(y + dy, stop);
      if ((target - y) * dir <= 0) {
        return moved;
      }
      scrollTo(0, target);
      moved = true;
      dy -= target - y;
    }
    return moved;
  }

  @Override
  protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
      int parentHeightMeasureSpec, int heightUsed) {
    boolean bounded = isList(child) && MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED;
    super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed,
        bounded ? heightSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    heightSpec = heightMeasureSpec;
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
        ? getMeasuredHeight() : MeasureSpec.getSize(heightMeasureSpec);
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
      height = Math.min(height, getMeasuredHeight());
    }
    setMeasuredDimension(getMeasuredWidth(), height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    scrollTo(0, getScrollY());
    updateSticky();
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    updateSticky();
    if (onVerticalScrollChangeListener != null) {
      onVerticalScrollChangeListener.onScrollChange(this, t, oldt, scrollState);
    }
  }

  private void updateSticky() {
    int line = getScrollY() + stickyOffset;
    List<View> stuck = new ArrayList<>();
    int stackTop = line;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      if (!lp.isSticky) {
        continue;
      }
      child.setTranslationY(0);
      if (child.getVisibility() == GONE) {
        continue;
      }
      if (child.getTop() < (permanent ? stackTop : line)) {
        stuck.add(child);
        if (permanent) {
          child.setTranslationY(stackTop - child.getTop());
          stackTop += child.getHeight();
        }
      }
    }
    View sticky = stuck.isEmpty() ? null : stuck.get(stuck.size() - 1);
    if (!permanent && sticky != null) {
      sticky.setTranslationY(line - sticky.getTop());
    }
    drawOrder.clear();
    drawOrder.addAll(permanent ? stuck : (sticky == null ? Collections.<View>emptyList() : Collections.singletonList(sticky)));
    invalidate();
    if (sticky != currentSticky) {
      View old = currentSticky;
      currentSticky = sticky;
      if (onStickyChangeListener != null) {
        onStickyChangeListener.onStickyChange(old, sticky);
      }
    }
    if (!stuck.equals(currentPermanent)) {
      currentPermanent = stuck;
      if (onPermanentStickyChangeListener != null) {
        onPermanentStickyChangeListener.onStickyChange(new ArrayList<>(stuck));
      }
    }
  }

  /** Stuck views are drawn last, over the content scrolling under them. */
  @Override
  protected int getChildDrawingOrder(int childCount, int drawingPosition) {
    int normal = childCount - drawOrder.size();
    if (drawingPosition >= normal) {
      return indexOfChild(drawOrder.get(drawingPosition - normal));
    }
    int seen = -1;
    for (int i = 0; i < childCount; i++) {
      if (!drawOrder.contains(getChildAt(i)) && ++seen == drawingPosition) {
        return i;
      }
    }
    return drawingPosition;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = lastY = ev.getY();
        dragging = !scroller.isFinished();
        scroller.forceFinished(true);
        break;
      case MotionEvent.ACTION_MOVE:
        if (Math.abs(ev.getY() - downY) > touchSlop) {
          dragging = true;
          lastY = ev.getY();
        }
        break;
      default:
        break;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(ev);
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = lastY = ev.getY();
        scroller.forceFinished(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) {
          dragging = true;
        }
        if (dragging) {
          scrollState = SCROLL_STATE_DRAGGING;
          getParent().requestDisallowInterceptTouchEvent(true);
          scrollColumn((int) (lastY - ev.getY()));
        }
        lastY = ev.getY();
        return true;
      case MotionEvent.ACTION_UP:
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        int velocity = (int) velocityTracker.getYVelocity();
        if (dragging && Math.abs(velocity) > minFlingVelocity) {
          scrollState = SCROLL_STATE_SETTLING;
          lastFlingY = 0;
          scroller.fling(0, 0, 0, -velocity, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
          postInvalidateOnAnimation();
        } else {
          setIdle();
        }
        endDrag();
        return true;
      case MotionEvent.ACTION_CANCEL:
        setIdle();
        endDrag();
        return true;
      default:
        return true;
    }
  }

  private void endDrag() {
    dragging = false;
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  private void setIdle() {
    if (scrollState != SCROLL_STATE_IDLE) {
      scrollState = SCROLL_STATE_IDLE;
      if (onVerticalScrollChangeListener != null) {
        onVerticalScrollChangeListener.onScrollChange(this, getScrollY(), getScrollY(), scrollState);
      }
    }
  }

  @Override
  public void computeScroll() {
    if (scroller.computeScrollOffset()) {
      int dy = scroller.getCurrY() - lastFlingY;
      lastFlingY = scroller.getCurrY();
      if (dy != 0 && !scrollColumn(dy)) {
        scroller.forceFinished(true);
      }
      postInvalidateOnAnimation();
    } else if (scrollState == SCROLL_STATE_SETTLING) {
      setIdle();
    }
  }

  @Override
  public boolean canScrollVertically(int direction) {
    if (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScrollY()) {
      return true;
    }
    for (int i = 0; i < getChildCount(); i++) {
      if (isList(getChildAt(i)) && getChildAt(i).canScrollVertically(direction)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
    return lp instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) lp) : new LayoutParams(lp);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  /**
   * Only layout_isSticky is read here; the library's LayoutParams also reads other attributes,
   * such as layout_isConsecutive, which this stub ignores.
   */
  public static class LayoutParams extends LinearLayout.LayoutParams {
    /** Set by app:layout_isSticky. */
    public boolean isSticky;

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
      for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
        int attr = attrs.getAttributeNameResource(i);
        if ("layout_isSticky".equals(attrs.getAttributeName(i)) && attr != 0) {
          TypedArray a = c.obtainStyledAttributes(attrs, new int[] {attr});
          isSticky = a.getBoolean(0, false);
          a.recycle();
        }
      }
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public LayoutParams(MarginLayoutParams source) {
      super(source);
    }
  }

  public interface OnScrollChangeListener {
    void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
  }

  public interface OnStickyChangeListener {
    void onStickyChange(View oldStickyView, View newStickyView);
  }

  public interface OnPermanentStickyChangeListener {
    void onStickyChange(List<View> mCurrentStickyViews);
  }
}
