/*
 * Carries one chart point to the kchartlib chart through IKLine: DataUtil fills in high and low,
 * getDate turns the text timestamp into milliseconds, and getPrice hands over open.
 */
package com.telnono.one.bean;

import com.github.tifezh.kchartlib.chart.entity.IKLine;
import com.telnono.common.util.TimeFormatUtil;

/**
 * A point of the USDCNY chart (/Home/Ajax/index, or made from a market tick). open is the price the chart draws:
 * the price when the point was taken. timestamp is in the form TimeFormatUtil.formatE writes.
 */
public class Stock implements IKLine {

    private String code;
    private String timestamp;
    private double open;
    private double high;
    private double low;
    private float closePrice;

    public void setCode(String code) {
        this.code = code;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Milliseconds since the epoch, from timestamp.
     */
    public long getDate() {
        // parseLongE returns seconds, e.g. "2020-09-13 20:26:40" in GMT+8 gives 1600000000, and
        // times 1000 that is 1600000000000 ms.
        return Long.valueOf(TimeFormatUtil.parseLongE(timestamp)) * 1000;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    @Override
    public float getPrice() {
        // Narrowed to float, which holds about seven significant digits, enough for a price like
        // 6.91234.
        return (float) open;
    }
}
