// Stand-in for XPopup's BasePopupView (not served): a popup whose content is the layout of
// getImplLayoutId() inflated into this view (so findViewById on the popup finds its views); it is shown in
// a dialog window that the subclass sets up. onCreate runs once, before the first show.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
  public PopupInfo popupInfo = new PopupInfo();
  private boolean created;
  private Dialog dialog;

  public BasePopupView(Context context) {
    super(context);
  }

  /** The popup's content layout. */
  protected int getImplLayoutId() {
    return 0;
  }

  protected void onCreate() {
  }

  /** A dialog whose window shows this view (the subclass places it). */
  protected abstract Dialog createDialog();

  private XPopupCallback callback() {
    return popupInfo == null ? null : popupInfo.xPopupCallback;
  }

  public BasePopupView show() {
    if (dialog != null && dialog.isShowing()) {
      return this;
    }
    XPopupCallback callback = callback();
    if (!created) {
      created = true;
      if (getImplLayoutId() != 0) {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
      }
      onCreate();
      if (callback != null) {
        callback.onCreated(this);
      }
    }
    if (callback != null) {
      callback.beforeShow(this);
    }
    dialog = createDialog();
    dialog.setOnKeyListener((d, keyCode, event) -> {
      if (keyCode != KeyEvent.KEYCODE_BACK) {
        return false;
      }
      if (event.getAction() == KeyEvent.ACTION_UP && (callback() == null || !callback().onBackPressed(this))) {
        dismiss();
      }
      return true;
    });
    dialog.setOnDismissListener(d -> {
      if (callback() != null) {
        callback().onDismiss(this);
      }
    });
    dialog.show();
    if (callback != null) {
      callback.onShow(this);
    }
    return this;
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
