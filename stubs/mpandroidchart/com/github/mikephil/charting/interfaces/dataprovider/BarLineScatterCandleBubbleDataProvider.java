// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.utils.Transformer;

/**
 * What renderers of charts with x and y axes read from their chart.
 */
public interface BarLineScatterCandleBubbleDataProvider {

    /** Value to pixel mapping for the current visible range (left axis). */
    Transformer getTransformer();

    float getYChartMin();

    float getYChartMax();
}
