/*
 * Holds one row of quantity figures, split into out and in sides for stock and sale, keyed by size
 * id and bar number, plus a num value. Most getters replace a value that Utils.isNull accepts with
 * a default, but not every getter does, so callers should check which getter they rely on.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class NewTheCargoPlanBean extends BaseBean {

    private String num;

    private String stock_qtys_out;

    private String sale_qtys_out;

    private String stock_qtys_in;

    private String sale_qtys_in;
    private String size_id;
    private String bar_no;

    /**
     * Falls back to "0" rather than an empty string, so the result can still be parsed as a
     * number.
     */
    public String getNum() {
        return Utils.isNull( num ) ? "0" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Returns the field as stored, with no default, so it is null until setStock_qtys_out is
     * called; getBar_no behaves the same way.
     */
    public String getStock_qtys_out() {
        return stock_qtys_out;
    }

    public void setStock_qtys_out(String stock_qtys_out) {
        this.stock_qtys_out = stock_qtys_out;
    }

    public String getSale_qtys_out() {
        return  Utils.isNull( sale_qtys_out ) ? "" : sale_qtys_out ;
    }

    public void setSale_qtys_out(String sale_qtys_out) {
        this.sale_qtys_out = sale_qtys_out;
    }

    public String getStock_qtys_in() {
        return  Utils.isNull( stock_qtys_in ) ? "" : stock_qtys_in ;
    }

    public void setStock_qtys_in(String stock_qtys_in) {
        this.stock_qtys_in = stock_qtys_in;
    }

    public String getSale_qtys_in() {
        return  Utils.isNull( sale_qtys_in ) ? "" : sale_qtys_in ;
    }

    public void setSale_qtys_in(String sale_qtys_in) {
        this.sale_qtys_in = sale_qtys_in;
    }

    public String getSize_id() {
        return Utils.isNull( size_id ) ? "" : size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getBar_no() {
        return bar_no;
    }

    public void setBar_no(String bar_no) {
        this.bar_no = bar_no;
    }
}
