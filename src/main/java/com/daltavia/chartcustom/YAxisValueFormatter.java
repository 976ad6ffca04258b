package com.daltavia.chartcustom;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Y-axis labels for the sales and money charts: amounts without a sign, because the money chart
 * draws outgoing amounts as negated values below zero. Whole numbers with grouping ("1,250"); one
 * decimal when the chart's left axis spans less than 10, where the steps are fractions.
 */
public class YAxisValueFormatter implements IAxisValueFormatter {

    private final BarLineChartBase<?> chart;
    private final DecimalFormat wholeFormat = new DecimalFormat("#,##0");
    private final DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");

    public YAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        DecimalFormat format = getDecimalDigits() > 0 ? decimalFormat : wholeFormat;
        return format.format(Math.abs(value));
    }

    @Override
    public int getDecimalDigits() {
        YAxis left = chart.getAxisLeft();
        return left.getAxisMaximum() - left.getAxisMinimum() < 10f ? 1 : 0;
    }
}
