// Stand-in for XPopup's XPopup (not served): the builder that attaches a popup to a view and a callback.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
  public static class Builder {
    private final PopupInfo popupInfo = new PopupInfo();

    public Builder(Context context) {
    }

    public Builder atView(View atView) {
      popupInfo.atView = atView;
      return this;
    }

    public Builder setPopupCallback(XPopupCallback callback) {
      popupInfo.xPopupCallback = callback;
      return this;
    }

    /** Gives the popup this builder's settings and returns it (call show() on it). */
    public <T extends BasePopupView> T asCustom(T popupView) {
      popupView.popupInfo = popupInfo;
      return popupView;
    }
  }
}
