/*
 * Carries one item row of a ranked sales listing, holding the item id, image, quantity, amount and
 * two ranking values, all as strings whose getters and setters store and return them unchanged,
 * null included.
 */
package com.valvolia.rc.bean;

public class AWeekHasDetailsBean extends BaseBean {
    /**
     * 货品id
     */
    private String item_id;
    /**
     * 货品图片
     */
    private String item_file;

    /**
     * sale_qtys 数量
     * sale_amt 实际金额
     */
    private String sale_qtys;
    private String sale_amt;
    /**
     * ranking and ranking_o are independent strings; nothing here relates or compares them, so any
     * ordering comes from whoever fills the bean.
     */
    private String ranking;
    private String ranking_o;

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getRanking_o() {
        return ranking_o;
    }

    public void setRanking_o(String ranking_o) {
        this.ranking_o = ranking_o;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
    }

    public String getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(String sale_amt) {
        this.sale_amt = sale_amt;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }
}
