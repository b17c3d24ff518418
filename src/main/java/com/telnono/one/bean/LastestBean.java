/*
 * Holds one row of the live orders and profits feed as strings filled by field name; nothing here
 * decides which addtime form arrived.
 */
package com.telnono.one.bean;

/**
 * One entry of the latest orders and profits feed. addtime is either "yyyy-MM-dd HH:mm:ss" or
 * unix seconds. Getters return "" for missing values.
 */
public class LastestBean {
    private String upic;
    private String nickname;
    private String mobile;
    private String addtime;
    private String otype;
    private String profit;
    private String buynum;
    private String buyprice;

    public String getUpic() {
        return upic == null ? "" : upic;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    /**
     * Either form may come, e.g. "2020-09-13 20:26:40" or "1600000000", which are the same instant
     * in GMT+8, so the display must test which one it has.
     */
    public String getAddtime() {
        return addtime == null ? "" : addtime;
    }

    public String getOtype() {
        return otype == null ? "" : otype;
    }

    public String getProfit() {
        return profit == null ? "" : profit;
    }

    public String getBuynum() {
        return buynum == null ? "" : buynum;
    }

    public String getBuyprice() {
        return buyprice == null ? "" : buyprice;
    }
}
