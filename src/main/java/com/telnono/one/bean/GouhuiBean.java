/*
 * Holds thirteen string fields, each set through its own setter and read back through a getter
 * that returns an empty string in place of null. No method combines, validates or formats the
 * values: url and apiurl are plain strings, and sign is stored exactly as given rather than
 * computed here.
 */
package com.telnono.one.bean;

public class GouhuiBean {

    /**
     * The accessors below follow a different order from these fields, but each field has exactly
     * one getter and one setter.
     */
    private String url;
    private String apiurl;
    private String ddh;
    private String ddmc;
    private String ddbz;
    private String shid;
    private String fjxx;
    private String bb;
    /**
     * Kept as a string, so the number format it arrives in is preserved unchanged, and an unset
     * value reads as "" rather than zero.
     */
    private String je;
    private String ybtz;
    private String tbtz;
    private String zftd;
    private String sign;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBb() {
        return bb == null ? "" : bb;
    }

    public void setBb(String bb) {
        this.bb = bb;
    }

    public String getShid() {
        return shid == null ? "" : shid;
    }

    public void setShid(String shid) {
        this.shid = shid;
    }

    public String getDdh() {
        return ddh == null ? "" : ddh;
    }

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }

    public String getJe() {
        return je == null ? "" : je;
    }

    public void setJe(String je) {
        this.je = je;
    }

    public String getZftd() {
        return zftd == null ? "" : zftd;
    }

    public void setZftd(String zftd) {
        this.zftd = zftd;
    }

    public String getYbtz() {
        return ybtz == null ? "" : ybtz;
    }

    public void setYbtz(String ybtz) {
        this.ybtz = ybtz;
    }

    public String getTbtz() {
        return tbtz == null ? "" : tbtz;
    }

    public void setTbtz(String tbtz) {
        this.tbtz = tbtz;
    }

    public String getDdmc() {
        return ddmc == null ? "" : ddmc;
    }

    public void setDdmc(String ddmc) {
        this.ddmc = ddmc;
    }

    public String getDdbz() {
        return ddbz == null ? "" : ddbz;
    }

    public void setDdbz(String ddbz) {
        this.ddbz = ddbz;
    }

    public String getFjxx() {
        return fjxx == null ? "" : fjxx;
    }

    public void setFjxx(String fjxx) {
        this.fjxx = fjxx;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getApiurl() {
        return apiurl == null ? "" : apiurl;
    }

    public void setApiurl(String apiurl) {
        this.apiurl = apiurl;
    }

}
