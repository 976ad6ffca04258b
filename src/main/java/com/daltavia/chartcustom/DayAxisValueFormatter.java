package com.daltavia.chartcustom;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * X-axis labels for the sales line chart and the money bar chart. Both screens put one point per
 * month of the chosen period ("LAST 6 MONTHS", "LAST YEAR", "YEAR TO DATE") at x = 0, 1, 2, ...,
 * the last point being the latest month. So x is shown as a short month name ("Jan"), counted back
 * from the current month by the point's distance from the chart's last x. Both screens then
 * replace this formatter with one that shows the labels the server sent.
 */
public class DayAxisValueFormatter implements IAxisValueFormatter {

    private final BarLineChartBase<?> chart;
    private final String[] months = new DateFormatSymbols().getShortMonths();

    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        float lastX = chart.getData() != null ? chart.getData().getXMax() : value;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -Math.round(lastX - value));
        return months[calendar.get(Calendar.MONTH)];
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }
}
