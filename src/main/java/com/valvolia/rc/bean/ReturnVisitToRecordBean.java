package com.valvolia.rc.bean;

public class ReturnVisitToRecordBean extends BaseBean {
    private String mode_name;
    private String node_name;
    private String res_name;
    private String share_id;
    private String share_type_value;
    private String shop_code;
    private String user_id;
    private String user_name;
    private String vip_mobile;
    private String vip_no;
    private String vis_content;
    private String vis_date;
    private String vis_state;

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public String getRes_name() {
        return res_name;
    }

    public void setRes_name(String res_name) {
        this.res_name = res_name;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getShare_type_value() {
        return share_type_value;
    }

    public void setShare_type_value(String share_type_value) {
        this.share_type_value = share_type_value;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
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

    public String getVip_mobile() {
        return vip_mobile;
    }

    public void setVip_mobile(String vip_mobile) {
        this.vip_mobile = vip_mobile;
    }

    public String getVip_no() {
        return vip_no;
    }

    public void setVip_no(String vip_no) {
        this.vip_no = vip_no;
    }

    public String getVis_content() {
        return vis_content;
    }

    public void setVis_content(String vis_content) {
        this.vis_content = vis_content;
    }

    public String getVis_date() {
        return vis_date;
    }

    public void setVis_date(String vis_date) {
        this.vis_date = vis_date;
    }

    public String getVis_state() {
        return vis_state;
    }

    public void setVis_state(String vis_state) {
        this.vis_state = vis_state;
    }
}
