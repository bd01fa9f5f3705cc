// Stand-in for XPopup's PartShadowPopupView (not served): a drop-down that opens under its atView across
// the screen's width, over a dim shade that covers the rest of the screen below the view; touching the
// shade (or back) dismisses it.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
  public PartShadowPopupView(Context context) {
    super(context);
    setClickable(true);
  }

  @Override
  protected Dialog createDialog() {
    Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
    FrameLayout shade = new FrameLayout(getContext());
    shade.setBackgroundColor(0x80000000);
    shade.setOnClickListener(v -> dismiss());
    if (getParent() != null) {
      ((ViewGroup) getParent()).removeView(this);
    }
    shade.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    dialog.setContentView(shade);
    int top = 0;
    if (popupInfo.atView != null) {
      int[] location = new int[2];
      popupInfo.atView.getLocationOnScreen(location);
      top = location[1] + popupInfo.atView.getHeight();
    }
    Window window = dialog.getWindow();
    if (window != null) {
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.gravity = Gravity.TOP | Gravity.START;
      lp.x = 0;
      lp.y = top;
      lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
      lp.height = Math.max(0, getResources().getDisplayMetrics().heightPixels - top);
      lp.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
      lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      window.setAttributes(lp);
    }
    return dialog;
  }
}
