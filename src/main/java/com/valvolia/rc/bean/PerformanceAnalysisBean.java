/*
 * Holds one user's performance figures: sale rate, task count, completed count and completion
 * rate, together with the user's id and name. All of them are strings except sale_rate_o, so the
 * figures reach callers as text.
 */
package com.valvolia.rc.bean;

public class PerformanceAnalysisBean extends BaseBean {

    private String sale_rate;
    /**
     * A double stored independently of sale_rate: setting one never updates the other, and it
     * reads 0.0 until set.
     */
    private double sale_rate_o;
    private String task_count;
    private String complete_count;
    private String complete_rate;
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Declared after its accessors, which Java permits; like the other strings, it stays null
     * until set.
     */
    private String user_name;

    public String getSale_rate() {
        return sale_rate;
    }

    public void setSale_rate(String sale_rate) {
        this.sale_rate = sale_rate;
    }

    public double getSale_rate_o() {
        return sale_rate_o;
    }

    public void setSale_rate_o(double sale_rate_o) {
        this.sale_rate_o = sale_rate_o;
    }

    public String getTask_count() {
        return task_count;
    }

    public void setTask_count(String task_count) {
        this.task_count = task_count;
    }

    public String getComplete_count() {
        return complete_count;
    }

    public void setComplete_count(String complete_count) {
        this.complete_count = complete_count;
    }

    public String getComplete_rate() {
        return complete_rate;
    }

    public void setComplete_rate(String complete_rate) {
        this.complete_rate = complete_rate;
    }
}
