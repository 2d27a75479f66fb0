/*
 * Holds one staff user's text properties, several count values and a boolean isChoose mark through
 * plain accessors.
 */
package com.valvolia.rc.bean;

/**
 * 描述:店铺员工管理实体类
 */

public class StoreMembershipBean extends BaseBean {

    private String user_manage_type;
    private String user_erp;
    private String user_pic;
    private String all_vip_no;
    private String user_id;
    private String user_name;
    /**
     * Its accessors are isChoose and setChoose, so bean introspection names the property choose
     * while the field is named isChoose; tools that read fields and tools that read accessors
     * therefore see different names. As a primitive boolean it starts false.
     */
    private boolean isChoose;
    /**
     * The count_ values are Strings and none is computed from the others, so count_total is not
     * kept equal to any sum of count_sale, count_share, count_recommend or count_distribute. A
     * caller wanting totals must parse each value and handle null.
     */
    private String count_sale;
    private String count_share;
    private String count_recommend;
    private String count_total;
    private String count_distribute;

    public String getCount_recommend() {
        return count_recommend;
    }

    public void setCount_recommend(String count_recommend) {
        this.count_recommend = count_recommend;
    }

    public String getCount_share() {
        return count_share;
    }

    public void setCount_share(String count_share) {
        this.count_share = count_share;
    }

    public String getCount_sale() {
        return count_sale;
    }

    public void setCount_sale(String count_sale) {
        this.count_sale = count_sale;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getUser_erp() {
        return user_erp;
    }

    public void setUser_erp(String user_erp) {
        this.user_erp = user_erp;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_manage_type() {
        return user_manage_type;
    }

    public void setUser_manage_type(String user_manage_type) {
        this.user_manage_type = user_manage_type;
    }

    public String getAll_vip_no() {
        return all_vip_no;
    }

    public void setAll_vip_no(String all_vip_no) {
        this.all_vip_no = all_vip_no;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }

    public String getCount_distribute() {
        return count_distribute;
    }

    public void setCount_distribute(String count_distribute) {
        this.count_distribute = count_distribute;
    }
}
