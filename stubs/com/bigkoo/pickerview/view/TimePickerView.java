// Stand-in for Android-PickerView's TimePickerView (not served): wheels for year, month, day, hour, minute
// and second (those setType shows), years limited to the range; returnData() hands the picked date, kept
// within the range, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
  private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
  private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
      Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
  private final WheelView[] wheels = new WheelView[6];
  private final int startYear;

  public TimePickerView(PickerOptions options) {
    super(options);
    startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
    int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
    View layout = initLayout(6);
    Calendar date = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
    int[] first = {startYear, 1, 0, 0, 0, 0};
    // Only the year wheel is bounded by the range in this stub: month, day and time wheels always
    // list their full spans, and an out-of-range pick is clamped to the nearer end on return,
    // while the library narrows the month and day wheels in the range's first and last years.
    int[] count = {endYear - startYear + 1, 12, 0, 24, 60, 60};
    for (int i = 0; i < 6; i++) {
      WheelView wheel = wheel(layout, IDS[i], i);
      wheels[i] = wheel;
      if (wheel == null) {
        continue;
      }
      wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
      wheel.setLabel(options.labels.length > i ? options.labels[i] : "");
      if (i != 2) {
        wheel.setItems(numbers(first[i], count[i]));
        int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        wheel.setCurrentItem(value - first[i]);
      }
    }
    fillDays(date.get(Calendar.DAY_OF_MONTH) - 1);
    for (int i = 0; i < 2; i++) {
      if (wheels[i] != null) {
        wheels[i].setOnItemSelectedListener(index -> fillDays(value(2)));
      }
    }
  }

  private static List<Integer> numbers(int first, int count) {
    List<Integer> list = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      list.add(first + i);
    }
    return list;
  }

  /** The selected value of wheel i, the field's value less one for month and day (0-based). */
  private int value(int i) {
    WheelView wheel = wheels[i];
    if (wheel == null) {
      return i == 0 ? startYear : 0;
    }
    return i == 0 ? startYear + wheel.getCurrentItem() : wheel.getCurrentItem();
  }

  private void fillDays(int dayIndex) {
    if (wheels[2] == null) {
      return;
    }
    Calendar month = Calendar.getInstance();
    month.clear();
    month.set(value(0), value(1), 1);
    int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
    wheels[2].setItems(numbers(1, days));
    wheels[2].setCurrentItem(Math.min(dayIndex, days - 1));
  }

  private Calendar clamp(Calendar date) {
    if (options.startDate != null && date.before(options.startDate)) {
      return (Calendar) options.startDate.clone();
    }
    if (options.endDate != null && date.after(options.endDate)) {
      return (Calendar) options.endDate.clone();
    }
    return date;
  }

  @Override
  public void returnData() {
    if (options.timeSelectListener == null) {
      return;
    }
    Calendar date = Calendar.getInstance();
    date.clear();
    date.set(value(0), value(1), value(2) + 1, value(3), value(4), value(5));
    options.timeSelectListener.onTimeSelect(clamp(date).getTime(), clickView);
  }
}
