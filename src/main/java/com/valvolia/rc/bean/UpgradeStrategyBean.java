/*
 * Describes one rule by code, name, content, order sequence and red word strings plus a shop flag.
 * Code, order sequence and red word have setters only, while content, name and the flag can also
 * be read back.
 */
package com.valvolia.rc.bean;

public class UpgradeStrategyBean extends BaseBean {
    private String rule_code;
    private String rule_content;
    private String rule_name;
    private String rule_order_seq;
    private String rule_red_word;
    /**
     * A primitive, so isShop returns false until setShop(true) is called.
     */
    private boolean shop;

    public void setRule_code(String rule_code) {
        this.rule_code = rule_code;
    }

    public String getRule_content() {
        return rule_content;
    }

    public void setRule_content(String rule_content) {
        this.rule_content = rule_content;
    }

    public String getRule_name() {
        return rule_name;
    }

    public void setRule_name(String rule_name) {
        this.rule_name = rule_name;
    }

    public void setRule_order_seq(String rule_order_seq) {
        this.rule_order_seq = rule_order_seq;
    }

    public void setRule_red_word(String rule_red_word) {
        this.rule_red_word = rule_red_word;
    }

    public boolean isShop() {
        return shop;
    }

    public void setShop(boolean shop) {
        this.shop = shop;
    }
}
