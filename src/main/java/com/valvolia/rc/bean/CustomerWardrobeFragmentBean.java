/*
 * A serializable holder for one row with a code, a name, an ordering value and three counts, all
 * kept as Strings with plain accessors.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class CustomerWardrobeFragmentBean implements Serializable {
    private String code;
    private String name;
    /**
     * The order value is text, so sorting on it directly is lexical: "10" sorts before "9" unless
     * it is parsed to a number first.
     */
    private String order_seq;
    /**
     * The three counts are independent strings. No total or ratio is computed from them here.
     */
    private String count_v;
    private String count_r;
    private String count_t;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_seq() {
        return order_seq;
    }

    public void setOrder_seq(String order_seq) {
        this.order_seq = order_seq;
    }

    public String getCount_v() {
        return count_v;
    }

    public void setCount_v(String count_v) {
        this.count_v = count_v;
    }

    public String getCount_r() {
        return count_r;
    }

    public void setCount_r(String count_r) {
        this.count_r = count_r;
    }

    public String getCount_t() {
        return count_t;
    }

    public void setCount_t(String count_t) {
        this.count_t = count_t;
    }
}
