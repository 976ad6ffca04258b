// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/**
 * A pie data set. getColor(i) is the colour of slice i.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
