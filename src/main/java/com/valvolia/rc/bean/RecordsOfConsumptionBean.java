/*
 * Read-only record of one sale with invoice, shop, staff, user, vip and share fields, plus a
 * nested item_info list of item lines; the open flag is the only part that can change. Data is
 * read outward to inward, through getItem_info().getData() to each DataBean line, and any level
 * can be null when its key is absent, so each step needs a check.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;
import java.util.List;

public class RecordsOfConsumptionBean extends BaseBean {
    private String inv_money;
    private String inv_no;
    /**
     * inv_no_new sits beside inv_no; both are returned as stored, and this class enforces no link
     * between them.
     */
    private String inv_no_new;
    /**
     * is_share is a String, not a boolean, so callers compare its text rather than test a flag.
     */
    private String is_share;
    private ItemInfoBean item_info;
    private String item_num;
    private String liked_count;
    /**
     * A primitive boolean that starts false; it is the only field here with a setter, so it is the
     * only state this class lets callers change.
     */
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

    public String getInv_no() {
        return inv_no;
    }

    public String getInv_no_new() {
        return inv_no_new;
    }

    public String getIs_share() {
        return is_share;
    }

    public ItemInfoBean getItem_info() {
        return item_info;
    }

    public String getItem_num() {
        return item_num;
    }

    public String getLiked_count() {
        return liked_count;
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

    public String getShare_id() {
        return share_id;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVip_no() {
        return vip_no;
    }

    /**
     * Static, so it can be created without an enclosing record; it and DataBean both implement
     * Serializable, so the item list can go through Java serialization as long as the List object
     * itself is serializable.
     */
    public static class ItemInfoBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String color_desc;
            private String color_id;
            private String ic_name;
            /**
             * inv_money and staff_id also appear on the outer record; here they belong to a single
             * item line, and nothing keeps them in step with the outer values.
             */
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

            public String getColor_id() {
                return color_id;
            }

            public String getIc_name() {
                return ic_name;
            }

            public String getInv_money() {
                return inv_money;
            }

            public String getInv_qtys() {
                return inv_qtys;
            }

            public String getItem_file() {
                return item_file;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getMix_count() {
                return mix_count;
            }

            public String getSale_rate() {
                return sale_rate;
            }

            public String getSize_id() {
                return size_id;
            }

            public String getStaff_id() {
                return staff_id;
            }
        }
    }
}
