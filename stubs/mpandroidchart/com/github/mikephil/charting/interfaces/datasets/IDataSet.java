// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * What renderers and charts read from any data set.
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    String getLabel();

    int getColor();

    int getColor(int index);

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setValueFormatter(IValueFormatter formatter);

    IValueFormatter getValueFormatter();

    /** Size in dp. */
    void setValueTextSize(float size);

    float getValueTextSize();

    int getValueTextColor(int index);
}
