/*
 * Holds a team count and today and total assets as strings, plus two lists of nested records:
 * TeamBean entries with a level and a number, and OrdersBean entries with a level and daily and
 * weekly counts and assets. Both list getters return a fresh, unstored empty list when nothing was
 * set. Every string getter, nested ones included, returns "" for an unset value.
 */
package com.telnono.one.bean;

import java.util.ArrayList;
import java.util.List;

public class TeamLevelBean {
    private List<TeamBean> team;
    private String team_num;
    private List<OrdersBean> orders;
    private String today_assets;
    private String total_assets;

    public String getToday_assets() {
        return today_assets == null ? "" : today_assets;
    }

    public void setToday_assets(String today_assets) {
        this.today_assets = today_assets;
    }

    public String getTotal_assets() {
        return total_assets == null ? "" : total_assets;
    }

    public void setTotal_assets(String total_assets) {
        this.total_assets = total_assets;
    }

    /**
     * Falls back to "", not the "0" used by BankerInfoBean.getTeam_num, so parsing an unset value
     * here throws NumberFormatException.
     */
    public String getTeam_num() {
        return team_num == null ? "" : team_num;
    }

    public void setTeam_num(String team_num) {
        this.team_num = team_num;
    }

    /**
     * Adding to the list returned for a null field leaves this bean unchanged; call setTeam with a
     * list first if items must stay.
     */
    public List<TeamBean> getTeam() {
        if (team == null) return new ArrayList<>();
        return team;
    }

    public void setTeam(List<TeamBean> team) {
        this.team = team;
    }

    public List<OrdersBean> getOrders() {
        if (orders == null) return new ArrayList<>();
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public static class TeamBean {
        private String level;
        private String num;

        public String getLevel() {
            return level == null ? "" : level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getNum() {
            return num == null ? "" : num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Static nested; the class does not relate today_ values to week_ ones or to the outer bean's
     * totals.
     */
    public static class OrdersBean {
        private String level;
        private String today_num;
        private String week_num;
        private String today_assets;
        private String week_assets;


        public String getLevel() {
            return level == null ? "" : level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getToday_num() {
            return today_num == null ? "" : today_num;
        }

        public void setToday_num(String today_num) {
            this.today_num = today_num;
        }

        public String getWeek_num() {
            return week_num == null ? "" : week_num;
        }

        public void setWeek_num(String week_num) {
            this.week_num = week_num;
        }

        public String getToday_assets() {
            return today_assets == null ? "" : today_assets;
        }

        public void setToday_assets(String today_assets) {
            this.today_assets = today_assets;
        }

        public String getWeek_assets() {
            return week_assets == null ? "" : week_assets;
        }

        public void setWeek_assets(String week_assets) {
            this.week_assets = week_assets;
        }
    }
}
