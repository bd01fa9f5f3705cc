// Stand-in for MPAndroidChart's Legend (not served): whether the chart draws its legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
