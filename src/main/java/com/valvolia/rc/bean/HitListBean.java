/*
 * Carries one entry of a user usage and sharing list, with a getter and setter per field. Only the
 * total_use getter adds logic; all other getters return the stored value unchanged, null included.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class HitListBean extends BaseBean {


    private String total_use;
    private String user_id;
    private String count_share;
    private String total_score;
    private String user_name;
    private String user_pic;
    private String rol_type;
    private String dep_name;
    private String shop_name;

    public String getTotal_use() {
        // Substitutes "0" whenever Utils.isNull reports the stored value as null, so callers can
        // parse the result as a number without a null check. The setter still stores null as
        // given, and only this getter masks it.
        if (Utils.isNull(total_use)) {
            return "0";
        } else {
            return total_use;
        }
    }

    public void setTotal_use(String total_use) {
        this.total_use = total_use;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * There is no fallback here, unlike getTotal_use: this returns null if the field was never
     * set.
     */
    public String getCount_share() {
        return count_share;
    }

    public void setCount_share(String count_share) {
        this.count_share = count_share;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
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
}
