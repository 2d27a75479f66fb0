/*
 * Carries one day's sales figures as strings: the target, the completion and growth rates, and the
 * amount and date for the day and for the same day a year before. It also holds second-based
 * timestamps for both days. With the Gson annotations, one class reads two payload shapes, because
 * each sale_* field also binds from the matching send_* key.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;

public class TheDailySalesBean extends  BaseBean{
    /**
     * These three fields have no annotation, so Gson binds them only to keys spelled exactly like
     * the field names.
     */
    private String achieve_rate;//完成率
    private String growth_rate;//增长率
    private String plan_amt;//目标
    /**
     * Gson reads this field from "sale_amt" or, if that key is absent, from "send_amt". It writes
     * the field back under "sale_amt" only.
     */
    @SerializedName(value = "sale_amt", alternate = {"send_amt"})
    private String  sale_amt;//当天零售
    @SerializedName(value = "sale_amt2", alternate = {"send_amt2"})
    private String sale_amt2;//上年当天零售
    @SerializedName(value = "sale_date", alternate = {"send_date"})
    private String sale_date;//日期MM-DD
    @SerializedName(value = "sale_date2", alternate = {"send_date2"})
    private String sale_date2;//日期去年MM-DD
    /**
     * Stored as text in seconds. For example, "60" parsed and multiplied by 1000 gives 60000
     * milliseconds, the unit java.util.Date expects.
     */
    @SerializedName(value = "sale_timestamp", alternate = {"send_timestamp"})
    private String sale_timestamp;//日期时间戳（秒）
    @SerializedName(value = "sale_timestamp2", alternate = {"send_timestamp2"})
    private String sale_timestamp2;//日期时间戳去年（秒）

    public String getPlan_amt() {
        return plan_amt;
    }

    public void setPlan_amt(String plan_amt) {
        this.plan_amt = plan_amt;
    }

    public String getSale_date2() {
        return sale_date2;
    }

    public void setSale_date2(String sale_date2) {
        this.sale_date2 = sale_date2;
    }

    public String getSale_timestamp2() {
        return sale_timestamp2;
    }

    public void setSale_timestamp2(String sale_timestamp2) {
        this.sale_timestamp2 = sale_timestamp2;
    }

    public String getSale_date() {
        return sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getSale_timestamp() {
        return sale_timestamp;
    }

    public void setSale_timestamp(String sale_timestamp) {
        this.sale_timestamp = sale_timestamp;
    }

    public String getAchieve_rate() {
        return achieve_rate;
    }

    public void setAchieve_rate(String achieve_rate) {
        this.achieve_rate = achieve_rate;
    }

    public String getGrowth_rate() {
        return growth_rate;
    }

    public void setGrowth_rate(String growth_rate) {
        this.growth_rate = growth_rate;
    }

    public String getSale_amt2() {
        return sale_amt2;
    }

    public void setSale_amt2(String sale_amt2) {
        this.sale_amt2 = sale_amt2;
    }

    public String getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(String sale_amt) {
        this.sale_amt = sale_amt;
    }
}
