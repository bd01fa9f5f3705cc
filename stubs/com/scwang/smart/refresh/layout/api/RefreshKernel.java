// Stand-in for SmartRefreshLayout's RefreshKernel (not served): handed to a footer when it is set up; the
// app's footer uses none of its controls.
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {
}
