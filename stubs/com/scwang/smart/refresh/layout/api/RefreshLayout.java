// Stand-in for SmartRefreshLayout's RefreshLayout (not served): what listeners get to end a load.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
  /** Ends the load after the delay (ms). */
  RefreshLayout finishLoadMore(int delayed);
}
