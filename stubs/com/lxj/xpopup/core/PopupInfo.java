// Stand-in for XPopup's PopupInfo (not served): what the builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
  /** The view the popup is attached to. */
  public View atView;
  public XPopupCallback xPopupCallback;
}
