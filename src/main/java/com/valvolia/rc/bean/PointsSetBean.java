/*
 * Holds a points summary: wps_num, a text label, sale quantity and amount totals, and an item_info
 * block whose data list has one DataBean per entry. The outer class and both nested classes
 * implement Serializable, so the whole tree can be written by Java serialization. Only getWps_num
 * and the two getText methods add defaults; every other getter returns null while its field is
 * unset.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

import java.io.Serializable;
import java.util.List;

public class PointsSetBean implements Serializable {

    private String wps_num;
    private String text;
    private String sale_qtys_total;
    private String sale_amt_total;
    /**
     * Kept apart from sale_amt_total; the class never derives one of them from the other.
     */
    private String sale_amt_total_new;
    /**
     * Serialized together with the outer object, which is why ItemInfoBean must also implement
     * Serializable. A non-serializable type here would make serialization fail with
     * NotSerializableException.
     */
    private ItemInfoBean item_info;

    public String getWps_num() {
        return Utils.isNull( wps_num ) ? "" : wps_num;
    }

    public void setWps_num(String wps_num) {
        this.wps_num = wps_num;
    }

    public ItemInfoBean getItem_info() {
        return item_info;
    }

    public void setItem_info(ItemInfoBean item_info) {
        this.item_info = item_info;
    }

    public String getSale_qtys_total() {
        return sale_qtys_total;
    }

    public void setSale_qtys_total(String sale_qtys_total) {
        this.sale_qtys_total = sale_qtys_total;
    }

    public String getSale_amt_total() {
        return sale_amt_total;
    }

    public void setSale_amt_total(String sale_amt_total) {
        this.sale_amt_total = sale_amt_total;
    }

    public String getSale_amt_total_new() {
        return sale_amt_total_new;
    }

    public void setSale_amt_total_new(String sale_amt_total_new) {
        this.sale_amt_total_new = sale_amt_total_new;
    }

    /**
     * When Utils.isNull accepts the stored text, returns the fixed label "¥0/0件" rather than null
     * or an empty string; DataBean.getText uses the same fallback.
     */
    public String getText() {
        return Utils.isNull( text ) ? "¥0/0件" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Wraps the entry list with a count. The count is stored as given and never computed from the
     * size of data, so the two can disagree if they are set separately.
     */
    public static class ItemInfoBean implements Serializable{

        private String count;
        /**
         * The list object is serialized along with its DataBean elements, so the List
         * implementation assigned here must also be serializable, as ArrayList is.
         */
        private List<DataBean> data;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Describes one entry of the list: item and color ids with a color description, wps_id and
         * wps_num, an item file, a sale price, a quantity and two amounts. Every getter except
         * getText returns its field unchanged, so unset values read as null.
         */
        public static class DataBean implements Serializable{

            private String color_desc;
            private String text;
            private String item_id;
            private String color_id;
            private String wps_id;
            private String wps_num;
            private String item_file;
            private String sale_price;
            private String sale_qtys;
            private String sale_amt;
            private String sale_amt_new;

            public String getColor_desc() {
                return color_desc;
            }

            public void setColor_desc(String color_desc) {
                this.color_desc = color_desc;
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

            public String getWps_id() {
                return wps_id;
            }

            public void setWps_id(String wps_id) {
                this.wps_id = wps_id;
            }

            public String getWps_num() {
                return wps_num;
            }

            public void setWps_num(String wps_num) {
                this.wps_num = wps_num;
            }

            public String getItem_file() {
                return item_file;
            }

            public void setItem_file(String item_file) {
                this.item_file = item_file;
            }

            public String getSale_price() {
                return sale_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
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

            public String getSale_amt_new() {
                return sale_amt_new;
            }

            public void setSale_amt_new(String sale_amt_new) {
                this.sale_amt_new = sale_amt_new;
            }

            public String getText() {
                return Utils.isNull( text ) ? "¥0/0件" : text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
