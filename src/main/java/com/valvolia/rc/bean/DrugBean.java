/*
 * Carries seven string fields (id, name, min, max, skc_qtys, stock_qtys, data_item_nosale), each
 * with a getter and a setter and null until set.
 */
package com.valvolia.rc.bean;

public class DrugBean extends BaseBean {
    private String data_item_nosale;
    private String id;
    /**
     * min and max are text, not numbers: compared as strings "100" sorts before "20", so parse
     * them before comparing.
     */
    private String max;
    private String min;
    private String name;
    /**
     * The quantity fields are strings too; summing them means parsing each one and deciding how to
     * treat null or blank values.
     */
    private String skc_qtys;
    private String stock_qtys;

    public String getData_item_nosale() {
        return data_item_nosale;
    }

    public void setData_item_nosale(String data_item_nosale) {
        this.data_item_nosale = data_item_nosale;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkc_qtys() {
        return skc_qtys;
    }

    public void setSkc_qtys(String skc_qtys) {
        this.skc_qtys = skc_qtys;
    }

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }
}
