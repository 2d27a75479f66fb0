package com.valvolia.rc.bean;

import java.io.Serializable;
import java.util.List;

public class RecordsOfConsumptionBean extends BaseBean {
    private String inv_money;
    private String inv_no;
    private String inv_no_new;
    private String is_share;
    private ItemInfoBean item_info;
    private String item_num;
    private String liked_count;
    private boolean open;
    private String sale_date;
    private String share_id;
    private String shop_code;
    private String shop_name;
    private String staff_id;
    private String user_id;
    private String user_name;
    private String vip_no;

    public String getInv_money() {
        return inv_money;
    }

    public void setInv_money(String inv_money) {
        this.inv_money = inv_money;
    }

    public String getInv_no() {
        return inv_no;
    }

    public void setInv_no(String inv_no) {
        this.inv_no = inv_no;
    }

    public String getInv_no_new() {
        return inv_no_new;
    }

    public void setInv_no_new(String inv_no_new) {
        this.inv_no_new = inv_no_new;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public ItemInfoBean getItem_info() {
        return item_info;
    }

    public void setItem_info(ItemInfoBean item_info) {
        this.item_info = item_info;
    }

    public String getItem_num() {
        return item_num;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }

    public String getLiked_count() {
        return liked_count;
    }

    public void setLiked_count(String liked_count) {
        this.liked_count = liked_count;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getSale_date() {
        return sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getVip_no() {
        return vip_no;
    }

    public void setVip_no(String vip_no) {
        this.vip_no = vip_no;
    }

    public static class ItemInfoBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            private String color_desc;
            private String color_id;
            private String ic_name;
            private String inv_money;
            private String inv_qtys;
            private String item_file;
            private String item_id;
            private String mix_count;
            private String sale_rate;
            private String size_id;
            private String staff_id;

            public String getColor_desc() {
                return color_desc;
            }

            public void setColor_desc(String color_desc) {
                this.color_desc = color_desc;
            }

            public String getColor_id() {
                return color_id;
            }

            public void setColor_id(String color_id) {
                this.color_id = color_id;
            }

            public String getIc_name() {
                return ic_name;
            }

            public void setIc_name(String ic_name) {
                this.ic_name = ic_name;
            }

            public String getInv_money() {
                return inv_money;
            }

            public void setInv_money(String inv_money) {
                this.inv_money = inv_money;
            }

            public String getInv_qtys() {
                return inv_qtys;
            }

            public void setInv_qtys(String inv_qtys) {
                this.inv_qtys = inv_qtys;
            }

            public String getItem_file() {
                return item_file;
            }

            public void setItem_file(String item_file) {
                this.item_file = item_file;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getMix_count() {
                return mix_count;
            }

            public void setMix_count(String mix_count) {
                this.mix_count = mix_count;
            }

            public String getSale_rate() {
                return sale_rate;
            }

            public void setSale_rate(String sale_rate) {
                this.sale_rate = sale_rate;
            }

            public String getSize_id() {
                return size_id;
            }

            public void setSize_id(String size_id) {
                this.size_id = size_id;
            }

            public String getStaff_id() {
                return staff_id;
            }

            public void setStaff_id(String staff_id) {
                this.staff_id = staff_id;
            }
        }
    }
}
