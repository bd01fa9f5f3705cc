// Stand-in for SmartRefreshLayout's RefreshState (not served): the states the layout goes through.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
  None,
  PullDownToRefresh,
  PullUpToLoad,
  ReleaseToRefresh,
  ReleaseToLoad,
  Refreshing,
  Loading,
  RefreshFinish,
  LoadFinish
}
