package com.github.tifezh.kchartlib.chart.entity;

/**
 * Stand-in for KChartLib's K-line entity (com.github.tifezh.kchartlib): a point of the chart, which draws its price.
 */
public interface IKLine {
    float getPrice();
}
