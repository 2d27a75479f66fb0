/*
 * Exposes rank, ual_money, user_name and user_pic through getters only; rank and ual_money are
 * strings, so ordering or sums need parsing first.
 */
package com.valvolia.rc.bean;

public class IncomeRankedSelfBean extends BaseBean {
    private String rank;
    private String ual_money;
    private String user_name;
    private String user_pic;

    public String getRank() {
        return rank;
    }

    public String getUal_money() {
        return ual_money;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }
}
