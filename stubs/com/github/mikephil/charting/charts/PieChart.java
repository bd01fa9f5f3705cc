// Stand-in for MPAndroidChart's PieChart (not served): draws the data set's entries as slices (colours in
// turn, gaps of sliceSpace, growing in with animateY), the hole and translucent ring, the values and
// entry labels when enabled, and a legend of colour boxes and labels under the pie. It has no touch
// handling (no rotating, no highlighting).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import java.util.List;

public class PieChart extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private final Description description = new Description();
  private final Legend legend = new Legend();
  private PieData data;
  private float holeRadius = 50f;
  private float transparentCircleRadius = 55f;
  private boolean rotationEnabled = true;
  private float entryLabelTextSize = 13f;
  private int entryLabelColor = Color.WHITE;
  private boolean drawEntryLabels = true;
  private float phaseY = 1f;

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public PieData getData() {
    return data;
  }

  public void setData(PieData data) {
    this.data = data;
    invalidate();
  }

  /** Lets the slices grow in over the given time (ms). */
  public void animateY(int durationMillis) {
    if (durationMillis <= 0) {
      phaseY = 1f;
      invalidate();
      return;
    }
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMillis);
    animator.addUpdateListener(a -> {
      phaseY = (float) a.getAnimatedValue();
      invalidate();
    });
    animator.start();
  }

  /** In percent of the pie's radius. */
  public float getHoleRadius() {
    return holeRadius;
  }

  public void setHoleRadius(float percent) {
    holeRadius = percent;
    invalidate();
  }

  /** In percent of the pie's radius. */
  public float getTransparentCircleRadius() {
    return transparentCircleRadius;
  }

  public void setTransparentCircleRadius(float percent) {
    transparentCircleRadius = percent;
    invalidate();
  }

  public boolean isRotationEnabled() {
    return rotationEnabled;
  }

  /**
   * In this stub the flag is only stored and nothing rotates. The library's PieChart lets the user
   * spin the pie by dragging while rotation is enabled.
   */
  public void setRotationEnabled(boolean enabled) {
    rotationEnabled = enabled;
  }

  /** In dp. */
  public void setEntryLabelTextSize(float size) {
    entryLabelTextSize = size;
    invalidate();
  }

  public void setEntryLabelColor(int color) {
    entryLabelColor = color;
    invalidate();
  }

  public void setDrawEntryLabels(boolean enabled) {
    drawEntryLabels = enabled;
    invalidate();
  }

  /**
   * The description is kept but never drawn by this stub's onDraw, unlike the library's chart,
   * which draws the description text while it is enabled.
   */
  public Description getDescription() {
    return description;
  }

  public Legend getLegend() {
    return legend;
  }

  private float dp(float dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    PieDataSet set = data == null ? null : data.getDataSet();
    List<PieEntry> entries = set == null ? null : set.getEntries();
    paint.setTextAlign(Paint.Align.CENTER);
    if (entries == null || entries.isEmpty()) {
      paint.setColor(Color.GRAY);
      paint.setTextSize(dp(12));
      canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
      return;
    }
    float legendTextSize = dp(11);
    float legendHeight = legend.isEnabled() ? legendTextSize * 2 : 0;
    float cx = getWidth() / 2f;
    float cy = (getHeight() - legendHeight) / 2f;
    float radius = Math.min(cx, cy) - dp(set.getSelectionShift()) - dp(4);
    if (radius <= 0) {
      return;
    }
    oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
    float total = 0;
    for (PieEntry entry : entries) {
      total += Math.abs(entry.getValue());
    }
    float gap = entries.size() > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0;
    float angle = 270f;
    float[] mids = new float[entries.size()];
    for (int i = 0; i < entries.size(); i++) {
      float sweep = total == 0 ? 0 : Math.abs(entries.get(i).getValue()) / total * 360f * phaseY;
      paint.setColor(set.getColor(i));
      canvas.drawArc(oval, angle + gap / 2, Math.max(0, sweep - gap), true, paint);
      mids[i] = angle + sweep / 2;
      angle += sweep;
    }
    if (transparentCircleRadius > holeRadius) {
      paint.setColor(Color.argb(100, 255, 255, 255));
      canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
    }
    if (holeRadius > 0) {
      paint.setColor(Color.WHITE);
      canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
    }
    float labelRadius = radius * (1 + holeRadius / 100f) / 2;
    for (int i = 0; i < entries.size(); i++) {
      PieEntry entry = entries.get(i);
      double rad = Math.toRadians(mids[i]);
      float x = cx + (float) (labelRadius * Math.cos(rad));
      float y = cy + (float) (labelRadius * Math.sin(rad));
      if (set.isDrawValuesEnabled()) {
        String value = data.getValueFormatter() != null
            ? data.getValueFormatter().getFormattedValue(entry.getValue()) : String.valueOf(entry.getValue());
        paint.setColor(data.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        canvas.drawText(value, x, y, paint);
        y += paint.getTextSize();
      }
      if (drawEntryLabels && entry.getLabel() != null && !entry.getLabel().isEmpty()) {
        paint.setColor(entryLabelColor);
        paint.setTextSize(dp(entryLabelTextSize));
        canvas.drawText(entry.getLabel(), x, y, paint);
      }
    }
    if (legend.isEnabled()) {
      paint.setTextAlign(Paint.Align.LEFT);
      paint.setTextSize(legendTextSize);
      float x = dp(8);
      float baseline = getHeight() - legendHeight / 2 + legendTextSize / 3;
      for (int i = 0; i < entries.size(); i++) {
        String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
        paint.setColor(set.getColor(i));
        canvas.drawRect(x, baseline - legendTextSize * 0.8f, x + legendTextSize * 0.8f, baseline, paint);
        x += legendTextSize * 1.2f;
        paint.setColor(Color.BLACK);
        canvas.drawText(label, x, baseline, paint);
        x += paint.measureText(label) + legendTextSize;
      }
    }
  }
}
