/*
 * Holds one list-row record of ten text fields, each behind a getter and setter that store and
 * return the value unchanged; unset fields read as null.
 */
package com.valvolia.rc.bean;

public class CompetingGoodsBean extends BaseBean {

    /**
     * Every field here also appears under the same name in CompetingGoodsDetailsBean, which adds
     * ids, nine more picture fields, and text and state fields.
     */
    private String cn_id;
    private String cn_year;
    private String cn_month;
    private String cb_name;
    private String cbu_name;
    /**
     * Amount, discount and ranking are held as text with no parsing, so sorting or summing them
     * needs explicit conversion and a null check; compared as strings, "10" sorts before "9".
     */
    private String cn_sale_amt;
    private String cn_discount;
    private String cb_ranking;
    private String cn_pic;
    private String cn_add_date;

    public String getCn_id() {
        return cn_id;
    }

    public void setCn_id(String cn_id) {
        this.cn_id = cn_id;
    }

    public String getCn_year() {
        return cn_year;
    }

    public void setCn_year(String cn_year) {
        this.cn_year = cn_year;
    }

    public String getCn_month() {
        return cn_month;
    }

    public void setCn_month(String cn_month) {
        this.cn_month = cn_month;
    }

    public String getCn_sale_amt() {
        return cn_sale_amt;
    }

    public void setCn_sale_amt(String cn_sale_amt) {
        this.cn_sale_amt = cn_sale_amt;
    }

    public String getCn_discount() {
        return cn_discount;
    }

    public void setCn_discount(String cn_discount) {
        this.cn_discount = cn_discount;
    }

    public String getCb_ranking() {
        return cb_ranking;
    }

    public void setCb_ranking(String cb_ranking) {
        this.cb_ranking = cb_ranking;
    }

    public String getCn_pic() {
        return cn_pic;
    }

    public void setCn_pic(String cn_pic) {
        this.cn_pic = cn_pic;
    }

    public String getCn_add_date() {
        return cn_add_date;
    }

    public void setCn_add_date(String cn_add_date) {
        this.cn_add_date = cn_add_date;
    }

    public String getCb_name() {
        return cb_name;
    }

    public void setCb_name(String cb_name) {
        this.cb_name = cb_name;
    }

    public String getCbu_name() {
        return cbu_name;
    }

    public void setCbu_name(String cbu_name) {
        this.cbu_name = cbu_name;
    }
}
