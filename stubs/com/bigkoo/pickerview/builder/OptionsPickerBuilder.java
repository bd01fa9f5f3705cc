// Stand-in for Android-PickerView's OptionsPickerBuilder (not served): collects the settings of an
// OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
  private final PickerOptions options = new PickerOptions();

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    options.context = context;
    options.optionsSelectListener = listener;
  }

  public OptionsPickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
    options.cancelListener = listener;
    return this;
  }

  /** With a null listener the layout is not used and the picker keeps its own (as in the library). */
  public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
    options.layoutRes = res;
    options.customListener = listener;
    return this;
  }

  public OptionsPickerBuilder setTitleText(String text) {
    options.textContentTitle = text;
    return this;
  }

  public OptionsPickerBuilder setTitleColor(int color) {
    options.textColorTitle = color;
    return this;
  }

  public OptionsPickerBuilder setSubCalSize(int sp) {
    options.textSizeSubmitCancel = sp;
    return this;
  }

  public OptionsPickerBuilder setCancelText(String text) {
    options.textContentCancel = text;
    return this;
  }

  public OptionsPickerBuilder setCancelColor(int color) {
    options.textColorCancel = color;
    return this;
  }

  public OptionsPickerBuilder setSubmitText(String text) {
    options.textContentConfirm = text;
    return this;
  }

  public OptionsPickerBuilder setSubmitColor(int color) {
    options.textColorConfirm = color;
    return this;
  }

  public OptionsPickerBuilder setDividerColor(int color) {
    options.dividerColor = color;
    return this;
  }

  public OptionsPickerBuilder setTextColorCenter(int color) {
    options.textColorCenter = color;
    return this;
  }

  public OptionsPickerBuilder setTextColorOut(int color) {
    options.textColorOut = color;
    return this;
  }

  public OptionsPickerBuilder setContentTextSize(int sp) {
    options.textSizeContent = sp;
    return this;
  }

  public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
    options.lineSpacingMultiplier = multiplier;
    return this;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(options);
  }
}
