// Stand-in for XPopup's XPopupCallback (not served): the popup's life-cycle events.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
  /** Once, after the content is inflated and onCreate ran. */
  void onCreated(BasePopupView popupView);

  void beforeShow(BasePopupView popupView);

  void onShow(BasePopupView popupView);

  void onDismiss(BasePopupView popupView);

  /** True when the callback handled the back key; otherwise the popup is dismissed. */
  boolean onBackPressed(BasePopupView popupView);
}
