/*
 * Room entity that flattens a UserInfo and its nested AssetBean into one table row, so the cached
 * user can be read and observed without a server call. Every value is kept as TEXT, exactly as the
 * server sent it, and each field name doubles as its column name in the UserData table. Room reads
 * and writes rows through the getters and setters, which is why each private field has a matching
 * pair.
 */
package com.telnono.lib.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * The logged-in user as cached on the device: the profile and the asset fields of UserInfo in one
 * row (id 1) of the UserData table.
 */
@Entity
public class UserData {
    /**
     * Boxed so it can be null: Room's auto-generation gives a fresh id to a row inserted with a
     * null id, while a row carrying an existing id replaces that row under the REPLACE inserts of
     * UserDao.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * account through idcard, and is_set_tpwd, match top-level UserInfo fields of the same names.
     */
    private String account;
    private String mobile;
    private String realname;
    private String nickname;
    private String idcard;
    private String is_set_tpwd;
    /**
     * userid, pid, mark, usable, frost, czprice, txprice, lock_num and is_ti match
     * UserInfo.AssetBean fields of the same names.
     */
    private String userid;
    private String pid;
    private String mark;
    private String usable;
    private String frost;
    /**
     * No field of UserInfo or UserInfo.AssetBean carries this name, so it cannot be copied from
     * either.
     */
    private String uptime;
    private String czprice;
    private String txprice;
    private String lock_num;
    private String is_ti;
    /**
     * upic and the bank_ and alipay_ fields below match top-level UserInfo fields again.
     */
    private String upic;
    private String bank_username;
    private String bank_name;
    private String bank_sub_name;
    private String bank_nums;
    private String alipay_username;
    private String alipay_nums;
    /**
     * Adding, removing or renaming a field here changes the UserData table that AppDatabase
     * declares as version 1, so the schema version must change with it.
     */
    private String alipay_img;

    /**
     * Room needs a getter and a setter for every private field to map it onto its column; removing
     * either half stops Room from mapping that column.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIs_set_tpwd() {
        return is_set_tpwd;
    }

    public void setIs_set_tpwd(String is_set_tpwd) {
        this.is_set_tpwd = is_set_tpwd;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }

    public String getFrost() {
        return frost;
    }

    public void setFrost(String frost) {
        this.frost = frost;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getCzprice() {
        return czprice;
    }

    public void setCzprice(String czprice) {
        this.czprice = czprice;
    }

    public String getTxprice() {
        return txprice;
    }

    public void setTxprice(String txprice) {
        this.txprice = txprice;
    }

    public String getLock_num() {
        return lock_num;
    }

    public void setLock_num(String lock_num) {
        this.lock_num = lock_num;
    }

    public String getIs_ti() {
        return is_ti;
    }

    public void setIs_ti(String is_ti) {
        this.is_ti = is_ti;
    }

    public String getUpic() {
        return upic;
    }

    public void setUpic(String upic) {
        this.upic = upic;
    }

    public String getBank_username() {
        return bank_username;
    }

    public void setBank_username(String bank_username) {
        this.bank_username = bank_username;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_sub_name() {
        return bank_sub_name;
    }

    public void setBank_sub_name(String bank_sub_name) {
        this.bank_sub_name = bank_sub_name;
    }

    public String getBank_nums() {
        return bank_nums;
    }

    public void setBank_nums(String bank_nums) {
        this.bank_nums = bank_nums;
    }

    public String getAlipay_username() {
        return alipay_username;
    }

    public void setAlipay_username(String alipay_username) {
        this.alipay_username = alipay_username;
    }

    public String getAlipay_nums() {
        return alipay_nums;
    }

    public void setAlipay_nums(String alipay_nums) {
        this.alipay_nums = alipay_nums;
    }

    public String getAlipay_img() {
        return alipay_img;
    }

    public void setAlipay_img(String alipay_img) {
        this.alipay_img = alipay_img;
    }
}
