/*
 * Holds one stock-location transfer plan as text fields. It has a header for the outgoing and
 * incoming shops by code and name, the operator and a row count, plus a list of DataBean detail
 * rows. Values enter through the setters and leave through the getters unchanged, except for four
 * DataBean getters that swap a value Utils.isNull flags for an empty string. Nothing here checks
 * that the header and the rows agree, for example that each row's sa_id matches the header's.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

import java.util.List;

public class TheCargoPlanBean extends BaseBean{
    /**
     * This is a primitive int, so it reads 0 until set, and setCount never compares it with the
     * size of data.
     */
    private int count;
    private String sa_id;//货位调拨方案id（新增方案和编辑方案id为空）
    private String shop_code_out;//调出门店（自己门店）
    private String shop_code_in;//调入门店
    private String user_id;//操作人id
    private String shop_name_out;
    private String shop_name_in;

    public String getSa_id() {
        return sa_id;
    }

    public void setSa_id(String sa_id) {
        this.sa_id = sa_id;
    }

    public String getShop_code_out() {
        return shop_code_out;
    }

    public void setShop_code_out(String shop_code_out) {
        this.shop_code_out = shop_code_out;
    }

    public String getShop_code_in() {
        return shop_code_in;
    }

    public void setShop_code_in(String shop_code_in) {
        this.shop_code_in = shop_code_in;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getShop_name_out() {
        return shop_name_out;
    }

    public void setShop_name_out(String shop_name_out) {
        this.shop_name_out = shop_name_out;
    }

    public String getShop_name_in() {
        return shop_name_in;
    }

    public void setShop_name_in(String shop_name_in) {
        this.shop_name_in = shop_name_in;
    }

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

    /**
     * Holds the plan's detail rows and stays null until setData fills it. getData and setData pass
     * the same list reference, so a change made through either side shows in the bean.
     */
    private List<DataBean> data;

    /**
     * A static nested row type, so it holds no link to an enclosing TheCargoPlanBean. Unlike the
     * header class, it does not extend BaseBean.
     */
    public static class DataBean{
        private String sas_id;//货位计划明细id（新增方案和编辑方案id为空）
        private String sa_id;//货位调拨方案id（新增方案和编辑方案id为空）
        private String user_id;//操作人id
        private String bar_no;//货位编号
        private String item_id;//货号
        private String color_id;//颜色代码
        private String color_desc;//颜色简称
        private String size_id;//尺码代码
        /**
         * Kept as text, so callers must parse it before doing arithmetic or checking its sign.
         */
        private String stock_qtys;//调拨数，如果是抽货位时用的，则stock_qtys小于0，例如调拨数为3，则stock_qtys=-3
        private String sas_memo;//说明
        private String sas_add_time;

        public String getSas_id() {
            return sas_id;
        }

        public void setSas_id(String sas_id) {
            this.sas_id = sas_id;
        }

        public String getSa_id() {
            return sa_id;
        }

        public void setSa_id(String sa_id) {
            this.sa_id = sa_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getBar_no() {
            return bar_no;
        }

        public void setBar_no(String bar_no) {
            this.bar_no = bar_no;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        /**
         * When Utils.isNull flags the stored value, this returns "" instead, so callers can
         * display or concatenate the color without a null check. The field itself is left
         * unchanged.
         */
        public String getColor_id() {
            return Utils.isNull(color_id) ? "" : color_id;
        }

        public void setColor_id(String color_id) {
            this.color_id = color_id;
        }

        public String getColor_desc() {
            return Utils.isNull(color_desc) ? "" : color_desc;
        }

        public void setColor_desc(String color_desc) {
            this.color_desc = color_desc;
        }

        /**
         * Uses the same fallback as getColor_id, so a flagged size_id comes back as "".
         */
        public String getSize_id() {
            return Utils.isNull(size_id) ? "" : size_id;
        }

        public void setSize_id(String size_id) {
            this.size_id = size_id;
        }

        public String getStock_qtys() {
            return stock_qtys;
        }

        public void setStock_qtys(String stock_qtys) {
            this.stock_qtys = stock_qtys;
        }

        /**
         * A flagged memo comes back as "". Getters such as getStock_qtys and getSas_add_time
         * return the raw field, null included.
         */
        public String getSas_memo() {
            return Utils.isNull(sas_memo) ? "" : sas_memo;
        }

        public void setSas_memo(String sas_memo) {
            this.sas_memo = sas_memo;
        }

        public String getSas_add_time() {
            return sas_add_time;
        }

        public void setSas_add_time(String sas_add_time) {
            this.sas_add_time = sas_add_time;
        }
    }
}
