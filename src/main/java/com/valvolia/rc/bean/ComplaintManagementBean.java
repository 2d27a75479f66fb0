/*
 * Holds one complaint record together with one share record and the people tied to each, all as
 * plain fields with matching getters and setters and no logic of their own. Fields prefixed scp_
 * describe the complaint and fields prefixed share_ describe the share. Three nested static
 * classes carry the same eight String profile fields, one each for the complainant, the sharer and
 * the accepter. Nothing is validated or derived: each setter stores its argument as given and each
 * getter returns the stored reference, so state codes and flags reach callers exactly as they were
 * set.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseBean, so whatever BaseBean declares comes along with these fields. No constructor is
 * declared, so every field starts as null until its setter runs.
 */
public class ComplaintManagementBean extends BaseBean {
    /**
     * The complaint id is kept as a String, so values with leading zeros or non-numeric ids pass
     * through unchanged.
     */
    private String scp_id;
    /**
     * The role code is stored as given. Neither accessor checks it against the listed letters, so
     * an unexpected value such as a lower-case "y" reaches callers as is.
     */
    private String is_accepter;//Y是否承办人 N:投诉人 P:承办人 I:无权限
    /**
     * Declared as the concrete ArrayList rather than List, so the setter only accepts an
     * ArrayList. The getter hands back this same list object, so adding or removing photos through
     * it changes this bean.
     */
    private ArrayList<PhotoInfo> imgList;
    private String scp_user_id;//投诉人
    /**
     * The date stays as text and is never parsed here, so its format is whatever the supplier
     * sent.
     */
    private String scp_add_date;
    private String scp_content;
    /**
     * The setter stores any string. Checks against these codes must match the exact upper-case
     * spelling, so "YOE" matches and "yoe" does not.
     */
    private String scp_state;//投诉状态 YMP- 影响待处理 YMF- 影响处理中 YOR- 验证待处理 YOF- 验证处理中 YOE- 验证结束 YOT- 超时未处理和未验证（最终分值为0）
    private String accept_user_id;//承办人
    private String scp_result;//验证结果 ORA- 有效 ORI- 无效
    /**
     * The deduct and hide flags are Strings rather than booleans. An unset flag stays null, so
     * callers compare text instead of reading true or false.
     */
    private String scp_is_deduct;
    private String scp_is_hide;
    private String scp_info;
    /**
     * Holds a single accepter profile. It is independent of the accept_user_info list below, and
     * setting one leaves the other unchanged.
     */
    private AcceptUserInfo acceptUserInfo;
    private String share_id;
    /**
     * share_url is declared after its accessors. Java resolves fields by membership, not position,
     * so this order has no effect.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    private String share_url;

    /**
     * Returns the complainant profile object itself, so changes made to it are seen by every
     * holder of this bean.
     */
    public ScpUserInfoBean getScp_user_info() {
        return scp_user_info;
    }

    public void setScp_user_info(ScpUserInfoBean scp_user_info) {
        this.scp_user_info = scp_user_info;
    }

    public ShareUserInfoBean getShare_user_info() {
        return share_user_info;
    }

    public void setShare_user_info(ShareUserInfoBean share_user_info) {
        this.share_user_info = share_user_info;
    }

    /**
     * Because of the wildcard element type, callers can read elements only as Object, and nothing
     * but null can be added through this reference without a cast.
     */
    public List<?> getAccept_user_info() {
        return accept_user_info;
    }

    /**
     * Accepts a List of any element type and performs no check, so readers must cast elements to
     * whatever type the supplier stored.
     */
    public void setAccept_user_info(List<?> accept_user_info) {
        this.accept_user_info = accept_user_info;
    }

    /**
     * Share fields mirror the scp_ group but form a separate record. No method here copies values
     * between the two groups.
     */
    private String share_user_id;
    /**
     * share_type and share_type_text are separate fields. Setting the code does not fill in the
     * text, and setting the text does not fill in the code.
     */
    private String share_type;//EDU-影音视频，VIK-文档，SPT-平台
    private String share_content;
    private String share_add_date;
    private String share_add_time;
    /**
     * This state code set differs from the one used by scp_state. The class has no mapping between
     * the two, so each must be checked against its own codes.
     */
    private String share_state;//MIN-影响待处理 MIF-影响处理中 OUT-超时未处理和未验证 MOE-结束
    private String share_type_text;//EDU-影音视频，VIK-文档，SPT-平台

    /**
     * Returns the single accepter object, not an element of accept_user_info.
     */
    public AcceptUserInfo getAcceptUserInfo() {
        return acceptUserInfo;
    }

    public void setAcceptUserInfo(AcceptUserInfo acceptUserInfo) {
        this.acceptUserInfo = acceptUserInfo;
    }

    /**
     * share_user_info and scp_user_info use two nested types with identical fields. Neither can be
     * assigned to the other's field, so moving a profile means copying it field by field.
     */
    private ShareUserInfoBean share_user_info;
    private ScpUserInfoBean scp_user_info;
    /**
     * Accepter profiles held as a list, alongside the single acceptUserInfo field. Which of the
     * two a caller fills is up to that caller.
     */
    private List<?> accept_user_info;

    public String getScp_id() {
        return scp_id;
    }

    public void setScp_id(String scp_id) {
        this.scp_id = scp_id;
    }

    public String getIs_accepter() {
        return is_accepter;
    }

    public void setIs_accepter(String is_accepter) {
        this.is_accepter = is_accepter;
    }

    public ArrayList<PhotoInfo> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<PhotoInfo> imgList) {
        this.imgList = imgList;
    }

    public String getScp_user_id() {
        return scp_user_id;
    }

    public void setScp_user_id(String scp_user_id) {
        this.scp_user_id = scp_user_id;
    }

    public String getScp_add_date() {
        return scp_add_date;
    }

    public void setScp_add_date(String scp_add_date) {
        this.scp_add_date = scp_add_date;
    }

    public String getScp_content() {
        return scp_content;
    }

    public void setScp_content(String scp_content) {
        this.scp_content = scp_content;
    }

    /**
     * Returns the raw state code. A null result means the state was never set.
     */
    public String getScp_state() {
        return scp_state;
    }

    public void setScp_state(String scp_state) {
        this.scp_state = scp_state;
    }

    public String getAccept_user_id() {
        return accept_user_id;
    }

    public void setAccept_user_id(String accept_user_id) {
        this.accept_user_id = accept_user_id;
    }

    public String getScp_result() {
        return scp_result;
    }

    public void setScp_result(String scp_result) {
        this.scp_result = scp_result;
    }

    public String getScp_is_deduct() {
        return scp_is_deduct;
    }

    public void setScp_is_deduct(String scp_is_deduct) {
        this.scp_is_deduct = scp_is_deduct;
    }

    public String getScp_is_hide() {
        return scp_is_hide;
    }

    public void setScp_is_hide(String scp_is_hide) {
        this.scp_is_hide = scp_is_hide;
    }

    public String getScp_info() {
        return scp_info;
    }

    public void setScp_info(String scp_info) {
        this.scp_info = scp_info;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getShare_user_id() {
        return share_user_id;
    }

    public void setShare_user_id(String share_user_id) {
        this.share_user_id = share_user_id;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_add_date() {
        return share_add_date;
    }

    public void setShare_add_date(String share_add_date) {
        this.share_add_date = share_add_date;
    }

    public String getShare_add_time() {
        return share_add_time;
    }

    public void setShare_add_time(String share_add_time) {
        this.share_add_time = share_add_time;
    }

    public String getShare_state() {
        return share_state;
    }

    public void setShare_state(String share_state) {
        this.share_state = share_state;
    }

    public String getShare_type_text() {
        return share_type_text;
    }

    public void setShare_type_text(String share_type_text) {
        this.share_type_text = share_type_text;
    }

    /**
     * Profile type for share_user_info, with eight String fields and plain accessors. It is
     * static, so it can be created without an outer bean and keeps no reference to one.
     */
    public static class ShareUserInfoBean {
        private String user_id;
        private String user_name;
        private String user_pic;
        private String user_manage_type;
        private String rol_type;
        private String dep_name;
        private String shop_name;
        private String tit_name;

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

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getUser_manage_type() {
            return user_manage_type;
        }

        public void setUser_manage_type(String user_manage_type) {
            this.user_manage_type = user_manage_type;
        }

        public String getRol_type() {
            return rol_type;
        }

        public void setRol_type(String rol_type) {
            this.rol_type = rol_type;
        }

        public String getDep_name() {
            return dep_name;
        }

        public void setDep_name(String dep_name) {
            this.dep_name = dep_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getTit_name() {
            return tit_name;
        }

        public void setTit_name(String tit_name) {
            this.tit_name = tit_name;
        }
    }

    /**
     * Profile type for scp_user_info. Its members match ShareUserInfoBean one for one, but the two
     * types share no supertype, so one cannot stand in for the other.
     */
    public static class ScpUserInfoBean {
        private String user_id;
        private String user_name;
        private String user_pic;
        private String user_manage_type;
        private String rol_type;
        private String dep_name;
        private String shop_name;
        private String tit_name;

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

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getUser_manage_type() {
            return user_manage_type;
        }

        public void setUser_manage_type(String user_manage_type) {
            this.user_manage_type = user_manage_type;
        }

        public String getRol_type() {
            return rol_type;
        }

        public void setRol_type(String rol_type) {
            this.rol_type = rol_type;
        }

        public String getDep_name() {
            return dep_name;
        }

        public void setDep_name(String dep_name) {
            this.dep_name = dep_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getTit_name() {
            return tit_name;
        }

        public void setTit_name(String tit_name) {
            this.tit_name = tit_name;
        }
    }

    /**
     * Profile type for acceptUserInfo. It has the same eight fields as the other two profile
     * types, with the shop_name accessors listed first, and shares no supertype with them.
     */
    public static class AcceptUserInfo {
        private String user_id;
        private String user_name;
        private String user_pic;
        private String user_manage_type;
        private String rol_type;
        private String dep_name;
        private String shop_name;
        private String tit_name;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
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

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getUser_manage_type() {
            return user_manage_type;
        }

        public void setUser_manage_type(String user_manage_type) {
            this.user_manage_type = user_manage_type;
        }

        public String getRol_type() {
            return rol_type;
        }

        public void setRol_type(String rol_type) {
            this.rol_type = rol_type;
        }

        public String getDep_name() {
            return dep_name;
        }

        public void setDep_name(String dep_name) {
            this.dep_name = dep_name;
        }

        public String getTit_name() {
            return tit_name;
        }

        public void setTit_name(String tit_name) {
            this.tit_name = tit_name;
        }
    }
}
