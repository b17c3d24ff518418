/*
 * Edits chart points in place before drawing.
 */
package com.telnono.one.util;

import com.telnono.one.bean.Stock;

import java.util.List;

/**
 * Completes chart points before they go to the chart.
 */
public class DataUtil {

    /**
     * A point made from one price (a market tick) has no high and low yet: both become its price, so that the
     * ticks that follow widen them from there.
     */
    public static void calculate(List<Stock> stocks) {
        for (Stock stock : stocks) {
            // Both must be 0: a tick with open 6.9 gets high and low of 6.9, while one with only
            // low at 0 is left alone.
            if (stock.getHigh() == 0 && stock.getLow() == 0) {
                stock.setHigh(stock.getOpen());
                stock.setLow(stock.getOpen());
            }
        }
    }
}
