// Stand-in for SmartRefreshLayout's SpinnerStyle (not served): how a header/footer moves; the stand-in
// layout moves every one with the content (Translate).
package com.scwang.smart.refresh.layout.constant;

public class SpinnerStyle {
  public static final SpinnerStyle Translate = new SpinnerStyle();

  private SpinnerStyle() {
  }
}
