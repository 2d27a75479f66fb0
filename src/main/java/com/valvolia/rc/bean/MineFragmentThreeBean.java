/*
 * Holds nine String values with plain getters and setters on top of BaseBean. Nothing is computed,
 * parsed or defaulted, so a getter returns exactly what the matching setter last stored, and null
 * before any set.
 */
package com.valvolia.rc.bean;

public class MineFragmentThreeBean extends BaseBean {
  /**
   * Every field is a String even where the name suggests an amount, rank or rate, so any sum,
   * comparison or ordering needs the caller to parse it first; compared as text, "10" sorts before
   * "9" because '1' is less than '9'.
   */
  private   String ua_income_account;
  private   String ua_income_account_month;
  private   String ua_income_ranking_month;
  private   String ua_income_account_day_average;
  private   String ua_income_account_yesterday;
  private   String ua_income_ranking_yesterday;
  /**
   * The rate is kept as text too, so any sign, suffix or decimal places in the stored value come
   * back untouched.
   */
  private   String ua_income_day_growth_rate;
  private   String ua_current_account;
  private   String ua_pay_account;

    /**
     * Accessor names keep the field name after get/set, so JavaBeans introspection derives the
     * property ua_income_account from getUa_income_account, matching the field; renaming only one
     * side breaks that match.
     */
    public String getUa_income_account() {
        return ua_income_account;
    }

    public void setUa_income_account(String ua_income_account) {
        this.ua_income_account = ua_income_account;
    }

    public String getUa_income_account_month() {
        return ua_income_account_month;
    }

    public void setUa_income_account_month(String ua_income_account_month) {
        this.ua_income_account_month = ua_income_account_month;
    }

    public String getUa_income_ranking_month() {
        return ua_income_ranking_month;
    }

    public void setUa_income_ranking_month(String ua_income_ranking_month) {
        this.ua_income_ranking_month = ua_income_ranking_month;
    }

    public String getUa_income_account_day_average() {
        return ua_income_account_day_average;
    }

    public void setUa_income_account_day_average(String ua_income_account_day_average) {
        this.ua_income_account_day_average = ua_income_account_day_average;
    }

    public String getUa_income_account_yesterday() {
        return ua_income_account_yesterday;
    }

    public void setUa_income_account_yesterday(String ua_income_account_yesterday) {
        this.ua_income_account_yesterday = ua_income_account_yesterday;
    }

    public String getUa_income_ranking_yesterday() {
        return ua_income_ranking_yesterday;
    }

    public void setUa_income_ranking_yesterday(String ua_income_ranking_yesterday) {
        this.ua_income_ranking_yesterday = ua_income_ranking_yesterday;
    }

    public String getUa_income_day_growth_rate() {
        return ua_income_day_growth_rate;
    }

    public void setUa_income_day_growth_rate(String ua_income_day_growth_rate) {
        this.ua_income_day_growth_rate = ua_income_day_growth_rate;
    }

    public String getUa_current_account() {
        return ua_current_account;
    }

    public void setUa_current_account(String ua_current_account) {
        this.ua_current_account = ua_current_account;
    }

    public String getUa_pay_account() {
        return ua_pay_account;
    }

    public void setUa_pay_account(String ua_pay_account) {
        this.ua_pay_account = ua_pay_account;
    }
}
