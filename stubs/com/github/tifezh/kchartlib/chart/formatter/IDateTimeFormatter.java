package com.github.tifezh.kchartlib.chart.formatter;

import java.util.Date;

/**
 * Stand-in for KChartLib's date formatter (com.github.tifezh.kchartlib): the text of a point's date on the time axis.
 */
public interface IDateTimeFormatter {
    String format(Date date);
}
