// Stand-in for MPAndroidChart's PieDataSet (not served): the slices with their colours (used in turn)
// and how they are drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
  private final List<PieEntry> entries;
  private final String label;
  private int[] colors = {0xFF8CEAFF};
  private float sliceSpace;
  private float selectionShift = 18f;
  private float valueTextSize = 13f;
  private boolean drawValues = true;

  public PieDataSet(List<PieEntry> entries, String label) {
    this.entries = entries;
    this.label = label;
  }

  public List<PieEntry> getEntries() {
    return entries;
  }

  public String getLabel() {
    return label;
  }

  public void setColors(int... colors) {
    this.colors = colors.length == 0 ? new int[] {0xFF8CEAFF} : colors;
  }

  public int getColor(int index) {
    return colors[index % colors.length];
  }

  /** The gap between slices, in dp. */
  public void setSliceSpace(float space) {
    // Kept as given, unlike MPAndroidChart, which clamps it to 0–20 dp and stores it in pixels.
    sliceSpace = space;
  }

  public float getSliceSpace() {
    return sliceSpace;
  }

  public float getSelectionShift() {
    return selectionShift;
  }

  public void setSelectionShift(float shift) {
    selectionShift = shift;
  }

  /** In dp. */
  public float getValueTextSize() {
    return valueTextSize;
  }

  public void setValueTextSize(float size) {
    valueTextSize = size;
  }

  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }
}
