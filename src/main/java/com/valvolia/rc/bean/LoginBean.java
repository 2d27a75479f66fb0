/*
 * Carries the result of a login: a message text, a login state, a token, a domain string and a
 * nested UserInfoBean with the account's profile, shop, role and group codes. Both classes
 * implement java.io.Serializable, so a whole LoginBean, profile included, can be written to and
 * read back from a byte stream. Every value is a String passed through getters and setters that
 * neither check nor convert it.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * <p>描述: 登陆</p>
 */
public class LoginBean implements Serializable {

    /**
     * Neither class declares serialVersionUID, so Java derives one from the class shape; adding,
     * removing or retyping a field changes it, and copies written before such a change then fail
     * to deserialize with InvalidClassException.
     */
    private String text;
    /**
     * Held as free text, not a boolean or enum, so this class accepts any value and leaves its
     * meaning to whoever reads it.
     */
    private String login_state;
    /**
     * Stored and returned exactly as set; nothing here expires, trims or validates it.
     */
    private String token;
    /**
     * A LoginBean serializes only if this nested object does too, which is why UserInfoBean also
     * implements Serializable; a non-serializable value here would make writing the outer object
     * fail with NotSerializableException.
     */
    private UserInfoBean userInfo;
    private String mm_domain;
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLogin_state() {
        return login_state;
    }

    public void setLogin_state(String login_state) {
        this.login_state = login_state;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the stored UserInfoBean instance itself, not a copy, so setters called on the result
     * change this LoginBean's profile too.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returned as stored; no scheme, path or trailing slash is added here.
     */
    public String getMm_domain() {
        return mm_domain;
    }

    public void setMm_domain(String mm_domain) {
        this.mm_domain = mm_domain;
    }

    /**
     * Static so it holds no hidden reference to an enclosing LoginBean: it can be created on its
     * own with new LoginBean.UserInfoBean() and serialized without pulling an outer object along.
     */
    public static class UserInfoBean implements Serializable {

        private String user_nickname;
        private String user_pic;
        private String user_sign;
        private String share_example;
        private String user_desc;
        private String dep_name;
        private String is_accepter;
        private String shop_name;
        private String user_reference_shop;
        private String user_reference_stock_shop;
        /**
         * level_id, rol_type, rol_id, tit_id and dep_id are identifiers held as text, so
         * equal-looking IDs must be compared with equals rather than ==, since they are separate
         * String objects.
         */
        private String level_id;
        private String user_erp;
        private String user_id;
        private String user_pwd;
        private String user_name;
        private String user_idcard;
        private String user_sex;
        /**
         * Dates such as user_birth_date, user_in_date, user_login_date and user_out_date are plain
         * Strings; no format is enforced here, so parsing and ordering them is up to the caller.
         */
        private String user_birth_date;
        private String dep_id;
        private String rol_type;
        private String rol_id;
        private String tit_id;
        private String user_manage_type;
        private String user_city;
        private String user_state;
        private String user_register_date;
        private String user_mobile_sys;
        private String user_login_date;
        private String user_shop_code;
        private String user_in_date;
        private String user_qualification;
        private String user_in_state;
        private String user_out_date;
        /**
         * The four group code fields and user_select_group_count are independent values: setting
         * one never updates another, so the count is not derived from user_select_group_code and
         * the two can disagree.
         */
        private String user_manage_group_code;
        private String user_select_group_code;
        private String user_stock_group_code;
        private String user_select_group_count;
        private String user_sale_group_code;

        /**
         * Accessor pairs appear in a different order from the field list, and user_mobile is
         * declared further down; Java member order has no effect on behaviour, so new fields can
         * be added anywhere in the class.
         */
        public String getUser_reference_stock_shop() {
            return user_reference_stock_shop;
        }

        public void setUser_reference_stock_shop(String user_reference_stock_shop) {
            this.user_reference_stock_shop = user_reference_stock_shop;
        }
        public String getShare_example() {
            return share_example;
        }

        public void setShare_example(String share_example) {
            this.share_example = share_example;
        }

        public String getIs_accepter() {
            return is_accepter;
        }

        public void setIs_accepter(String is_accepter) {
            this.is_accepter = is_accepter;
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

        public String getUser_reference_shop() {
            return user_reference_shop;
        }

        public void setUser_reference_shop(String user_reference_shop) {
            this.user_reference_shop = user_reference_shop;
        }

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getUser_select_group_count() {
            return user_select_group_count;
        }

        public void setUser_select_group_count(String user_select_group_count) {
            this.user_select_group_count = user_select_group_count;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        /**
         * Declared after its accessors, it is still an ordinary non-transient instance field and
         * is written out with the others when the object is serialized.
         */
        private String user_mobile;

        public String getUser_pwd() {
            return user_pwd;
        }

        public void setUser_pwd(String user_pwd) {
            this.user_pwd = user_pwd;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_idcard() {
            return user_idcard;
        }

        public void setUser_idcard(String user_idcard) {
            this.user_idcard = user_idcard;
        }

        public String getUser_sex() {
            return user_sex;
        }

        public void setUser_sex(String user_sex) {
            this.user_sex = user_sex;
        }

        public String getUser_birth_date() {
            return user_birth_date;
        }

        public void setUser_birth_date(String user_birth_date) {
            this.user_birth_date = user_birth_date;
        }

        public String getDep_id() {
            return dep_id;
        }

        public void setDep_id(String dep_id) {
            this.dep_id = dep_id;
        }

        public String getRol_type() {
            return rol_type;
        }

        public void setRol_type(String rol_type) {
            this.rol_type = rol_type;
        }

        public String getRol_id() {
            return rol_id;
        }

        public void setRol_id(String rol_id) {
            this.rol_id = rol_id;
        }

        public String getTit_id() {
            return tit_id;
        }

        public void setTit_id(String tit_id) {
            this.tit_id = tit_id;
        }

        public String getUser_city() {
            return user_city;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }

        public String getUser_state() {
            return user_state;
        }

        public void setUser_state(String user_state) {
            this.user_state = user_state;
        }

        public String getUser_register_date() {
            return user_register_date;
        }

        public void setUser_register_date(String user_register_date) {
            this.user_register_date = user_register_date;
        }

        public String getUser_manage_type() {
            return user_manage_type;
        }

        public void setUser_manage_type(String user_manage_type) {
            this.user_manage_type = user_manage_type;
        }

        public String getUser_mobile_sys() {
            return user_mobile_sys;
        }

        public void setUser_mobile_sys(String user_mobile_sys) {
            this.user_mobile_sys = user_mobile_sys;
        }

        public String getUser_login_date() {
            return user_login_date;
        }

        public void setUser_login_date(String user_login_date) {
            this.user_login_date = user_login_date;
        }

        public String getUser_shop_code() {
            return user_shop_code;
        }

        public void setUser_shop_code(String user_shop_code) {
            this.user_shop_code = user_shop_code;
        }

        public String getUser_in_date() {
            return user_in_date;
        }

        public void setUser_in_date(String user_in_date) {
            this.user_in_date = user_in_date;
        }

        public String getUser_qualification() {
            return user_qualification;
        }

        public void setUser_qualification(String user_qualification) {
            this.user_qualification = user_qualification;
        }

        /**
         * Kept separate from user_state; the two are set independently and neither is derived from
         * the other.
         */
        public String getUser_in_state() {
            return user_in_state;
        }

        public void setUser_in_state(String user_in_state) {
            this.user_in_state = user_in_state;
        }

        public String getUser_out_date() {
            return user_out_date;
        }

        public void setUser_out_date(String user_out_date) {
            this.user_out_date = user_out_date;
        }

        public String getUser_erp() {
            return user_erp;
        }

        public void setUser_erp(String user_erp) {
            this.user_erp = user_erp;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getUser_sign() {
            return user_sign;
        }

        public void setUser_sign(String user_sign) {
            this.user_sign = user_sign;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public void setUser_desc(String user_desc) {
            this.user_desc = user_desc;
        }

        public String getUser_manage_group_code() {
            return user_manage_group_code;
        }

        public void setUser_manage_group_code(String user_manage_group_code) {
            this.user_manage_group_code = user_manage_group_code;
        }

        public String getUser_select_group_code() {
            return user_select_group_code;
        }

        public void setUser_select_group_code(String user_select_group_code) {
            this.user_select_group_code = user_select_group_code;
        }

        public String getUser_stock_group_code() {
            return user_stock_group_code;
        }

        public void setUser_stock_group_code(String user_stock_group_code) {
            this.user_stock_group_code = user_stock_group_code;
        }

        public String getUser_sale_group_code() {
            return user_sale_group_code;
        }

        public void setUser_sale_group_code(String user_sale_group_code) {
            this.user_sale_group_code = user_sale_group_code;
        }
    }
}
