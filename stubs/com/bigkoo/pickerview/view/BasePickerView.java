// Stand-in for Android-PickerView's BasePickerView (not served): the picker shows in a dialog at the bottom
// of the screen, with either the app's custom layout (setLayoutRes with a CustomListener) or a built-in one:
// a bar with cancel, title and confirm above a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
  protected final PickerOptions options;
  protected final FrameLayout contentContainer;
  /** The confirm button of the built-in layout (null with a custom layout): the listeners' view argument. */
  protected View clickView;
  private Dialog dialog;

  protected BasePickerView(PickerOptions options) {
    this.options = options;
    contentContainer = new FrameLayout(options.context);
    contentContainer.setBackgroundColor(Color.WHITE);
  }

  /** Inflates the custom layout and hands it to the CustomListener, or builds the built-in layout. */
  protected View initLayout(int wheelCount) {
    if (options.customListener != null) {
      View layout = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, true);
      options.customListener.customLayout(layout);
      return layout;
    }
    LinearLayout root = new LinearLayout(options.context);
    root.setOrientation(LinearLayout.VERTICAL);
    LinearLayout bar = new LinearLayout(options.context);
    bar.setBackgroundColor(0xFFF5F5F5);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    int padding = dp(16);
    TextView cancel = text(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel, padding);
    cancel.setOnClickListener(v -> {
      if (options.cancelListener != null) {
        options.cancelListener.onClick(v);
      }
      dismiss();
    });
    TextView title = text(options.textContentTitle, options.textColorTitle, options.textSizeContent, padding);
    title.setGravity(Gravity.CENTER);
    TextView confirm = text(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel, padding);
    confirm.setOnClickListener(v -> {
      returnData();
      dismiss();
    });
    clickView = confirm;
    bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
    bar.addView(title, new LinearLayout.LayoutParams(0, dp(44), 1));
    bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
    root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout wheels = new LinearLayout(options.context);
    for (int i = 0; i < wheelCount; i++) {
      wheels.addView(new WheelView(options.context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
    root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    contentContainer.addView(root);
    return wheels;
  }

  /** The i-th wheel: by id in a custom layout (null when it has none), else the i-th of the built-in row. */
  protected WheelView wheel(View layout, int id, int index) {
    WheelView wheel = options.customListener != null ? layout.findViewById(id) : (WheelView) ((ViewGroup) layout).getChildAt(index);
    if (wheel != null) {
      wheel.setTextSize(options.textSizeContent);
      wheel.setTextColorCenter(options.textColorCenter);
      wheel.setTextColorOut(options.textColorOut);
      wheel.setDividerColor(options.dividerColor);
      wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
      wheel.setItemsVisibleCount(options.itemsVisibleCount);
    }
    return wheel;
  }

  private TextView text(String text, int color, int sp, int padding) {
    TextView view = new TextView(options.context);
    view.setText(text);
    view.setTextColor(color);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    view.setGravity(Gravity.CENTER_VERTICAL);
    view.setPadding(padding, 0, padding, 0);
    return view;
  }

  private int dp(float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, options.context.getResources().getDisplayMetrics());
  }

  /** Hands the selection to the builder's listener. */
  public abstract void returnData();

  public void show() {
    if (dialog == null) {
      dialog = new Dialog(options.context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(contentContainer);
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
      }
    }
    dialog.show();
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
