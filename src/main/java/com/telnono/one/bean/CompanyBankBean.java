/*
 * Groups the payee account and the payment notice that an offline recharge needs, as two nested
 * objects filled from the response by field name.
 */
package com.telnono.one.bean;

/**
 * The company account that offline recharges are paid into, with the payment notice. Both
 * objects are read without a null check, so the server must send both.
 */
public class CompanyBankBean {
    private BankBean bank;
    private NoticeBean notice;

    /**
     * Null when the response had no bank object; unlike the string getters, this one has no
     * fallback.
     */
    public BankBean getBank() {
        return bank;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    /**
     * Payee name, bank name, branch and card number. Getters return "" for missing values.
     */
    public static class BankBean {
        /**
         * The nested classes are static, so a parser can create them without an enclosing
         * CompanyBankBean.
         */
        private String name;
        private String bank;
        private String branch;
        private String bank_car;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getBank() {
            return bank == null ? "" : bank;
        }

        public String getBranch() {
            return branch == null ? "" : branch;
        }

        public String getBank_car() {
            return bank_car == null ? "" : bank_car;
        }
    }

    /**
     * The notice shown under the account; content is HTML.
     */
    public static class NoticeBean {
        private String content;

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
