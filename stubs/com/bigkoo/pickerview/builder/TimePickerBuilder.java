// Stand-in for Android-PickerView's TimePickerBuilder (not served): collects the settings of a
// TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
  private final PickerOptions options = new PickerOptions();

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    options.context = context;
    options.timeSelectListener = listener;
  }

  /** The date selected at first (null: now). */
  public TimePickerBuilder setDate(Calendar date) {
    options.date = date;
    return this;
  }

  /** The range that can be picked (either end null: no bound there). */
  public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
    options.startDate = startDate;
    options.endDate = endDate;
    return this;
  }

  /** With a null listener the layout is not used and the picker keeps its own (as in the library). */
  public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
    options.layoutRes = res;
    options.customListener = listener;
    return this;
  }

  public TimePickerBuilder setItemVisibleCount(int count) {
    options.itemsVisibleCount = count;
    return this;
  }

  /** Which of year, month, day, hour, minute, second are shown. */
  public TimePickerBuilder setType(boolean[] type) {
    options.type = type;
    return this;
  }

  public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
    options.labels = new String[] {year, month, day, hours, mins, seconds};
    return this;
  }

  public TimePickerBuilder setDividerColor(int color) {
    options.dividerColor = color;
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(options);
  }
}
