// Stand-in for SmartRefreshLayout's RefreshHeader (not served): the header's share of the refresh
// callbacks, with the library's names.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
  /** The header is pulled (dragging) or moved back; percent is offset / height. */
  void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

  /** Refreshing starts. */
  void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

  /** Refreshing ends; returns how long (ms) the finished state shows before the header goes back. */
  int onFinish(RefreshLayout refreshLayout, boolean success);
}
