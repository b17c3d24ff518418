package com.github.tifezh.kchartlib.chart.formatter;

/**
 * Stand-in for KChartLib's value formatter (com.github.tifezh.kchartlib): the text of a price on the chart.
 */
public interface IValueFormatter {
    String format(float value);
}
