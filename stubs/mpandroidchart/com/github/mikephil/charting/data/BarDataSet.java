// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Bars. A stacked entry spans from its negative sum to its positive sum.
 */
public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected void calcMinMax(BarEntry e) {
        if (e.getYVals() == null) {
            super.calcMinMax(e);
        } else {
            updateMinMax(e.getX(), e.getNegativeSum(), e.getPositiveSum());
        }
    }
}
