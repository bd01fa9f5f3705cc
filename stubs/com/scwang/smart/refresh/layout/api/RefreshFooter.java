// Stand-in for SmartRefreshLayout's RefreshFooter (not served), with the callbacks under the names the
// app's footer (MyRefreshLoadMoreView) overrides: onPulling while pulled up, onReleased when let go,
// onFooterStart when loading starts, onFinish then onFooterEnd when it ends, onStateChanged on each state.
package com.scwang.smart.refresh.layout.api;

import android.view.View;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
  View getView();

  SpinnerStyle getSpinnerStyle();

  void setPrimaryColors(int... colors);

  void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

  void onPulling(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

  void onReleased(float percent, int height, int maxDragHeight);

  void onFooterStart(RefreshLayout refreshLayout, int height, int maxDragHeight);

  /** Returns how long (ms) the finished state shows before the footer goes back. */
  int onFinish(RefreshLayout refreshLayout, boolean success);

  void onFooterEnd(RefreshLayout refreshLayout, int height, int maxDragHeight);

  void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

  boolean setNoMoreData(boolean noMoreData);

  boolean isSupportHorizontalDrag();
}
