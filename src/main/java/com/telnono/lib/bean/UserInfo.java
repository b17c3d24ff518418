/*
 * Read-only model filled from JSON by field name: there are no setters, so values arrive only
 * through the fields and leave through the getters. The top-level fields carry the profile, and
 * the nested AssetBean carries the balances; UserData stores both halves flat in one row.
 */
package com.telnono.lib.bean;

/**
 * The user's profile as the server sends it (/Home/Users/userInfo), with the account's assets
 * nested under asset.
 */
public class UserInfo {
    /**
     * Field names must stay equal to the JSON keys, since nothing else maps them.
     */
    private String mobile;
    private String account;
    private String realname;
    private String nickname;
    private String idcard;
    private String is_set_tpwd;
    private String upic;
    private String bank_username;
    private String bank_name;
    private String bank_sub_name;
    private String bank_nums;
    private String alipay_username;
    private String alipay_nums;
    private String alipay_img;
    /**
     * Stays null unless the JSON holds an asset object, so getAsset can return null.
     */
    private AssetBean asset;

    public String getMobile() {
        return mobile;
    }

    public String getAccount() {
        return account;
    }

    public String getRealname() {
        return realname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIs_set_tpwd() {
        return is_set_tpwd;
    }

    public String getUpic() {
        return upic;
    }

    public String getBank_username() {
        return bank_username;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_sub_name() {
        return bank_sub_name;
    }

    public String getBank_nums() {
        return bank_nums;
    }

    public String getAlipay_username() {
        return alipay_username;
    }

    public String getAlipay_nums() {
        return alipay_nums;
    }

    public String getAlipay_img() {
        return alipay_img;
    }

    public AssetBean getAsset() {
        return asset;
    }

    /**
     * The account's balances and ids.
     */
    public static class AssetBean {
        /**
         * Like the outer class, filled only from JSON by field name; UserData holds these same
         * nine fields beside the profile.
         */
        private String userid;
        private String pid;
        private String mark;
        private String usable;
        private String frost;
        private String czprice;
        private String txprice;
        private String lock_num;
        private String is_ti;

        /**
         * Amounts such as usable and frost are strings, so any arithmetic needs an explicit parse
         * first.
         */
        public String getUserid() {
            return userid;
        }

        public String getPid() {
            return pid;
        }

        public String getMark() {
            return mark;
        }

        public String getUsable() {
            return usable;
        }

        public String getFrost() {
            return frost;
        }

        public String getCzprice() {
            return czprice;
        }

        public String getTxprice() {
            return txprice;
        }

        public String getLock_num() {
            return lock_num;
        }

        public String getIs_ti() {
            return is_ti;
        }
    }
}
