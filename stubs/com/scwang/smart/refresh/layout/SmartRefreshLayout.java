// Stand-in for SmartRefreshLayout (not served). Its children are a header (a RefreshHeader such as
// MaterialHeader), the content, and a footer (a RefreshFooter); header and footer move with the content.
// Pulling the content down at its top past the header height and letting go refreshes (OnRefreshListener),
// pulling it up at its end past the footer height loads more (OnLoadMoreListener); autoRefresh() refreshes
// without a pull. finishRefresh / finishLoadMore end them and the content moves back. Loading more
// by itself when the content reaches its end (auto load-more) is not done.
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
  private final int touchSlop;
  private final RefreshKernel kernel = new RefreshKernel() { };
  private View header;
  private View content;
  private View footer;
  private RefreshState state = RefreshState.None;
  private int spinner;
  private int headerHeight;
  private float dragRate = 0.5f;
  private float headerMaxDragRate = 2.5f;
  private float footerMaxDragRate = 2f;
  private boolean enableRefresh = true;
  private boolean enableLoadMore;
  private boolean loadMoreSet;
  private boolean footerInitialized;
  private float downY;
  private boolean dragging;
  private ValueAnimator animator;
  private OnRefreshListener refreshListener;
  private OnLoadMoreListener loadMoreListener;

  public SmartRefreshLayout(Context context) {
    this(context, null);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    headerHeight = dp(100);
  }

  private int dp(float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // With no RefreshHeader child, header stays null and no header is drawn, whereas
    // SmartRefreshLayout supplies a default header when it is attached.
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (header == null && child instanceof RefreshHeader) {
        header = child;
      } else if (footer == null && child instanceof RefreshFooter) {
        footer = child;
      } else if (content == null) {
        content = child;
      }
    }
    if (!loadMoreSet) {
      enableLoadMore = footer != null;
    }
  }

  public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
    refreshListener = listener;
    return this;
  }

  public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
    loadMoreListener = listener;
    if (!loadMoreSet) {
      enableLoadMore = true;
    }
    return this;
  }

  /** The footer's theme colours. */
  public RefreshLayout setPrimaryColors(int... colors) {
    // Only the footer gets the colours here, while SmartRefreshLayout also passes them to its
    // header.
    if (footer != null) {
      ((RefreshFooter) footer).setPrimaryColors(colors);
    }
    return this;
  }

  /** In dp. */
  public RefreshLayout setHeaderHeight(float heightDp) {
    headerHeight = dp(heightDp);
    requestLayout();
    return this;
  }

  /** How far the content moves per distance dragged. */
  public RefreshLayout setDragRate(float rate) {
    dragRate = rate;
    return this;
  }

  /** How far (in header heights) the header can be pulled. */
  public RefreshLayout setHeaderMaxDragRate(float rate) {
    headerMaxDragRate = rate;
    return this;
  }

  public RefreshLayout setEnableRefresh(boolean enabled) {
    enableRefresh = enabled;
    return this;
  }

  public RefreshLayout setEnableLoadMore(boolean enabled) {
    enableLoadMore = enabled;
    loadMoreSet = true;
    return this;
  }

  /** Auto load-more is not done (see above), so this changes nothing. */
  public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
    return this;
  }

  /** Refreshes as if pulled; false when refreshing is off or the layout is busy. */
  public boolean autoRefresh() {
    if (!enableRefresh || state != RefreshState.None) {
      return false;
    }
    setState(RefreshState.ReleaseToRefresh);
    startRefresh();
    return true;
  }

  public RefreshLayout finishRefresh() {
    // Ends with no wait here, while SmartRefreshLayout's own finishRefresh() delays so that the
    // refresh has been shown for at least about 300 ms.
    return finishRefresh(0);
  }

  /** Ends the refresh after the delay (ms). */
  public RefreshLayout finishRefresh(int delayed) {
    postDelayed(() -> {
      if (state != RefreshState.Refreshing) {
        return;
      }
      int shown = header != null ? ((RefreshHeader) header).onFinish(this, true) : 0;
      setState(RefreshState.RefreshFinish);
      postDelayed(() -> animateSpinner(0, RefreshState.None), shown);
    }, delayed);
    return this;
  }

  @Override
  public RefreshLayout finishLoadMore(int delayed) {
    postDelayed(() -> {
      if (state != RefreshState.Loading) {
        return;
      }
      int shown = footer != null ? ((RefreshFooter) footer).onFinish(this, true) : 0;
      setState(RefreshState.LoadFinish);
      postDelayed(() -> {
        if (footer != null) {
          ((RefreshFooter) footer).onFooterEnd(this, footerHeight(), maxFooterDrag());
        }
        animateSpinner(0, RefreshState.None);
      }, shown);
    }, delayed);
    return this;
  }

  private int footerHeight() {
    return footer != null && footer.getMeasuredHeight() > 0 ? footer.getMeasuredHeight() : dp(60);
  }

  private int maxHeaderDrag() {
    return (int) (headerHeight * headerMaxDragRate);
  }

  private int maxFooterDrag() {
    return (int) (footerHeight() * footerMaxDragRate);
  }

  private void setState(RefreshState newState) {
    RefreshState old = state;
    state = newState;
    // Only the footer hears of state changes here, while SmartRefreshLayout tells the header as
    // well.
    if (old != newState && footer != null) {
      ((RefreshFooter) footer).onStateChanged(this, old, newState);
    }
  }

  private void startRefresh() {
    animateSpinner(headerHeight, RefreshState.Refreshing);
    if (header != null) {
      ((RefreshHeader) header).onStartAnimator(this, headerHeight, maxHeaderDrag());
    }
    if (refreshListener != null) {
      refreshListener.onRefresh(this);
    }
  }

  private void startLoadMore() {
    animateSpinner(-footerHeight(), RefreshState.Loading);
    if (footer != null) {
      ((RefreshFooter) footer).onFooterStart(this, footerHeight(), maxFooterDrag());
    }
    if (loadMoreListener != null) {
      loadMoreListener.onLoadMore(this);
    }
  }

  /** Moves the content to the offset (down positive), telling header or footer. */
  private void moveSpinner(int offset, boolean isDragging) {
    spinner = offset;
    if (header != null && offset >= 0) {
      ((RefreshHeader) header).onMoving(isDragging, (float) offset / headerHeight, offset, headerHeight, maxHeaderDrag());
    }
    if (footer != null && offset <= 0) {
      ((RefreshFooter) footer).onPulling(isDragging, (float) -offset / footerHeight(), -offset, footerHeight(), maxFooterDrag());
    }
    requestLayout();
  }

  private void animateSpinner(int target, RefreshState endState) {
    if (animator != null) {
      animator.cancel();
    }
    setState(endState);
    animator = ValueAnimator.ofInt(spinner, target);
    // Fixed at 250 ms here, while SmartRefreshLayout's rebound lasts 300 ms by default and can be
    // changed.
    animator.setDuration(250);
    animator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue(), false));
    animator.start();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(width, height);
    int exactWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
    if (content != null) {
      content.measure(exactWidth,
          MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
    }
    if (header != null) {
      header.measure(exactWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
    }
    if (footer != null) {
      footer.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int left = getPaddingLeft();
    int top = getPaddingTop() + spinner;
    int height = b - t;
    if (content != null) {
      content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
    }
    if (header != null) {
      header.layout(left, spinner - header.getMeasuredHeight(), left + header.getMeasuredWidth(), spinner);
    }
    if (footer != null) {
      footer.layout(left, height + spinner, left + footer.getMeasuredWidth(), height + spinner + footer.getMeasuredHeight());
      if (!footerInitialized) {
        footerInitialized = true;
        ((RefreshFooter) footer).onInitialized(kernel, footerHeight(), maxFooterDrag());
      }
    }
  }

  /** Whether the view under (x, y), or one inside it there, can still scroll in the direction. */
  private static boolean canScroll(View view, int direction, float x, float y) {
    if (view.canScrollVertically(direction)) {
      return true;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View child = group.getChildAt(i);
        float cx = x + view.getScrollX() - child.getLeft();
        float cy = y + view.getScrollY() - child.getTop();
        if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
            && canScroll(child, direction, cx, cy)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (content == null) {
      return false;
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getY();
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || state == RefreshState.Refreshing || state == RefreshState.Loading) {
          break;
        }
        float x = ev.getX() - content.getLeft();
        float y = ev.getY() - content.getTop();
        if (dy > 0 ? enableRefresh && !canScroll(content, -1, x, y) : enableLoadMore && !canScroll(content, 1, x, y)) {
          dragging = true;
          downY = ev.getY() - spinner / dragRate;
        }
        break;
      default:
        break;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!dragging) {
      // the touch fell through the content: the same pull check as for one passing through
      onInterceptTouchEvent(ev);
      if (!dragging) {
        return content != null;
      }
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        int offset = (int) ((ev.getY() - downY) * dragRate);
        if (offset > 0 && enableRefresh) {
          offset = Math.min(offset, maxHeaderDrag());
          setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0 && enableLoadMore) {
          offset = Math.max(offset, -maxFooterDrag());
          setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
          offset = 0;
        }
        moveSpinner(offset, true);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        if (footer != null && spinner < 0) {
          ((RefreshFooter) footer).onReleased((float) -spinner / footerHeight(), footerHeight(), maxFooterDrag());
        }
        if (state == RefreshState.ReleaseToRefresh) {
          startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
          startLoadMore();
        } else {
          animateSpinner(0, RefreshState.None);
        }
        return true;
      default:
        return true;
    }
  }
}
