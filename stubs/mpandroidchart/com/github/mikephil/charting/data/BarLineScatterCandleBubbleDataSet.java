// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * Adds the colour used to mark a selected entry.
 */
public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry> extends DataSet<T> {

    protected int mHighLightColor = Color.rgb(255, 187, 115);

    public BarLineScatterCandleBubbleDataSet(List<T> values, String label) {
        super(values, label);
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }
}
