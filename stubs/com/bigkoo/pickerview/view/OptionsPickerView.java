// Stand-in for Android-PickerView's OptionsPickerView (not served): up to three linked wheels (the second
// lists the children of the first's selection, the third those of the second's); returnData() hands the
// three selected indices to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
  private final WheelView wheel1;
  private final WheelView wheel2;
  private final WheelView wheel3;
  private List<List<T>> items2;
  private List<List<List<T>>> items3;

  public OptionsPickerView(PickerOptions options) {
    super(options);
    View layout = initLayout(3);
    wheel1 = wheel(layout, R.id.options1, 0);
    wheel2 = wheel(layout, R.id.options2, 1);
    wheel3 = wheel(layout, R.id.options3, 2);
    if (wheel1 != null) {
      wheel1.setOnItemSelectedListener(index -> fill2());
    }
    if (wheel2 != null) {
      wheel2.setOnItemSelectedListener(index -> fill3());
    }
  }

  public void setPicker(List<T> options1Items) {
    setPicker(options1Items, null, null);
  }

  public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
    setPicker(options1Items, options2Items, null);
  }

  public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
    items2 = options2Items;
    items3 = options3Items;
    if (wheel1 != null) {
      wheel1.setItems(options1Items);
      wheel1.setCurrentItem(0);
    }
    if (wheel2 != null) {
      wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
    }
    if (wheel3 != null) {
      wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }
    fill2();
  }

  /**
   * A wheel missing from a custom layout counts as index 0 in this stub, while the library looks
   * up all three wheels and does not allow for a missing one.
   */
  private static int index(WheelView wheel) {
    return wheel == null ? 0 : wheel.getCurrentItem();
  }

  private static <E> List<E> child(List<List<E>> lists, int index) {
    return lists != null && index < lists.size() ? lists.get(index) : null;
  }

  private void fill2() {
    if (wheel2 != null) {
      wheel2.setItems(child(items2, index(wheel1)));
      wheel2.setCurrentItem(0);
    }
    fill3();
  }

  private void fill3() {
    if (wheel3 != null) {
      wheel3.setItems(child(child(items3, index(wheel1)), index(wheel2)));
      wheel3.setCurrentItem(0);
    }
  }

  @Override
  public void returnData() {
    if (options.optionsSelectListener != null) {
      options.optionsSelectListener.onOptionsSelect(index(wheel1), index(wheel2), index(wheel3), clickView);
    }
  }
}
