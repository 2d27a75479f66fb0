/*
 * Holds one ranked item row as Strings with plain accessors. The one exception is the sale price
 * getter, which returns "0" whenever Utils.isNull holds for the stored value.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class SingleStoresSellTheTopNumberBean extends BaseBean {

    private String color_id;
    private String item_file;
    private String color_desc;
    private String ic_name;
    private String sale_disc;
    /**
     * ranking_o and ranking are set independently; no accessor derives one from the other.
     */
    private String ranking_o;
    private String item_id;
    /**
     * Quantities and the discount are text, so they must be parsed before numeric comparison;
     * compared as Strings, "10" sorts before "9".
     */
    private String sale_qtys;
    private String stock_qtys;
    private String sale_price;


    private String ranking;



    /**
     * The fallback applies only on read. After setSale_price(x) where Utils.isNull(x) holds,
     * getSale_price() yields "0" while the field still holds x. The other getters here have no
     * such fallback and may return null.
     */
    public String getSale_price() {
        return Utils.isNull(sale_price)?"0":sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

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

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getIc_name() {
        return ic_name;
    }

    public void setIc_name(String ic_name) {
        this.ic_name = ic_name;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
    }

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getSale_disc() {
        return sale_disc;
    }

    public void setSale_disc(String sale_disc) {
        this.sale_disc = sale_disc;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }
}
