// Stand-in for Android-PickerView's WheelView (not served): a vertical wheel that draws its items around
// the selected one between two divider lines; dragging it moves the selection, which snaps to an item
// when the finger lifts.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import java.util.Collections;
import java.util.List;

public class WheelView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private List<?> items = Collections.emptyList();
  private String label = "";
  private int currentItem;
  private int visibleCount = 7;
  private float lineSpacingMultiplier = 1.6f;
  private int textColorCenter = 0xFF2A2A2A;
  private int textColorOut = 0xFFA8A8A8;
  private int dividerColor = 0xFFD5D5D5;
  private float offset;
  private float lastY;
  private OnItemSelectedListener listener;

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextAlign(Paint.Align.CENTER);
    setTextSize(18);
  }

  /**
   * The library's WheelView takes its items through setAdapter(WheelAdapter); this stub takes a
   * plain List instead.
   */
  public void setItems(List<?> items) {
    this.items = items == null ? Collections.emptyList() : items;
    currentItem = Math.max(0, Math.min(currentItem, this.items.size() - 1));
    offset = 0;
    invalidate();
  }

  /** Shown after every item's text, e.g. "年". */
  public void setLabel(String label) {
    this.label = label == null ? "" : label;
    invalidate();
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(int index) {
    currentItem = Math.max(0, Math.min(index, items.size() - 1));
    offset = 0;
    invalidate();
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  public void setTextSize(float sp) {
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    requestLayout();
  }

  public void setTextColorCenter(int color) {
    textColorCenter = color;
    invalidate();
  }

  public void setTextColorOut(int color) {
    textColorOut = color;
    invalidate();
  }

  public void setDividerColor(int color) {
    dividerColor = color;
    invalidate();
  }

  public void setLineSpacingMultiplier(float multiplier) {
    lineSpacingMultiplier = Math.max(1f, multiplier);
    requestLayout();
  }

  public void setItemsVisibleCount(int count) {
    visibleCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
    requestLayout();
  }

  private float itemHeight() {
    return paint.getTextSize() * lineSpacingMultiplier;
  }

  private String textOf(int index) {
    Object item = items.get(index);
    String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    return text + label;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (int) Math.ceil(itemHeight() * visibleCount);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float itemHeight = itemHeight();
    float centerY = getHeight() / 2f;
    float centerX = getWidth() / 2f;
    int half = visibleCount / 2 + 1;
    Paint.FontMetrics metrics = paint.getFontMetrics();
    float baselineShift = -(metrics.ascent + metrics.descent) / 2;
    for (int i = -half; i <= half; i++) {
      int index = currentItem + i;
      if (index < 0 || index >= items.size()) {
        continue;
      }
      float y = centerY + i * itemHeight + offset;
      paint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? textColorCenter : textColorOut);
      canvas.drawText(textOf(index), centerX, y + baselineShift, paint);
    }
    paint.setColor(dividerColor);
    canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
    canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
  }

  /**
   * On lift this stub jumps straight to the nearest item, with no fling and no snap animation,
   * unlike the library's WheelView, which keeps scrolling with inertia and then animates onto an
   * item.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float itemHeight = itemHeight();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastY = event.getY();
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        offset += event.getY() - lastY;
        lastY = event.getY();
        offset = Math.max((currentItem - (items.size() - 1)) * itemHeight, Math.min(offset, currentItem * itemHeight));
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        int old = currentItem;
        setCurrentItem(currentItem - Math.round(offset / itemHeight));
        if (currentItem != old && listener != null) {
          listener.onItemSelected(currentItem);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
