/*
 * Holds one item-and-color stock row together with a nested SizeInfoBean, whose data list holds
 * DataBean entries. A second list of the same element type, twodata, is set separately alongside
 * it. isShowALl is a plain flag linked to no other field. No method here copies, filters or
 * reconciles these structures; each setter stores the reference it is given.
 */
package com.valvolia.rc.bean;

import java.util.List;

public class InventoryQueryTwoBean extends BaseBean {
    private String item_id;
    private String color_id;
    private String stock_qtys;
    private String item_file;
    private String item_desc;
    private String sale_price;

    /**
     * Holds the same element type as size_info's data list. If a caller passes size_info.getData()
     * here, both fields share one list, so changes through either are seen by the other.
     */
    private List<SizeInfoBean.DataBean> twodata;
    /**
     * Defaults to false. The accessors follow the boolean pattern isShowALl/setShowALl, so
     * bean-style tools see a property named showALl, while field-based mappers use the field name.
     */
    private boolean isShowALl;
    public List<SizeInfoBean.DataBean> getTwodata() {
        return twodata;
    }

    public void setTwodata(List<SizeInfoBean.DataBean> twodata) {
        this.twodata = twodata;
    }

    public boolean isShowALl() {
        return isShowALl;
    }

    public void setShowALl(boolean showALl) {
        isShowALl = showALl;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    private String color_desc;
    private SizeInfoBean size_info;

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

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getItem_desc() {
        return item_desc;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public SizeInfoBean getSize_info() {
        return size_info;
    }

    public void setSize_info(SizeInfoBean size_info) {
        this.size_info = size_info;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    /**
     * Declared static, so it can be created without an enclosing InventoryQueryTwoBean instance,
     * which reflection-based mappers need for nested classes.
     */
    public static class SizeInfoBean {

        /**
         * Stored independently of data, and nothing keeps it equal to data.size(), so a count of 3
         * may come with a list of 2.
         */
        private int count;
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String s_id;
            private String s_qtys;
            private String s_qtys_in;

            public String getS_qtys_in() {
                return s_qtys_in;
            }

            public void setS_qtys_in(String s_qtys_in) {
                this.s_qtys_in = s_qtys_in;
            }

            public String getS_id() {
                return s_id;
            }

            public void setS_id(String s_id) {
                this.s_id = s_id;
            }

            public String getS_qtys() {
                return s_qtys;
            }

            public void setS_qtys(String s_qtys) {
                this.s_qtys = s_qtys;
            }
        }
    }
}
