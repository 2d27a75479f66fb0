/*
 * Read-only return-visit row with vip_no, vip_mobile, shop_code, user_id, user_name, share_id,
 * mode, node, res and vis_ fields; vis_state is the only value callers can change through a
 * setter.
 */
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
    /**
     * vis_date is a raw String, and no parsing or format check happens here.
     */
    private String vis_date;
    private String vis_state;

    public String getMode_name() {
        return mode_name;
    }

    public String getNode_name() {
        return node_name;
    }

    public String getRes_name() {
        return res_name;
    }

    public String getShare_id() {
        return share_id;
    }

    public String getShare_type_value() {
        return share_type_value;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVip_mobile() {
        return vip_mobile;
    }

    public String getVip_no() {
        return vip_no;
    }

    public String getVis_content() {
        return vis_content;
    }

    public String getVis_date() {
        return vis_date;
    }

    public String getVis_state() {
        return vis_state;
    }

    /**
     * Overwrites the state on this instance only, so a list holding the same object shows the new
     * state without being rebuilt; null and empty text are accepted.
     */
    public void setVis_state(String vis_state) {
        this.vis_state = vis_state;
    }
}
