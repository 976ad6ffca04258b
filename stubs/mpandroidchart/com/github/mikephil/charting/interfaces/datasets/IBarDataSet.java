// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * What the bar renderer reads from a bar data set. getColor(i) is the colour of stack value i.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {

    int getHighLightColor();
}
